/*
 * Hilt's fragment component implements this; a single call fills every injected field of the given
 * fragment.
 */
package unnamed;

import co.solvaza.soundtouch.views.main.mymusic.listmymusic.ListMyMusicFragment;

/**
 * Injects the fields of ListMyMusicFragment; implemented by the component that Hilt_ListMyMusicFragment gets.
 */
public interface ListMyMusicFragmentInjector {
    void inject(ListMyMusicFragment listMyMusicFragment);
}
