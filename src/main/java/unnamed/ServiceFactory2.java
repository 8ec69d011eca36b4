package unnamed;

/**
 * Stateless provider of ServiceDescriptor; declares no members of its own.
 */
public final class ServiceFactory2 implements ComponentProvider<ServiceDescriptor> {
    public ServiceFactory2() {
    }
}
