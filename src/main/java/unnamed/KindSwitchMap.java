package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Maps ordinals of {@link GeneratedMessageLite.MethodToInvoke} to switch case labels.
 */
public final class KindSwitchMap {

	/**
	 * Indexed by MethodToInvoke ordinal. Ordinals not assigned below read as 0, which matches no case label.
	 */
	public static final int[] MAPPING = new int[GeneratedMessageLite.MethodToInvoke.values().length];

	static {
		try {
			// Ordinals 0 to 6 map to labels 1 to 7 in the order written, not in ordinal order.
			MAPPING[3] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			MAPPING[4] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			MAPPING[2] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			MAPPING[5] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			MAPPING[6] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			MAPPING[0] = 6;
		} catch (NoSuchFieldError e) {
		}
		try {
			MAPPING[1] = 7;
		} catch (NoSuchFieldError e) {
		}
	}
}
