package unnamed;

import org.json.JSONObject;

public final class PlatformInfoProvider implements Factory {
    public final InjectProvider<ClientConfig> configProvider;
    public final InjectProvider<JSONObject> jsonProvider;
    public final InjectProvider<String> modeProvider;
    public final InjectProvider<AdResponse> requestProvider;

    public PlatformInfoProvider(InjectProvider<AdResponse> requestProvider, InjectProvider<ClientConfig> configProvider, InjectProvider<JSONObject> jsonProvider, InjectProvider<String> modeProvider) {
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
        boolean isNative = "native".equals(mode);
        AdUtil util = AdServices.instance.util;
        String platform = AdUtil.getPlatformString();
        return new AdRequestInfo(platform, config, mode, json, isNative);
    }
}
