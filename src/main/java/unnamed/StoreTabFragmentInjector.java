/*
 * The one entry point a component offers for filling a StoreTabFragment instance.
 */
package unnamed;

import co.solvaza.soundtouch.views.settings.StoreTabFragment;

/**
 * Injects the fields of StoreTabFragment; implemented by the component that Hilt_StoreTabFragment gets.
 */
public interface StoreTabFragmentInjector {
    void inject(StoreTabFragment storeTabFragment);
}
