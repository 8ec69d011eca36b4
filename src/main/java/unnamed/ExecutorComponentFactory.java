/*
 * Builds a new ExecutorComponent on each get() call by taking one value from each of four injected
 * providers and passing them to its constructor in the same order. Nothing is cached here, so any
 * scoping or reuse must come from whatever wraps this factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ExecutorComponentFactory implements Factory {
    public final Provider<ResponseFactory> responseFactoryProvider;
    public final Provider<Context> contextProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<ComponentDependency> dependencyProvider;

    public ExecutorComponentFactory(Provider<ResponseFactory> responseFactoryProvider, Provider<Context> contextProvider, Provider<Executor> executorProvider, Provider<ComponentDependency> dependencyProvider) {
        this.responseFactoryProvider = responseFactoryProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * The providers are read in order (response factory, context, executor, dependency) on every
     * call, so each call yields a distinct component.
     */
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
