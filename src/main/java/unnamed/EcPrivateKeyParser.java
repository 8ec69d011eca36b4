/*
 * Turns a stored ECIES-AEAD-HKDF private key proto into a HybridDecrypt primitive. The curve, HKDF
 * salt, HKDF hash and point format all come from the params of the embedded public key. The
 * private scalar comes from the key's own value bytes.
 */
package unnamed;

import com.google.crypto.tink.HybridDecrypt;
import com.google.crypto.tink.proto.EciesAeadHkdfParams;
import com.google.crypto.tink.proto.EciesAeadHkdfPrivateKey;
import com.google.crypto.tink.proto.EciesHkdfKemParams;
import com.google.crypto.tink.subtle.EciesAeadHkdfDemHelper;
import com.google.crypto.tink.subtle.EciesAeadHkdfHybridDecrypt;
import com.google.crypto.tink.subtle.EllipticCurves;
import com.google.crypto.tink.subtle.EngineFactory;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPrivateKeySpec;

public final class EcPrivateKeyParser extends KeyPrimitiveFactory<HybridDecrypt, EciesAeadHkdfPrivateKey> {
    public EcPrivateKeyParser(Class cls) {
        super(cls);
    }

    @Override
    public final HybridDecrypt getPrimitive(EciesAeadHkdfPrivateKey privateKeyProto) throws GeneralSecurityException {
        EciesAeadHkdfParams params = privateKeyProto.getPublicKey().getParams();
        EciesHkdfKemParams curveParams = params.getKemParams();
        EllipticCurves.CurveType curve = HybridConversions.toCurveType(curveParams.getCurveType());
        byte[] keyValue = privateKeyProto.getKeyValue().toByteArray();
        ECParameterSpec spec = EllipticCurves.getCurveSpec(curve);
        // Signum 1 reads the bytes as an unsigned big-endian number. A key value whose first byte
        // is 0x80 or higher therefore stays positive instead of becoming a negative scalar.
        ECPrivateKeySpec keySpec = new ECPrivateKeySpec(new BigInteger(1, keyValue), spec);
        // The EC KeyFactory binds the scalar to the curve spec as a JCE ECPrivateKey. An unusable
        // spec or value makes generatePrivate throw a GeneralSecurityException subtype.
        ECPrivateKey privateKey = (ECPrivateKey) EngineFactory.KEY_FACTORY.getInstance("EC").generatePrivate(keySpec);
        // The DEM helper is built from the AEAD DEM key template in the params, and it must match
        // what the encrypting side used.
        EciesAeadHkdfDemHelper demHelper = new AesGcmDemHelper(params.getDemParams().getAeadDem());
        return new EciesAeadHkdfHybridDecrypt(privateKey, curveParams.getHkdfSalt().toByteArray(), HybridConversions.toHmacAlgo(curveParams.getHkdfHashType()), HybridConversions.toPointFormatType(params.getEcPointFormat()), demHelper);
    }
}
