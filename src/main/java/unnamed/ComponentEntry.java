package unnamed;

/** A component that ComponentEntryProvider registers. */
public class ComponentEntry {
}
