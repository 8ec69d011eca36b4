/*
 * Every call returns the same Config instance, which is created with the class.
 */
package unnamed;

/** Hands out the one Config. */
public final class ConfigProvider {
    private static final Config CONFIG = new Config();

    public static Config provideConfig() {
        return CONFIG;
    }
}
