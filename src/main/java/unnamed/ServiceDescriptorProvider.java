/*
 * Binds ServiceDescriptor to ComponentProvider; it holds no state, so every instance behaves the
 * same.
 */
package unnamed;

/**
 * Stateless provider of ServiceDescriptor; declares no members of its own.
 */
public final class ServiceDescriptorProvider implements ComponentProvider<ServiceDescriptor> {
    public ServiceDescriptorProvider() {
    }
}
