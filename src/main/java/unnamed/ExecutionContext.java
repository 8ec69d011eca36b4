package unnamed;

/** The context a Terminal runs in. */
public interface ExecutionContext {
}
