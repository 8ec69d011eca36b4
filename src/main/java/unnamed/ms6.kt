package unnamed

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

class ms6 : os6 {
    /**
     * Returns the negotiated application protocol only for Conscrypt sockets, otherwise null.
     */
    override fun a(sslSocket: SSLSocket): String? {
        return if (b(sslSocket)) Conscrypt.getApplicationProtocol(
            sslSocket
        ) else null
    }

    override fun b(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun c(): Boolean {
        return cs6.e
    }

    override fun d(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<op6>
    ) {
        // Sockets that are not Conscrypt sockets are left unchanged.
        if (b(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            val names = gs6.a(protocols)
            Conscrypt.setApplicationProtocols(sslSocket, names.toTypedArray())
        }
    }
}
