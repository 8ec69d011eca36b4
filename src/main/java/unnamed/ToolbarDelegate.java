/*
 * One callback that receives whichever ToolbarButton was clicked.
 */
package unnamed;

import co.solvaza.soundtouch.customViews.toolbar.ToolbarButton;

/** The screen that handles the buttons of its ToolbarView. */
public interface ToolbarDelegate {
    void onToolbarButtonClick(ToolbarButton button);
}
