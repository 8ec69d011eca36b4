package unnamed

import java.security.cert.Certificate
import java.security.cert.X509Certificate

class CertificateListProvider(
    private val store: CertificateStore,
    private val certificates: List<Certificate>,
    private val alias: String,
) : () -> List<X509Certificate> {
    override fun invoke(): List<X509Certificate> {
        val source = store.source
        // Uses the unfiltered certificates when there is no source or it yields nothing
        val filtered = if (source != null) {
            source.clean(certificates, alias) ?: certificates
        } else {
            certificates
        }
        // Throws ClassCastException at the first certificate that is not an X509Certificate; an
        // empty list maps to an empty list.
        return filtered.map { it as X509Certificate }
    }
}
