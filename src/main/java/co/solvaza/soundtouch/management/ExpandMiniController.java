/*
 * Immutable holder of one flag, isPlayMusic, fixed at construction and read back unchanged; @Keep
 * preserves the class.
 */
package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

@Keep
public final class ExpandMiniController {
    private final boolean isPlayMusic;

    public ExpandMiniController(boolean isPlayMusic) {
        this.isPlayMusic = isPlayMusic;
    }

    public final boolean isPlayMusic() {
        return this.isPlayMusic;
    }
}
