/*
 * Lists the handshake peer certificates of an SslSession as X509Certificate values; a null
 * handshake throws.
 */
package unnamed

import java.security.cert.X509Certificate

class PeerCertificatesProvider(private val session: SslSession) : Function0<List<X509Certificate>?> {
  override fun invoke(): List<X509Certificate> {
    val handshake = session.handshake!!
    return handshake.peerCertificates.map { it as X509Certificate }
  }
}
