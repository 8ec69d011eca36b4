package unnamed;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One activity's component: injects the activity, builds its fragment components and supplies the
 * activity's view-model factory.
 */
public abstract class ActivityComponentBase implements ActivityComponent, GeneratedComponent,
        ActivityCallback, SettingsActivityInjector, DirectStoreOneActivityInjector,
        DirectStoreTwoActivityInjector, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint {
}
