/*
 * Hilt's fragment component implements this single call, which fills the live-microphone
 * fragment's injected fields.
 */
package unnamed;

import co.solvaza.soundtouch.views.main.livemicro.LiveMicroFragment;

/**
 * Injects the fields of LiveMicroFragment; implemented by the component that Hilt_LiveMicroFragment gets.
 */
public interface LiveMicroFragmentInjector {
    void inject(LiveMicroFragment liveMicroFragment);
}
