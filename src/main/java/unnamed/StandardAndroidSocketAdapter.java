/*
 * OkHttp socket adapter for Android's standard SSL socket classes. It passes only the socket class
 * to the base adapter, and it null-checks the factory and parameter classes without storing them.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.platform.android.AndroidSocketAdapter;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class StandardAndroidSocketAdapter extends AndroidSocketAdapter {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public StandardAndroidSocketAdapter(Class<? super SSLSocket> sslSocketClass, Class<? super SSLSocketFactory> sslSocketFactoryClass, Class<?> paramClass) throws NoSuchMethodException {
        super(sslSocketClass);
        // The checks come after the super call because Java requires the super call first.
        Intrinsics.checkParameterIsNotNull(sslSocketClass, "sslSocketClass");
        Intrinsics.checkParameterIsNotNull(sslSocketFactoryClass, "sslSocketFactoryClass");
        Intrinsics.checkParameterIsNotNull(paramClass, "paramClass");
    }
}
