/*
 * Connects a bottom-sheet dialog fragment to Hilt dependency injection. On attach, injectIfNeeded
 * wraps the host context through FragmentComponentManager once and has the lazily built component
 * inject the RecorderFragment subclass. The wrapper also marks that injection has happened.
 * getContext and onGetLayoutInflater both hand out wrapped contexts, so code using them reaches
 * this fragment's component. getDefaultViewModelProviderFactory sends ViewModel creation through
 * Hilt's fragment factory.
 */
package co.solvaza.soundtouch.views.main.recorder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import unnamed.RecorderFragmentInjector;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_RecorderFragment extends BottomSheetDialogFragment
    implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;

    @Override
    public Context getContext() {
        // Null until injectIfNeeded first runs on attach; nothing here clears it afterwards.
        return contextWrapper;
    }

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public void onAttach(Activity activity) {
        // The host's onAttach(Context) lands here too; super passes the fragment's super-call
        // check.
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A repeated attach passes only when the existing wrapper belongs to the same activity. A
        // different activity means the instance outlived its first host, and the check throws.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        // The wrapper doubles as an "already injected" flag, so a second onAttach overload for the
        // same attach does not inject twice.
        if (contextWrapper == null) {
            Context p = super.getContext();

            // Assigned before inject runs, so getContext already returns the wrapper during
            // injection.
            this.contextWrapper =
                    FragmentComponentManager.createContextWrapper(p, this);
            ((RecorderFragmentInjector) generatedComponent()).inject((RecorderFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Re-wrapping the inflater's context gives views inflated for this fragment a context tied
        // to its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the re-check inside the lock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory fragmentFactory =
                DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        // Uses the superclass factory only if Hilt returns none.
        if (fragmentFactory != null) {
            return fragmentFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

}
