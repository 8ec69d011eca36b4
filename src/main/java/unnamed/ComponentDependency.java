package unnamed;

/** A dependency of ExecutorComponent. */
public interface ComponentDependency {
}
