package co.solvaza.soundtouch.views.main.mymusic.mainmusic;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.solvaza.soundtouch.base.BaseFragment;

import unnamed.MainMyMusicFragmentInjector;
import unnamed.m56;
import unnamed.oe;
import unnamed.uf6;
import unnamed.wf6;
import unnamed.zf6;

public abstract class Hilt_MainMyMusicFragment extends BaseFragment implements zf6<Object> {
    public ContextWrapper contextWrapper;
    public volatile uf6 componentManager;
    public final Object componentLock = new Object();

    // Wraps the attached context once and injects the fragment's dependencies.
    public final void inject() {
        // Both attach overloads call this. The null check limits wrapping and injection to the
        // first call.
        if (this.contextWrapper == null) {
            Context context = super.l();
            this.contextWrapper = new wf6(context, this);
            ((MainMyMusicFragmentInjector) this.f()).inject((MainMyMusicFragment) this);
        }
    }

    @Override
    public void N(Activity activity) {
        E = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Holds on first attach, or on a later attach to the same activity. Any other activity
        // yields the given message.
        m56.l(contextWrapper == null || uf6.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
    }

    @Override
    public void O(Context context) {
        super.O(context);
        this.inject();
    }

    @Override
    public LayoutInflater Y(Bundle savedInstanceState) {
        LayoutInflater inflater = u();
        return LayoutInflater.from(new wf6(inflater, this));
    }

    @Override
    public final Object f() {
        if (this.componentManager == null) {
            // The volatile field and the second null check under the lock let only one manager be
            // created across threads.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new uf6(this);
                }
            }
        }

        return this.componentManager.f();
    }

    @Override
    public Context l() {
        // Null until inject has run.
        return this.contextWrapper;
    }

    @Override
    public oe.b o() {
        oe.b factory = m56.I(this);
        // Falls back to the inherited factory when none is returned.
        return factory != null ? factory : super.o();
    }
}
