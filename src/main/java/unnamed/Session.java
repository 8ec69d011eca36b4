package unnamed;

/** A dependency of the scheduling and request classes. */
public interface Session {
}
