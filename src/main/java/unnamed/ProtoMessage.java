/*
 * Defines a lite protobuf message with a name, a count, two booleans and presence bits. The
 * protobuf runtime reaches it through dynamicMethod. That method maps the MethodToInvoke ordinal
 * through ProtoTypeSwitchMap to a case number and returns the matching object. Depending on the
 * case, that is a new message, a builder, message info, the shared default instance, a lazily
 * created parser, or a fixed initialization answer. The static block registers the default
 * instance with GeneratedMessageLite.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Objects;

public final class ProtoMessage extends GeneratedMessageLite<ProtoMessage, ProtoMessage.Builder> implements MessageLiteOrBuilder {
    /**
     * Shared empty message returned for case 4, and the prototype that builders and the parser
     * start from.
     */
    private static final ProtoMessage defaultInstance;
    /**
     * Volatile, so the double-checked creation in dynamicMethod publishes a fully built parser to
     * other threads.
     */
    private static volatile Parser<ProtoMessage> parser;
    private boolean active_;
    /**
     * Presence bits: setName sets bit 1, while isPresent reads bit 8.
     */
    private int bitField0_;
    private int count_;
    private boolean enabled_;
    /**
     * Starts empty rather than null, and setName refuses null.
     */
    private String name_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<ProtoMessage, ProtoMessage.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ProtoMessage.getDefaultInstance());
        }

        public final String getName() {
            return this.instance.getName();
        }

        public final int getCount() {
            return instance.getCount();
        }

        /**
         * dynamicMethod uses this overload with a null marker; it behaves like the no-argument
         * constructor.
         */
        public Builder(ProtoTypeSwitchMap marker) {
            super(ProtoMessage.getDefaultInstance());
        }
    }

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        defaultInstance = protoMessage;
        registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    public static void setName(ProtoMessage protoMessage, String name) {
        Objects.requireNonNull(protoMessage);
        // Throws NullPointerException for a null name before any field or bit changes.
        name.getClass();
        protoMessage.bitField0_ |= 1;
        protoMessage.name_ = name;
    }

    public static ProtoMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
        // An ordinal the map leaves at 0 falls to the default branch and throws
        // UnsupportedOperationException.
        switch (ProtoTypeSwitchMap.switchMap[method.ordinal()]) {
            case 1:
                return new ProtoMessage();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objects = {"", "", "", "", ""};
                ProtoMessage protoMessage = defaultInstance;
                return newMessageInfo(protoMessage, "", objects);
            case 4:
                return defaultInstance;
            case 5:
                Parser<ProtoMessage> localParser = parser;
                // Double-checked locking: only a caller that still finds null under the class lock
                // builds the parser, and later callers reuse it.
                if (localParser == null) {
                    synchronized (ProtoMessage.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            case 6:
                // Case 6 always answers 1, and case 7 ignores its argument, so nothing about
                // initialization is memoized.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getName() {
        return this.name_;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final boolean isActive() {
        return this.active_;
    }

    /**
     * setName sets bit 1, not 8, so naming a message does not by itself make this true.
     */
    public final boolean isPresent() {
        return (this.bitField0_ & 8) != 0;
    }

    public final int getCount() {
        return this.count_;
    }
}
