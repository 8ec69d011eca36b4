/*
 * The component Hilt gives this fragment implements the single call that fills its injected
 * fields.
 */
package unnamed;

import co.solvaza.soundtouch.views.main.mymusic.mainmusic.MainMyMusicFragment;

/**
 * Injects the fields of MainMyMusicFragment; implemented by the component that Hilt_MainMyMusicFragment gets.
 */
public interface MainMyMusicFragmentInjector {
    void inject(MainMyMusicFragment mainMyMusicFragment);
}
