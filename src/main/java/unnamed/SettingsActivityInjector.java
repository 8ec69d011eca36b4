/*
 * The one entry point a component offers for filling a SettingsActivity instance.
 */
package unnamed;

import co.solvaza.soundtouch.views.settings.SettingsActivity;

/**
 * Injects the fields of SettingsActivity; implemented by the component that Hilt_SettingsActivity gets.
 */
public interface SettingsActivityInjector {
    void inject(SettingsActivity settingsActivity);
}
