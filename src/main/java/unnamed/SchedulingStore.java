/*
 * Holds the context, executor and clock it was given, in final fields. It does no work of its own.
 */
package unnamed;

/** The event store that EventStoreFactory provides. */
public class SchedulingStore {
    public final android.content.Context context;
    public final java.util.concurrent.Executor executor;
    public final Clock clock;

    public SchedulingStore(android.content.Context context, java.util.concurrent.Executor executor, Clock clock) {
        this.context = context;
        this.executor = executor;
        this.clock = clock;
    }
}
