/*
 * Protocol Buffers lite message type whose runtime hooks are all answered by dynamicMethod. The
 * base class passes a MethodToInvoke, ApiTypeSwitchMap turns its ordinal into a case number, and
 * the matching case returns a fresh instance, a builder, schema info, the shared default instance,
 * a parser or an initialization flag. The default instance is built once in the static initializer
 * and registered with GeneratedMessageLite. Both Builder and the parser start from that instance,
 * so class initialization must finish before either one is used.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ConfigMessage extends GeneratedMessageLite<ConfigMessage, ConfigMessage.Builder> implements MessageLiteOrBuilder {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile Parser<ConfigMessage> PARSER;
    private int bitField0_;
    private long timestamp_;
    private String name_ = "";

    /**
     * Each new builder starts from the shared default instance, so creating the first builder runs
     * the static initializer first.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ConfigMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ConfigMessage.getDefaultInstance());
        }
    }

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object first, Object second) {
        switch (ApiTypeSwitchMap.switchMap[method.ordinal()]) {
            case 1:
                return new ConfigMessage();
            case 2:
                return new Builder();
            case 3:
                Object[] objects = {"", "", ""};
                ConfigMessage configMessage = DEFAULT_INSTANCE;
                return newMessageInfo(configMessage, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The parser is made on first request with double-checked locking. The volatile
                // field is read once without a lock, read again under the class lock, and set only
                // if it is still null, so concurrent callers share one parser.
                Parser<ConfigMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Always answers 1, meaning initialized, without checking any field.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
