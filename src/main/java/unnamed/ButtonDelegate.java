/*
 * Implemented by whatever ButtonClickListener forwards a button's clicks to.
 */
package unnamed;

import co.solvaza.soundtouch.customViews.toolbar.ToolbarButton;

/** Receives the clicks of a toolbar button. */
public interface ButtonDelegate {
    void onButtonClick(ToolbarButton button);
}
