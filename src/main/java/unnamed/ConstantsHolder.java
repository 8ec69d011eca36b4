/*
 * Exposes a static int array holding the values one through six.
 */
package unnamed;

public final class ConstantsHolder {

	public static final int[] VALUES = new int[]{ 1, 2, 3, 4, 5, 6 };
}
