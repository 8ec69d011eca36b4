/*
 * A one-argument Kotlin function object bound to a MainActivity. Each call works through that
 * activity's rating manager, view model, live fragment and interstitial in that order, and passes
 * its Boolean on to finishRecording.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import co.solvaza.soundtouch.R;
import co.solvaza.soundtouch.views.main.MainActivity;
import co.solvaza.soundtouch.views.main.livemicro.LiveMicroFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the end of a live session: asks for a review, finishes the live recording, resets the live
 * controls, then shows an interstitial.
 */
public final class ReviewPromptAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final MainActivity activity;

    public ReviewPromptAction(MainActivity activity) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean removeOnFailedValue) {
        // Unboxing throws NullPointerException if the argument is null.
        boolean removeOnFailed = removeOnFailedValue.booleanValue();
        // The completion callback only returns Unit, so nothing here waits for the review outcome.
        this.activity.getRatingManager().requestReview("review_quest", this.activity, this.activity.getPackageName(), "", () -> Unit.INSTANCE);
        this.activity.getViewModel().finishRecording(removeOnFailed);
        LiveMicroFragment liveMicroFragment = this.activity.getLiveMicroFragment();
        // When no fragment is attached, only the UI reset is skipped; recording still finishes and
        // the interstitial still shows.
        if (liveMicroFragment != null) {
            // Put the live controls back into their idle state
            AppCompatImageButton startLivingBtn = liveMicroFragment.startLivingBtn;
            Context context = liveMicroFragment.requireContext();
            startLivingBtn.setImageDrawable(DpUtils.getDrawableCompat(context, R.drawable.ic_micro));
            TextView ellapseTimeTxt = liveMicroFragment.ellapseTimeTxt;
            ellapseTimeTxt.setText("00:00:00");
            TextView statusLivingTxt = liveMicroFragment.statusLivingTxt;
            statusLivingTxt.setText(liveMicroFragment.getString(R.string.live_idle));
        }
        this.activity.showInterstitialOnCloseMicro();
        return Unit.INSTANCE;
    }
}
