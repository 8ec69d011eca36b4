/*
 * Holds the InstanceConfig it is built with, in a public final field.
 */
package unnamed;

/** The instance that InstanceProvider provides. */
public class ConfiguredInstance {
    public final InstanceConfig config;

    public ConfiguredInstance(InstanceConfig config) {
        this.config = config;
    }
}
