package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPrivateKeySpec;

public final class EcPrivateKeyParser extends co3 {
    public EcPrivateKeyParser(Class cls) {
        super(cls);
    }

    @Override
    public final Object a(Object obj) throws GeneralSecurityException {
        ss3 privateKeyProto = (ss3) obj;
        os3 params = privateKeyProto.D().D();
        ws3 curveParams = params.y();
        bv3 curve = nv0.k1(curveParams.y());
        byte[] keyValue = privateKeyProto.C().m();
        ECParameterSpec spec = nv0.H1(curve);
        ECPrivateKeySpec keySpec = new ECPrivateKeySpec(new BigInteger(1, keyValue), spec);
        ECPrivateKey privateKey = (ECPrivateKey) gv3.i.a("").generatePrivate(keySpec);
        lq3 demHelper = new lq3(params.z().y());
        return new zu3(privateKey, curveParams.A().m(), nv0.z1(curveParams.z()), nv0.l1(params.A()), demHelper);
    }
}
