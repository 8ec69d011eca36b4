package unnamed;

public final class ConfigMessage extends gu4<ConfigMessage, ConfigMessage.Builder> implements sv4 {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile yv4<ConfigMessage> PARSER;
    private int bitField0_;
    private long timestamp_;
    private String name_ = "";

    public static final class Builder extends gu4.b<ConfigMessage, Builder> implements sv4 {
        public Builder() {
            super(ConfigMessage.getDefaultInstance());
        }
    }

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        gu4.q(ConfigMessage.class, configMessage);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object o(int method, Object first, Object second) {
        switch (tq4.a[method - 1]) {
            case 1:
                return new ConfigMessage();
            case 2:
                return new Builder();
            case 3:
                Object[] objects = {"", "", ""};
                ConfigMessage configMessage = DEFAULT_INSTANCE;
                return new dw4(configMessage, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                yv4<ConfigMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new gu4.a<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
