package unnamed;

/** Thrown when a NamedItemSet cannot load an item. */
public class LoadException extends Exception {
}
