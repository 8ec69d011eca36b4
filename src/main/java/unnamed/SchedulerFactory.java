/*
 * A Dagger factory for EventScheduler. It holds five providers, and each get call asks every
 * provider for a value and passes those values to the EventScheduler constructor, so every get
 * returns a new scheduler. create is a static shortcut to the constructor with the same parameter
 * order.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class SchedulerFactory implements Factory {
    public final Provider<TimeSource> clockProvider;
    public final Provider<SchedulerConfig> configProvider;
    public final Provider<EventStore> storeProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<EventLogger> loggerProvider;

    /**
     * The parameters put the executor before the store, unlike the field order. Their distinct
     * generic types let the compiler catch swapped arguments.
     */
    public SchedulerFactory(Provider<TimeSource> clockProvider, Provider<SchedulerConfig> configProvider,
                            Provider<Executor> executorProvider, Provider<EventStore> storeProvider,
                            Provider<EventLogger> loggerProvider) {
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.loggerProvider = loggerProvider;
    }

    public static SchedulerFactory create(Provider<TimeSource> clockProvider,
                                          Provider<SchedulerConfig> configProvider,
                                          Provider<Executor> executorProvider,
                                          Provider<EventStore> storeProvider,
                                          Provider<EventLogger> loggerProvider) {
        return new SchedulerFactory(clockProvider, configProvider, executorProvider, storeProvider,
                loggerProvider);
    }

    @Override
    public final Object get() {
        // The providers are queried in the same order as the EventScheduler constructor arguments:
        // clock, config, executor, store, logger.
        TimeSource clock = clockProvider.get();
        SchedulerConfig config = configProvider.get();
        Executor executor = executorProvider.get();
        EventStore store = storeProvider.get();
        EventLogger logger = loggerProvider.get();
        // The raw Factory type makes this return Object, so callers cast it to EventScheduler.
        return new EventScheduler(clock, config, executor, store, logger);
    }
}
