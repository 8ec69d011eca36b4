/*
 * Connects the store tab fragment to Hilt injection, following the same attach-time scheme as the
 * other injected fragments. The first onAttach wraps the host context, then injects the
 * StoreTabFragment subclass through a component that is built lazily once. Later attaches to the
 * same activity do nothing. Wrapped contexts are returned from getContext and from the layout
 * inflater, and ViewModels come from Hilt's fragment factory.
 */
package co.solvaza.soundtouch.views.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.solvaza.soundtouch.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import unnamed.StoreTabFragmentInjector;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_StoreTabFragment extends BaseFragment
    implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;

    @Override
    public Context getContext() {
        // Returns null before the first attach, since injectIfNeeded is what sets the wrapper.
        return contextWrapper;
    }

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public void onAttach(Activity activity) {
        // The host's onAttach(Context) lands here too; super satisfies the fragment's
        // super-call check.
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws if this instance is attached again to a different activity than the one its
        // wrapper was built from.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        // Only the first call injects; the wrapper's presence makes later calls from either
        // onAttach overload no-ops.
        if (contextWrapper == null) {
            Context p = super.getContext();

            // Set before injecting so getContext already yields the wrapper while injection runs.
            this.contextWrapper =
                    FragmentComponentManager.createContextWrapper(p, this);
            ((StoreTabFragmentInjector) generatedComponent()).inject((StoreTabFragment) this);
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
        // The inflater is rebuilt on a wrapped context so inflated views see a context bound to
        // this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field and the second null check under componentLock keep concurrent callers
        // from creating two managers.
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
        // Falls back to the plain superclass factory when Hilt provides none.
        if (fragmentFactory != null) {
            return fragmentFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

}
