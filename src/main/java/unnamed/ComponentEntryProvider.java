/*
 * Implements ComponentProvider for ComponentEntry without adding any members.
 */
package unnamed;

public final class ComponentEntryProvider implements ComponentProvider<ComponentEntry> {
}
