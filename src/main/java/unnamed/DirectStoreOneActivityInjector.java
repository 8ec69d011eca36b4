/*
 * Has one method, which the injecting component implements to set the fields of a
 * DirectStoreOneActivity.
 */
package unnamed;

import co.solvaza.soundtouch.views.directstore.DirectStoreOneActivity;

/**
 * Injects the fields of DirectStoreOneActivity; implemented by the component that Hilt_DirectStoreOneActivity gets.
 */
public interface DirectStoreOneActivityInjector {
    void injectDirectStoreOneActivity(DirectStoreOneActivity directStoreOneActivity);
}
