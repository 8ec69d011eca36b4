package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class EventStoreFactory implements Factory {
    public final InjectProvider<Context> contextProvider;
    public final InjectProvider<Executor> executorProvider;
    public final InjectProvider<Clock> schedulerProvider;

    public EventStoreFactory(InjectProvider<Context> contextProvider, InjectProvider<Executor> executorProvider, InjectProvider<Clock> schedulerProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override // unnamed.Factory
    public final Object get() {
        return new SchedulingStore(this.contextProvider.get(), this.executorProvider.get(), this.schedulerProvider.get());
    }
}
