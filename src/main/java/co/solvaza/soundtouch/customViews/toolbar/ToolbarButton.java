/*
 * RelativeLayout button built from a cover Button, a left and a right ImageView and a title text
 * view. The constructor leaves these views null, so a subclass must assign them before
 * updateLayout or setEnabled runs, as DoneToolbarBtn does after inflating its layout. The setters
 * for iconLeft, imgButton and titleButton only store values, and updateLayout applies them
 * together: title visibility, which icon shows, and the view's width. setEnabled carries the
 * enabled state to the inner views and dims the whole button.
 */
package co.solvaza.soundtouch.customViews.toolbar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import co.solvaza.soundtouch.R;

import unnamed.ButtonDelegate;
import unnamed.DpUtils;

public class ToolbarButton extends RelativeLayout {
    public Button coverButton;
    public boolean iconLeft;
    public int imgButton;
    public ImageView leftIcon;
    public ImageView rightIcon;
    public AppCompatTextView txtTitle;
    /**
     * This class only stores the delegate and returns it through setDelegate and getDelegate.
     */
    public ButtonDelegate delegate;
    public String titleButton = "";

    public ToolbarButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Icons go on the left unless setIconLeft(false) is called before updateLayout.
        this.iconLeft = true;
    }

    /**
     * A null or empty title is hidden with GONE so it takes no room in the layout;
     * TextUtils.isEmpty treats null as empty.
     */
    private final void setTitleText(String title) {
        this.txtTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        this.txtTitle.setText(title);
    }

    public final void updateLayout() {
        this.setTitleText(this.titleButton);
        // Both icons are hidden first, so that after this call only the side picked below is
        // visible, even if iconLeft changed since the last call.
        this.leftIcon.setVisibility(View.GONE);
        this.rightIcon.setVisibility(View.GONE);

        if (this.iconLeft) {
            this.leftIcon.setImageResource(this.imgButton);
            this.leftIcon.setVisibility(View.VISIBLE);
        } else {
            this.rightIcon.setImageResource(this.imgButton);
            this.rightIcon.setVisibility(View.VISIBLE);
        }

        // The width depends on whether a title and an icon are shown
        ViewGroup.LayoutParams params;
        Context context;
        // Empty title gives the icon-only width. A title with a nonzero imgButton gives text width
        // plus icon extra width, e.g. "Save" with an icon gives toolbar_button_text_width +
        // toolbar_button_icon_extra_width. A title with imgButton 0 gives the text width alone.
        // Height stays wrap-content, and fresh params replace the old ones, so margins set earlier
        // are dropped.
        if (TextUtils.isEmpty(this.titleButton)) {
            params = new ViewGroup.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            context = this.getContext();
            params.width = DpUtils.dimenPx(context, R.dimen.toolbar_button_icon_width);
            this.setLayoutParams(params);
        } else if (!TextUtils.isEmpty(this.titleButton)) {
            params = new ViewGroup.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            if (this.imgButton != 0) {
                context = this.getContext();
                int baseWidth = DpUtils.dimenPx(context, R.dimen.toolbar_button_text_width);
                Context iconContext = this.getContext();
                params.width = baseWidth + DpUtils.dimenPx(iconContext, R.dimen.toolbar_button_icon_extra_width);
            } else {
                context = this.getContext();
                params.width = DpUtils.dimenPx(context, R.dimen.toolbar_button_text_width);
            }
            this.setLayoutParams(params);
        }
    }

    public final ButtonDelegate getDelegate() {
        return this.delegate;
    }

    public final int getImgButton() {
        return this.imgButton;
    }

    public final ImageView getLeftIcon() {
        return this.leftIcon;
    }

    public final ImageView getRightIcon() {
        return this.rightIcon;
    }

    public final String getTitleButton() {
        return this.titleButton;
    }

    public final AppCompatTextView getTxtTitle() {
        return this.txtTitle;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    public final void setDelegate(ButtonDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.coverButton.setEnabled(enabled);
        this.leftIcon.setEnabled(enabled);
        this.rightIcon.setEnabled(enabled);
        this.setAlpha(enabled ? 1.0F : 0.5F);
    }

    /**
     * This setter, setImgButton and setTitleButton only store values; nothing on screen changes
     * until updateLayout is called.
     */
    public final void setIconLeft(boolean iconLeft) {
        this.iconLeft = iconLeft;
    }

    public final void setImgButton(int imgButton) {
        this.imgButton = imgButton;
    }

    /**
     * Swapping an icon view does not move it in the layout; it only changes which view
     * updateLayout and setEnabled act on.
     */
    public final void setLeftIcon(ImageView imageView) {
        this.leftIcon = imageView;
    }

    public final void setRightIcon(ImageView imageView) {
        this.rightIcon = imageView;
    }

    public final void setTitleButton(String titleButton) {
        this.titleButton = titleButton;
    }

    public final void setTxtTitle(AppCompatTextView appCompatTextView) {
        this.txtTitle = appCompatTextView;
    }
}
