/*
 * Supplies the AES-GCM part of an ECIES scheme. The constructor reads only the key size from a key
 * template and keeps it. The scheme asks for that size first, then passes key bytes of its own to
 * getAead. Since no key is stored, one helper serves any number of keys.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.proto.AesGcmKeyFormat;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.subtle.AesGcmJce;
import com.google.crypto.tink.subtle.EciesAeadHkdfDemHelper;

import java.security.GeneralSecurityException;

/** The AES-GCM data encapsulation of ECIES keys (Tink's registry-backed helper is package-private). */
public final class AesGcmDemHelper implements EciesAeadHkdfDemHelper {
    public final int keySizeInBytes;

    public AesGcmDemHelper(KeyTemplate template) throws GeneralSecurityException {
        try {
            // A template value that does not parse as an AesGcmKeyFormat is rethrown below as a
            // GeneralSecurityException.
            keySizeInBytes = AesGcmKeyFormat.parseFrom(template.getValue()).getKeySize();
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException(e);
        }
    }

    @Override
    public int getSymmetricKeySizeInBytes() {
        return keySizeInBytes;
    }

    @Override
    public Aead getAead(byte[] symmetricKeyValue) throws GeneralSecurityException {
        return new AesGcmJce(symmetricKeyValue);
    }
}
