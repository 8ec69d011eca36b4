package unnamed;

import java.security.GeneralSecurityException;

public final class KeysetAeadWrapper implements xn3 {
    public final io3<xn3> primitives;

    public KeysetAeadWrapper(io3<xn3> primitives) {
        this.primitives = primitives;
    }

    // Prefixes the primary entry's output with its identifier.
    @Override
    public final byte[] a(byte[] input, byte[] associatedData) throws GeneralSecurityException {
        return nv0.l2(this.primitives.b.a(), this.primitives.b.a.a(input, associatedData));
    }
}
