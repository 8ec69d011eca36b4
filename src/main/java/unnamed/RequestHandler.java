package unnamed;

/** Handles requests of type T. */
public interface RequestHandler<T> {
}
