/*
 * Forwards clicks to the toolbar button's delegate. The delegate is looked up on each click, so a
 * delegate set after the listener still receives them.
 */
package unnamed;

import android.view.View;

import co.solvaza.soundtouch.customViews.toolbar.ToolbarButton;

/** Forwards a click on the button's cover to the button's delegate, if it has one. */
public final class ButtonClickListener implements View.OnClickListener {
    public final ToolbarButton button;

    public ButtonClickListener(ToolbarButton button) {
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        ButtonDelegate delegate = button.getDelegate();
        if (delegate != null) {
            delegate.onButtonClick(button);
        }
    }
}
