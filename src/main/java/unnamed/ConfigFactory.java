/*
 * An empty ComponentProvider for ConfigDescriptor.Entry that declares no members.
 */
package unnamed;

public final class ConfigFactory implements ComponentProvider<ConfigDescriptor.Entry> {
    public ConfigFactory() {
    }
}
