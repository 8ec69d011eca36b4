package unnamed;

import java.util.Objects;

public final class ProtoMessage extends gu4<ProtoMessage, ProtoMessage.Builder> implements sv4 {
    private static final ProtoMessage defaultInstance;
    private static volatile yv4<ProtoMessage> parser;
    private boolean zzf;
    private int zzc;
    private int zzg;
    private boolean zze;
    private String zzd = "";

    public static final class Builder extends gu4.b<ProtoMessage, ProtoMessage.Builder> implements sv4 {
        public Builder() {
            super(ProtoMessage.getDefaultInstance());
        }

        public final String getName() {
            return this.b.getName();
        }

        public final int getCount() {
            return b.getCount();
        }

        public Builder(gq4 marker) {
            super(ProtoMessage.getDefaultInstance());
        }
    }

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        defaultInstance = protoMessage;
        gu4.q(ProtoMessage.class, protoMessage);
    }

    public static void setName(ProtoMessage protoMessage, String name) {
        Objects.requireNonNull(protoMessage);
        name.getClass();
        protoMessage.zzc |= 1;
        protoMessage.zzd = name;
    }

    public static ProtoMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object o(int method, Object argument, Object extra) {
        switch (gq4.a[method - 1]) {
            case 1:
                return new ProtoMessage();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objects = {"", "", "", "", ""};
                ProtoMessage protoMessage = defaultInstance;
                return new dw4(protoMessage, "", objects);
            case 4:
                return defaultInstance;
            case 5:
                yv4<ProtoMessage> localParser = parser;
                if (localParser == null) {
                    synchronized (ProtoMessage.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new gu4.a<>(defaultInstance);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getName() {
        return this.zzd;
    }

    public final boolean isEnabled() {
        return this.zze;
    }

    public final boolean isActive() {
        return this.zzf;
    }

    public final boolean isPresent() {
        return (this.zzc & 8) != 0;
    }

    public final int getCount() {
        return this.zzg;
    }
}
