package unnamed;

/** The configuration that InstanceProvider builds an instance from. */
public class InstanceConfig {
}
