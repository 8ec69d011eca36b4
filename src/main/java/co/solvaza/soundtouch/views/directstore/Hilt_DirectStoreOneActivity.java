/*
 * Supplies DirectStoreOneActivity's dependency injection: the activity component is made on first
 * request and reused, and onCreate injects from it before the rest of creation. The view-model
 * factory is wrapped so view models can come from the same injection graph.
 */
package co.solvaza.soundtouch.views.directstore;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.DirectStoreOneActivityInjector;

/**
 * Builds one component manager per activity, lazily, and injects DirectStoreOneActivity from it.
 */
public abstract class Hilt_DirectStoreOneActivity extends DirectStoreActivity
    implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once a manager exists, the
        // locked recheck keeps two threads from each creating one, and volatile makes the finished
        // manager visible to that first read.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, which already needs the billing manager.
        ((DirectStoreOneActivityInjector) generatedComponent()).injectDirectStoreOneActivity((DirectStoreOneActivity) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
