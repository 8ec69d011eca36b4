/*
 * Immutable wrapper that keeps one OkHttp Handshake reference, set once at construction.
 */
package unnamed;

import okhttp3.Handshake;

/** A connection's TLS handshake, as PeerCertificatesProvider reads it. */
public final class SslSession {
    public final Handshake handshake;

    public SslSession(Handshake handshake) {
        this.handshake = handshake;
    }
}
