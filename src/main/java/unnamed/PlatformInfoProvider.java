/*
 * Dagger factory that builds an AdRequestInfo from four injected providers plus the platform
 * string. It calls each provider once per get call.
 */
package unnamed;

import com.google.android.gms.internal.ads.*;
import dagger.internal.Factory;
import javax.inject.Provider;

import org.json.JSONObject;

public final class PlatformInfoProvider implements Factory {
    public final Provider<ClientConfig> configProvider;
    public final Provider<JSONObject> jsonProvider;
    public final Provider<String> modeProvider;
    public final Provider<AdResponse> requestProvider;

    public PlatformInfoProvider(Provider<AdResponse> requestProvider, Provider<ClientConfig> configProvider, Provider<JSONObject> jsonProvider, Provider<String> modeProvider) {
        this.requestProvider = requestProvider;
        this.configProvider = configProvider;
        this.jsonProvider = jsonProvider;
        this.modeProvider = modeProvider;
    }

    @Override
    public final Object get() {
        AdResponse response = this.requestProvider.get();
        ClientConfig config = this.configProvider.get();
        JSONObject json = this.jsonProvider.get();
        String mode = this.modeProvider.get();
        // Only the exact lowercase mode "native" sets the flag; a null mode gives false rather
        // than an exception, because equals is called on the literal.
        boolean isNative = "native".equals(mode);
        AdUtil util = AdServices.instance.util;
        String platform = AdUtil.getPlatformString();
        // The raw mode string is passed along with the derived native flag, so both reach
        // AdRequestInfo.
        return new AdRequestInfo(platform, config, mode, json, isNative);
    }
}
