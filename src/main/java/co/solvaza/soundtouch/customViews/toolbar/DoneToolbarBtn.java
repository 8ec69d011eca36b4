/*
 * Fixed toolbar button that inflates its own layout into itself, binds the inherited view fields
 * from it and then shows the done icon on the right with no title.
 */
package co.solvaza.soundtouch.customViews.toolbar;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import co.solvaza.soundtouch.R;

import unnamed.ButtonClickListener;

public final class DoneToolbarBtn extends ToolbarButton {
    public DoneToolbarBtn(Context context) {
        super(context, null);
        View.inflate(context, R.layout.toolbar_done_button, this);
        View view = this.findViewById(R.id.coverButton);
        this.coverButton = (Button) view;
        view = this.findViewById(R.id.leftIcon);
        this.leftIcon = (ImageView) view;
        view = this.findViewById(R.id.rightIcon);
        this.rightIcon = (ImageView) view;
        view = this.findViewById(R.id.titleTextView);
        this.txtTitle = (AppCompatTextView) view;

        this.coverButton.setOnClickListener(
                new ButtonClickListener(this)
                );
        // These setters only store values, and updateLayout applies them: the empty title is
        // hidden, the right icon shows ic_done, and the width becomes toolbar_button_icon_width.
        // The fields must already be bound, because updateLayout uses them.
        this.setIconLeft(false);
        this.setImgButton(R.mipmap.ic_done);
        this.setTitleButton("");
        this.updateLayout();
    }
}
