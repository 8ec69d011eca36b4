/*
 * Dagger factory that builds a SchedulingStore from a context, an executor and a Clock, pulling
 * values from its three providers on every call to get.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import java.util.concurrent.Executor;

public final class EventStoreFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<Clock> schedulerProvider;

    public EventStoreFactory(Provider<Context> contextProvider, Provider<Executor> executorProvider, Provider<Clock> schedulerProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override // unnamed.Factory
    public final Object get() {
        // Nothing is cached here, so each get returns a new store, though the objects it is given
        // may be shared if the providers return shared instances.
        return new SchedulingStore(this.contextProvider.get(), this.executorProvider.get(), this.schedulerProvider.get());
    }
}
