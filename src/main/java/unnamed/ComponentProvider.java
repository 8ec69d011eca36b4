package unnamed;

/** Marks a class that registers components of type T; its implementers declare no members. */
public interface ComponentProvider<T> {
}
