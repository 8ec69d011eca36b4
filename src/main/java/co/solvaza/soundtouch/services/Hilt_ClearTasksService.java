/*
 * Base class that lazily builds one Hilt component manager per service instance and, in onCreate,
 * injects the concrete ClearTasksService's fields from it before the superclass onCreate runs.
 */
package co.solvaza.soundtouch.services;

import co.solvaza.library.views.base.CommonBaseService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ClearTasksServiceInjector;

public abstract class Hilt_ClearTasksService extends CommonBaseService implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the second check under the lock keeps two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((ClearTasksServiceInjector) generatedComponent()).injectClearTasksService((ClearTasksService) this);
        // Runs after injection, so the fields are already set when superclass setup and later
        // callbacks run.
        super.onCreate();
    }
}
