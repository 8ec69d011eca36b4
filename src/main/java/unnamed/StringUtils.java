package unnamed;

import java.util.regex.Pattern;

public class StringUtils {
	static {
		Pattern.compile("\\$\\{(.*?)\\}");
	}

	/**
	 * Returns true if the defined string is null or contains only whitespace.
	 * Returns false otherwise.
	 *
	 * @param s The string to test.
	 * @return Returns true if the defined string is null or blank. Returns false
	 *         otherwise.
	 */
	public static boolean isNullOrBlank(String s) {
		// trim drops characters up to U+0020, so " \t\n" counts as blank.
		return s == null || s.trim().isEmpty();
	}
}
