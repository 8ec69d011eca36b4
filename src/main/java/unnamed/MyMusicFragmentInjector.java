/*
 * Hilt's fragment component implements this single call, which fills the fragment's injected
 * fields.
 */
package unnamed;

import co.solvaza.soundtouch.views.main.mymusic.MyMusicFragment;

/**
 * Injects the fields of MyMusicFragment; implemented by the component that Hilt_MyMusicFragment gets.
 */
public interface MyMusicFragmentInjector {
    void inject(MyMusicFragment myMusicFragment);
}
