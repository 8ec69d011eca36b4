package unnamed;

/** A component that ServiceDescriptorProvider registers. */
public class ServiceDescriptor {
}
