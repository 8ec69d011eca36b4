/*
 * Config-change listener that copies the content_vertical_opted_out flag from the changed
 * key-value map into the settings store.
 */
package unnamed;

import com.google.android.gms.internal.ads.*;

import java.util.Map;

public final class ContentVerticalListener implements ConfigChangeListener {
    public SettingsStore settings;

    public ContentVerticalListener(SettingsStore settings) {
        this.settings = settings;
    }

    @Override
    public final void onConfigChanged(Map<String, String> map) {
        // A missing key yields null, which parseBoolean turns into false, so an absent key means
        // not opted out.
        this.settings.setOptedOut(Boolean.parseBoolean(map.get("content_vertical_opted_out")));
    }
}
