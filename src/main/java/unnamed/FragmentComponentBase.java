package unnamed;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One fragment's component: injects the fragment and supplies its view-model factory.
 */
public abstract class FragmentComponentBase implements FragmentComponent, GeneratedComponent,
        MyMusicFragmentInjector, MainMyMusicFragmentInjector, RecorderFragmentInjector,
        ListMyMusicFragmentInjector, ListRecordedFilesFragmentInjector, LiveMicroFragmentInjector,
        StoreTabFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint {
}
