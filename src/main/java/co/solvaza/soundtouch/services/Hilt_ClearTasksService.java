package co.solvaza.soundtouch.services;

import co.solvaza.library.views.base.CommonBaseService;

import unnamed.ClearTasksServiceInjector;
import unnamed.vf6;
import unnamed.zf6;

public abstract class Hilt_ClearTasksService extends CommonBaseService implements zf6<Object> {
    public volatile vf6 componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object f() {
        // Double-checked locking on a volatile field guarantees only one component manager is ever
        // created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new vf6(this);
                }
            }
        }
        return this.componentManager.f();
    }

    @Override
    public void onCreate() {
        ((ClearTasksServiceInjector) f()).injectClearTasksService((ClearTasksService) this);
        // Injection runs before super.onCreate, so fields are set before any base-class setup uses
        // them.
        super.onCreate();
    }
}
