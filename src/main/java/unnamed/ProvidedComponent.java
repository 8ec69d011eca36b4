package unnamed;

/** A component that ProvidedComponentProvider registers. */
public class ProvidedComponent {
}
