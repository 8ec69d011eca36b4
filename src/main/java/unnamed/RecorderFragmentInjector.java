/*
 * A contract with one method: inject fills the fields of the given RecorderFragment.
 */
package unnamed;

import co.solvaza.soundtouch.views.main.recorder.RecorderFragment;

/**
 * Injects the fields of RecorderFragment; implemented by the component that Hilt_RecorderFragment gets.
 */
public interface RecorderFragmentInjector {
    void inject(RecorderFragment recorderFragment);
}
