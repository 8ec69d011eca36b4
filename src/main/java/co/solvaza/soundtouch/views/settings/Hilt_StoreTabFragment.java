package co.solvaza.soundtouch.views.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.solvaza.soundtouch.base.BaseFragment;

import unnamed.CollectionUtils;
import unnamed.FragmentComponentManager;
import unnamed.GeneratedComponentManager;
import unnamed.HiltContextWrapper;
import unnamed.StoreTabFragmentInjector;
import unnamed.ViewModelProvider;

/**
 * Injects StoreTabFragment once, on first attach, and returns the Hilt wrapper from getContext.
 */
public abstract class Hilt_StoreTabFragment extends BaseFragment
    implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;

    @Override
    public Context getContext() {
        // This is null before the first attach.
        return contextWrapper;
    }

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public void onAttach(Activity activity) {
        // This overload skips super, so it sets mCalled itself to satisfy the fragment's
        // super-call check.
        mCalled = true;
        ContextWrapper wrapper = contextWrapper;
        // A second attach must come from the same activity, because the wrapper keeps the first
        // one.
        CollectionUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        // The wrapper doubles as the injected flag, so the two onAttach paths inject only once.
        if (contextWrapper == null) {
            // getContext here would return the still-null wrapper, so the host context comes from
            // super.
            Context p = super.getContext();

            this.contextWrapper =
                    new HiltContextWrapper(p, this);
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
        LayoutInflater inflater = u();
        // The inflater is rewrapped so inflated views see the Hilt context.
        return LayoutInflater.from(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field and the lock together let exactly one manager be created across
        // threads.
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
                CollectionUtils.findFragmentFactory(this);
        if (fragmentFactory != null) {
            return fragmentFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

}
