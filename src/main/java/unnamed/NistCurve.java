package unnamed;

/**
 * NIST elliptic curves.
 */
public enum NistCurve {
	/**
	 * Declared in ascending size, so reordering the constants changes their ordinals.
	 */
	NIST_P256,
	NIST_P384,
	NIST_P521
}
