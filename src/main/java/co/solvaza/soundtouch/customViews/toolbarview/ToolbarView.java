/*
 * RelativeLayout toolbar whose child views are looked up in onFinishInflate once XML inflation
 * ends. Until then they are null, and each setter that touches them checks for null and skips the
 * view. onFinishInflate also creates buttonListener, which forwards a toolbar button click to the
 * current ToolbarDelegate. setTitle and setBackgroundViewColor resolve color ids through
 * DpUtils.getColorValue and change nothing when it gives null.
 */
package co.solvaza.soundtouch.customViews.toolbarview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import co.solvaza.soundtouch.R;
import co.solvaza.soundtouch.customViews.toolbar.ToolbarButton;

import java.util.ArrayList;

import unnamed.ButtonDelegate;
import unnamed.DpUtils;
import unnamed.ToolbarDelegate;

public final class ToolbarView extends RelativeLayout {
    public View backgroundView;
    public ButtonDelegate buttonListener;
    public ToolbarDelegate delegate;
    public LinearLayout actionsLayout;
    public View dividerView;
    /**
     * Starts true, so setTitle blanks the title until setIsHideTitle(false) is called.
     */
    public boolean hideTitle;
    /**
     * Only stored and returned here; setTitle colors the text with the id passed to it instead.
     */
    public int titleTextColorId;
    public AppCompatTextView titleTextView;
    public final ArrayList<View> views;

    public ToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.titleTextColorId = R.color.white_1;
        this.hideTitle = true;
        this.views = new ArrayList<>();
    }

    /**
     * For a shown title, null or empty text becomes "", and the color is set only when
     * DpUtils.getColorValue gives a non-null value. For example, setTitle(null, id) on a shown
     * title leaves blank text in the resolved color. Visibility is left to setIsHideTitle.
     */
    public final void setTitle(String title, int titleColorId) {
        Context context;
        // A hidden title is cleared and keeps its color
        if (hideTitle) {
            if (this.titleTextView != null) {
                this.titleTextView.setText("");
            }
            return;
        }
        if (this.titleTextView != null) {
            this.titleTextView.setText(TextUtils.isEmpty(title) ? "" : title);
        }
        context = this.getContext();
        Number color = DpUtils.getColorValue(context, titleColorId);
        if (color != null) {
            int colorValue = color.intValue();
            if (this.titleTextView != null) {
                this.titleTextView.setTextColor(colorValue);
            }
        }
    }

    public final ToolbarDelegate getDelegate() {
        return this.delegate;
    }

    public final int getTitleTextColorId() {
        return this.titleTextColorId;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The child views exist only once inflation finishes, so they are found here; before this
        // call the fields are null.
        this.backgroundView = this.findViewById(R.id.backgroundView);
        this.titleTextView = (AppCompatTextView)this.findViewById(R.id.titleToolbarTextView);
        View view = this.findViewById(R.id.logoImageView);
        ImageView logoImageView = (ImageView)view;
        LinearLayout leftActionsLayout = (LinearLayout)this.findViewById(R.id.leftActionsLayout);
        this.actionsLayout = (LinearLayout)this.findViewById(R.id.rightActionsLayout);
        this.dividerView = this.findViewById(R.id.dividerView);
        // The delegate is read at click time, so setDelegate may be called after inflation; a
        // click with no delegate set is dropped.
        this.buttonListener = new ButtonDelegate() {
            @Override
            public void onButtonClick(ToolbarButton button) {
                if (ToolbarView.this.getDelegate() == null) {
                    return;
                }
                ToolbarDelegate delegate = ToolbarView.this.getDelegate();
                delegate.onToolbarButtonClick(button);
            }
        };
    }

    /**
     * Leaves the background unchanged when the color id gives no value or the view has not been
     * found yet.
     */
    public final void setBackgroundViewColor(int colorId) {
        Context context = this.getContext();
        Number color = DpUtils.getColorValue(context, colorId);
        if (color != null) {
            int colorValue = color.intValue();
            if (this.backgroundView != null) {
                this.backgroundView.setBackgroundColor(colorValue);
            }
        }
    }

    public final void setDelegate(ToolbarDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * INVISIBLE keeps the title's space in the layout, unlike GONE. If this is called before
     * inflation, only the flag is stored, because onFinishInflate does not reapply the visibility;
     * setTitle still honors the flag.
     */
    public final void setIsHideTitle(boolean hideTitle) {
        this.hideTitle = hideTitle;
        if (this.titleTextView != null) {
            this.titleTextView.setVisibility(hideTitle ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public final void setTitleTextColorId(int titleTextColorId) {
        this.titleTextColorId = titleTextColorId;
    }
}
