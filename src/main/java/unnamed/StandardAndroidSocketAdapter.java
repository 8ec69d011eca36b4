package unnamed;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class StandardAndroidSocketAdapter extends AndroidSocketAdapter {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public StandardAndroidSocketAdapter(Class<? super SSLSocket> cls, Class<? super SSLSocketFactory> cls2, Class<?> cls3) throws NoSuchMethodException {
        super(cls);
        Intrinsics.f(cls, "sslSocketClass");
        Intrinsics.f(cls2, "sslSocketFactoryClass");
        Intrinsics.f(cls3, "paramClass");
    }
}
