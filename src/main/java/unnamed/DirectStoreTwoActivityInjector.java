/*
 * Has one method, which the injecting component implements to set the fields of a
 * DirectStoreTwoActivity.
 */
package unnamed;

import co.solvaza.soundtouch.views.directstore.DirectStoreTwoActivity;

/**
 * Injects the fields of DirectStoreTwoActivity; implemented by the component that Hilt_DirectStoreTwoActivity gets.
 */
public interface DirectStoreTwoActivityInjector {
    void injectDirectStoreTwoActivity(DirectStoreTwoActivity directStoreTwoActivity);
}
