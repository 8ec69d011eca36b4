/*
 * Converts three Tink proto enums, with no state: curve type to EllipticCurves.CurveType, hash
 * type to a JCE Mac algorithm name, and point format to EllipticCurves.PointFormatType. Each is a
 * plain switch. Any value that is not listed falls to the default branch and throws, including
 * unrecognized or unset proto values.
 */
package unnamed;

import com.google.crypto.tink.proto.EcPointFormat;
import com.google.crypto.tink.proto.EllipticCurveType;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.subtle.EllipticCurves;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

/** Turns the key protos' curve, hash and point format into the JCE names (Tink's own converter is package-private). */
public final class HybridConversions {
    public static EllipticCurves.CurveType toCurveType(EllipticCurveType type) throws GeneralSecurityException {
        switch (type) {
            case NIST_P256:
                return EllipticCurves.CurveType.NIST_P256;
            case NIST_P384:
                return EllipticCurves.CurveType.NIST_P384;
            case NIST_P521:
                return EllipticCurves.CurveType.NIST_P521;
            default:
                // An unlisted curve fails with an exception here rather than falling back to some
                // default curve.
                throw new GeneralSecurityException("unknown curve type: " + type);
        }
    }

    /**
     * Returns names for javax.crypto.Mac.getInstance, which matches algorithm names
     * case-insensitively; for example, SHA256 gives "HmacSha256".
     */
    public static String toHmacAlgo(HashType hash) throws NoSuchAlgorithmException {
        switch (hash) {
            case SHA1:
                return "HmacSha1";
            case SHA256:
                return "HmacSha256";
            case SHA384:
                return "HmacSha384";
            case SHA512:
                return "HmacSha512";
            default:
                // NoSuchAlgorithmException extends GeneralSecurityException, so a single catch of
                // the latter covers all three methods.
                throw new NoSuchAlgorithmException("hash unsupported for HMAC: " + hash);
        }
    }

    public static EllipticCurves.PointFormatType toPointFormatType(EcPointFormat format) throws GeneralSecurityException {
        switch (format) {
            case UNCOMPRESSED:
                return EllipticCurves.PointFormatType.UNCOMPRESSED;
            case COMPRESSED:
                return EllipticCurves.PointFormatType.COMPRESSED;
            case DO_NOT_USE_CRUNCHY_UNCOMPRESSED:
                return EllipticCurves.PointFormatType.DO_NOT_USE_CRUNCHY_UNCOMPRESSED;
            default:
                throw new GeneralSecurityException("unknown point format: " + format);
        }
    }
}
