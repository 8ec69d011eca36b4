package unnamed;

/** Told of a supervised connection. */
public interface ConnectionCallbacks {
}
