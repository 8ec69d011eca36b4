/*
 * Hybrid encryption over a Tink primitive set: each call encrypts with the set's primary primitive
 * and puts that key's identifier bytes in front, so the output shows which key produced it.
 */
package unnamed;

import com.google.crypto.tink.HybridEncrypt;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.subtle.Bytes;

import java.security.GeneralSecurityException;

public final class KeysetAeadWrapper implements HybridEncrypt {
    public final PrimitiveSet<HybridEncrypt> primitives;

    public KeysetAeadWrapper(PrimitiveSet<HybridEncrypt> primitives) {
        this.primitives = primitives;
    }

    // Prefixes the primary entry's output with its identifier.
    @Override
    public final byte[] encrypt(byte[] input, byte[] associatedData) throws GeneralSecurityException {
        return Bytes.concat(this.primitives.getPrimary().getIdentifier(), this.primitives.getPrimary().getPrimitive().encrypt(input, associatedData));
    }
}
