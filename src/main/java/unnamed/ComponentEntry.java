package unnamed;

/** A component that NoOpCallback registers. */
public class ComponentEntry {
}
