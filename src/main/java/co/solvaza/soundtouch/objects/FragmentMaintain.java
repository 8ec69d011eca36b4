package co.solvaza.soundtouch.objects;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;

import unnamed.ll6;
import unnamed.om6;

/**
 * Pairs a fragment, possibly null, with the creator it comes from; only the creator is checked on
 * the way in.
 */
@Keep
public final class FragmentMaintain {
    private Fragment fragment;
    private ll6<? extends Fragment> creator;

    public FragmentMaintain(Fragment fragment, ll6<? extends  Fragment> creator) {
        om6.e(creator, "creator");
        this.fragment = fragment;
        this.creator = creator;
    }

    public final ll6<Fragment> getCreator() {
        // Unchecked cast: callers receive the creator typed as producing a plain Fragment.
        return (ll6<Fragment>) this.creator;
    }

    public final Fragment getFragment() {
        return this.fragment;
    }

    public final void setCreator(ll6<? extends Fragment> creator) {
        om6.e(creator, "<set-?>");
        this.creator = creator;
    }

    public final void setFragment(Fragment fragment2) {
        this.fragment = fragment2;
    }
}
