package unnamed;

/** A component that ServiceFactory2 registers. */
public class ServiceDescriptor {
}
