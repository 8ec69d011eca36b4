/*
 * Gives MainActivity a Hilt activity component that is created lazily and shared across threads.
 * The component injects the activity at the start of onCreate. Default ViewModel creation goes
 * through Hilt's activity factory.
 */
package co.solvaza.soundtouch.views.main;

import android.os.Bundle;

import co.solvaza.soundtouch.base.BaseActivity;

import unnamed.ActivityCallback;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_MainActivity extends BaseActivity implements
        GeneratedComponentManager<Object> {
	
    /**
     * volatile lets the unlocked null check see a manager that another thread has fully built.
     */
    public volatile ActivityComponentManager componentManager;
  
    public final Object componentManagerLock = new Object();
  
    /**
     * Returns the Hilt-generated component for this Activity which is used to inject dependencies into the class.
     */
    @Override
    public final Object generatedComponent() {
      // Double-checked locking: the lock is taken only while no manager exists, and the inner
      // check keeps two threads from each creating one.
      if (componentManager == null) {
        synchronized (componentManagerLock) {
          if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
          }
        }
      }
      return componentManager.generatedComponent();
    }
  
    @Override
    public void onCreate(Bundle savedInstanceState) {
      ((ActivityCallback) generatedComponent()).onActivityReady((MainActivity) this);
      // Injection runs before super.onCreate, so injected members are already set when the base
      // class's onCreate runs. The cast assumes this object is a MainActivity.
      super.onCreate(savedInstanceState);
    }
  
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory wraps the activity's own default factory, and the fallback below covers a
      // null result.
      ViewModelProvider.Factory hiltDelegate = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
      if (hiltDelegate != null) {
        return hiltDelegate;
      }
      return super.getDefaultViewModelProviderFactory();
    }
  }
