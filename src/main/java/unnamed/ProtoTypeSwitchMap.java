/*
 * Supplies the ordinal-to-case table that ProtoMessage.dynamicMethod switches on, sized to the
 * MethodToInvoke enum so any ordinal is a valid index.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoTypeSwitchMap {
    public static final int[] switchMap;

    static {
        switchMap = new int[GeneratedMessageLite.MethodToInvoke.values().length];
        try {
            // Ordinal 3 becomes case 1, which dynamicMethod answers with a new ProtoMessage.
            // Ordinal 1 becomes case 7, and any ordinal left unassigned stays 0 and reaches the
            // throwing default.
            switchMap[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
