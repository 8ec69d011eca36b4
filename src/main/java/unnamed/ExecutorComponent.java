/*
 * Bundles a response factory, a context, an executor and a dependency, passed to the constructor,
 * into public final fields. It has no behaviour of its own.
 */
package unnamed;

/** The component that ExecutorComponentFactory provides. */
public class ExecutorComponent {
    public final ResponseFactory responseFactory;
    public final android.content.Context context;
    public final java.util.concurrent.Executor executor;
    public final ComponentDependency dependency;

    public ExecutorComponent(ResponseFactory responseFactory, android.content.Context context, java.util.concurrent.Executor executor, ComponentDependency dependency) {
        this.responseFactory = responseFactory;
        this.context = context;
        this.executor = executor;
        this.dependency = dependency;
    }
}
