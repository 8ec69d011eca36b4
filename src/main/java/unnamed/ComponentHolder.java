/*
 * Groups a context, tag and config with an injected component. The constructor stores only the
 * component, so the other three fields start null until assigned.
 */
package unnamed;

import com.google.android.gms.internal.ads.*;

import android.content.Context;

public final class ComponentHolder {
    public Context context;
    public String tag;
    public nj4 config;
    public final jq1 injectableComponent;

    public ComponentHolder(jq1 component, mq1 module) {
        this.injectableComponent = component;
    }
}
