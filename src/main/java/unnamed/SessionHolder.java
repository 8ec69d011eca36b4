/*
 * Builds its xk2 base from the parent and a value read off the config, then keeps that config.
 */
package unnamed;

import com.google.android.gms.internal.ads.*;

public final class SessionHolder extends xk2 {
    public final bj4 sessionConfig;

    public SessionHolder(tc3 parent, bj4 sessionConfig) {
        super(parent, sessionConfig.b);
        this.sessionConfig = sessionConfig;
    }
}
