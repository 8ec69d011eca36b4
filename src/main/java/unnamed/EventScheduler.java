/*
 * Holds the clock, config, executor, event store and logger it is given. The fields are public and
 * final, and are set once in the constructor.
 */
package unnamed;

/** The scheduler that SchedulerFactory provides. */
public class EventScheduler {
    public final TimeSource clock;
    public final SchedulerConfig config;
    public final java.util.concurrent.Executor executor;
    public final EventStore store;
    public final EventLogger logger;

    public EventScheduler(TimeSource clock, SchedulerConfig config, java.util.concurrent.Executor executor, EventStore store, EventLogger logger) {
        this.clock = clock;
        this.config = config;
        this.executor = executor;
        this.store = store;
        this.logger = logger;
    }
}
