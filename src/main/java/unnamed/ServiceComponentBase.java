package unnamed;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One service's component: injects the service.
 */
public abstract class ServiceComponentBase implements ServiceComponent, GeneratedComponent,
        ClearTasksServiceInjector {
}
