/*
 * Pairs a fragment, which may be null, with a required creator function that returns a fragment;
 * both can be replaced through setters, and only the creator is null-checked.
 */
package co.solvaza.soundtouch.objects;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class FragmentMaintain {
    private Fragment fragment;
    private Function0<? extends Fragment> creator;

    public FragmentMaintain(Fragment fragment, Function0<? extends  Fragment> creator) {
        // Throws at construction when creator is null; the fragment argument gets no check, so
        // getFragment can return null.
        Intrinsics.checkNotNullParameter(creator, "creator");
        this.fragment = fragment;
        this.creator = creator;
    }

    public final Function0<Fragment> getCreator() {
        // The unchecked cast only narrows the wildcard; whatever the function returns is still a
        // Fragment subtype.
        return (Function0<Fragment>) this.creator;
    }

    public final Fragment getFragment() {
        return this.fragment;
    }

    public final void setCreator(Function0<? extends Fragment> creator) {
        Intrinsics.checkNotNullParameter(creator, "<set-?>");
        this.creator = creator;
    }

    public final void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
