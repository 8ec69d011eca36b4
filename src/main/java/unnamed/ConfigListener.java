/*
 * Reacts to incoming events by scheduling a ReloadTask on the helper's executor, but only when
 * SettingsHelper.shouldHandle accepts the event's parameter map.
 */
package unnamed;

import com.google.android.gms.internal.ads.*;

import java.util.Map;

public final class ConfigListener implements EventListener<Object> {
    public final SettingsHelper helper;

    public ConfigListener(SettingsHelper helper) {
        this.helper = helper;
    }

    @Override // unnamed.EventListener
    public final void onEvent(Object obj, Map<String, String> map) {
        if (SettingsHelper.shouldHandle(this.helper, map)) {
            this.helper.executor.execute(new ReloadTask(this));
        }
    }
}
