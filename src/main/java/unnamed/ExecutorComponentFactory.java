package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ExecutorComponentFactory implements Factory {
    public final InjectProvider<ResponseFactory> responseFactoryProvider;
    public final InjectProvider<Context> contextProvider;
    public final InjectProvider<Executor> executorProvider;
    public final InjectProvider<ComponentDependency> dependencyProvider;

    public ExecutorComponentFactory(InjectProvider<ResponseFactory> responseFactoryProvider, InjectProvider<Context> contextProvider, InjectProvider<Executor> executorProvider, InjectProvider<ComponentDependency> dependencyProvider) {
        this.responseFactoryProvider = responseFactoryProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        return new ExecutorComponent(
                this.responseFactoryProvider.get(),
                this.contextProvider.get(),
                this.executorProvider.get(),
                this.dependencyProvider.get()
        );
    }
}
