/*
 * Holds one okhttp chain cleaner in a public field, so that code outside okhttp can read it.
 */
package unnamed;

import okhttp3.internal.tls.CertificateChainCleaner;

/** The certificate pinner's chain cleaner, as CertificateListProvider reads it (okhttp's property is internal). */
public final class CertificateStore {
    public final CertificateChainCleaner source;

    public CertificateStore(CertificateChainCleaner source) {
        this.source = source;
    }
}
