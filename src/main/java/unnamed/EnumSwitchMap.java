package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class EnumSwitchMap {
    public static final int[] ordinalMap;

    static {
        // Maps each MethodToInvoke ordinal to a case number, where 0 means no case. MethodToInvoke needs
        // at least seven constants for these indexes.
        int[] map = new int[GeneratedMessageLite.MethodToInvoke.values().length];
        ordinalMap = map;
        try {
            map[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
