/*
 * Connects SettingsActivity to Hilt injection. onCreate has the lazily built activity component
 * inject the subclass before the base class's onCreate runs. The component manager is built once
 * behind double-checked locking. ViewModels created through the default factory come from Hilt's
 * activity factory.
 */
package co.solvaza.soundtouch.views.settings;

import android.os.Bundle;

import co.solvaza.soundtouch.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.SettingsActivityInjector;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_SettingsActivity extends BaseActivity
    implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The volatile read plus the re-check under componentLock ensure only one manager is ever
        // built.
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
        ((SettingsActivityInjector) generatedComponent()).inject((SettingsActivity) this);
        // Injection comes first so that anything the base class's onCreate does can already use
        // injected fields.
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory =
                DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

}
