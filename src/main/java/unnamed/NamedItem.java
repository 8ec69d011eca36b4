package unnamed;

/** An item of a NamedItemSet. */
public class NamedItem {
}
