/*
 * Lookup table from protobuf MethodToInvoke ordinals to dense case numbers 1 to 7. The array is
 * sized by the enum, so any ordinal without an entry maps to 0.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class StateSwitchMap {
    // Maps state ordinals to switch case labels
    public static final int[] mapping = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        try {
            // Example: ordinal 3 maps to case 1, and further down ordinal 0 maps to case 6.
            mapping[3] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[4] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[5] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[6] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[0] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[1] = 7;
        } catch (NoSuchFieldError ignored) {}
    }
}
