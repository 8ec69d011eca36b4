/*
 * Base application class that builds the dependency component and injects the concrete
 * MyApplication before the inherited startup runs. The ApplicationComponentManager holds a
 * supplier that creates a SingletonComponent from an ApplicationContextModule and an AppModule.
 * generatedComponent returns whatever instance the manager holds.
 */
package co.solvaza.soundtouch;

import co.solvaza.library.views.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import unnamed.AppModule;
import unnamed.MyApplicationInjector;
import unnamed.SingletonComponent;

public abstract class Hilt_MyApplication extends BaseApplication implements GeneratedComponentManager<Object>
{
    public final ApplicationComponentManager componentManager;
    
    public Hilt_MyApplication() {
        // The manager calls this supplier when the component is first requested, not at
        // construction.
        this.componentManager = new ApplicationComponentManager(new ComponentSupplier() {
            @Override
            public Object get() {
                return new SingletonComponent(new ApplicationContextModule(Hilt_MyApplication.this), new AppModule());
            }
        });
    }
    
    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }
    
    @Override
    public void onCreate() {
        ((MyApplicationInjector)this.generatedComponent()).injectMyApplication((MyApplication)this);
        // Injection has already run at this point, so anything it assigns is in place before the
        // inherited startup code runs.
        super.onCreate();
    }
}
