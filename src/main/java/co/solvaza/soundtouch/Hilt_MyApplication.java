package co.solvaza.soundtouch;

import co.solvaza.library.views.BaseApplication;

import unnamed.AppComponentManager;
import unnamed.ComponentHolder;
import unnamed.ComponentProvider;
import unnamed.MyApplicationInjector;

public abstract class Hilt_MyApplication extends BaseApplication implements ComponentHolder<Object>
{
    public final AppComponentManager componentManager;
    
    public Hilt_MyApplication() {
        this.componentManager = new AppComponentManager(new ComponentProvider() {});
    }
    
    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }
    
    @Override
    public void onCreate() {
        ((MyApplicationInjector)this.generatedComponent()).injectMyApplication((MyApplication)this);
        super.onCreate();
    }
}
