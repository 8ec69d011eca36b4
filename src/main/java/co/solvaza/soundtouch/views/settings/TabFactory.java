/*
 * Two shared instances build the settings screen's tabs on demand: SETTINGS makes a new
 * SettingsTabFragment and STORE a new StoreTabFragment, a fresh fragment on every invoke.
 */
package co.solvaza.soundtouch.views.settings;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Creates the settings screen's tab fragments: 0 for settings, 1 for the store. */
public final class TabFactory extends Lambda<Fragment> implements Function0<Fragment> {
    public static final TabFactory SETTINGS;
    public static final TabFactory STORE;

    public final int index;

    public TabFactory(int index) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.index = index;
    }

    static {
        SETTINGS = new TabFactory(0);
        STORE = new TabFactory(1);
    }

    @Override
    public final Fragment invoke() {
        // Index 0 gives the settings tab, 1 the store.
        int i = index;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            return new StoreTabFragment();
        }
        return new SettingsTabFragment();
    }
}
