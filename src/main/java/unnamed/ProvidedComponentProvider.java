/*
 * Implements ComponentProvider for ProvidedComponent and declares no members of its own.
 */
package unnamed;

public final class ProvidedComponentProvider implements ComponentProvider<ProvidedComponent> {}
