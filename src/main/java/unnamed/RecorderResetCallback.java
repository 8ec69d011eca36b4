package unnamed;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import co.solvaza.soundtouch.R;
import co.solvaza.soundtouch.views.main.MainActivity;
import co.solvaza.soundtouch.views.main.recorder.RecorderFragment;

import com.visualizer.amplitude.AudioRecordView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Puts the recorder screen back to idle after a recording. It also requests a review and then
 * calls the interstitial hook.
 */
public final class RecorderResetCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final MainActivity activity;

    public RecorderResetCallback(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public Unit invoke(Boolean bool) {
        // Unboxing means a null Boolean throws NullPointerException before any reset happens.
        invoke(bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
        this.activity.getRatingManager().requestReview("review_quest", this.activity, this.activity.getPackageName(), "", () -> Unit.INSTANCE);
        this.activity.getViewModel().finishRecording(z);
        RecorderFragment recorderFragment = this.activity.getRecorderFragment();
        // With no fragment, the whole UI reset is skipped but the interstitial hook still runs.
        if (recorderFragment != null) {
            AppCompatImageButton appCompatImageButton = recorderFragment.recordBtn;
            // Every view field must be assigned. The first missing one throws from
            // throwUninitializedProperty, which stops the rest of the reset and skips the
            // interstitial.
            if (appCompatImageButton != null) {
                Context requireContext = recorderFragment.requireContext();
                appCompatImageButton.setImageDrawable(DpUtils.getDrawableCompat(requireContext, android.R.drawable.stat_sys_speakerphone));
                TextView textView = recorderFragment.titleText;
                if (textView != null) {
                    textView.setText(recorderFragment.getString(R.string.TXT_IDLING));
                    TextView textView2 = recorderFragment.ellapseTimeTxt;
                    if (textView2 != null) {
                        textView2.setText("00:00:00");
                        ImageButton imageButton = recorderFragment.replayBtn;
                        if (imageButton != null) {
                            imageButton.setEnabled(true);
                            ImageButton imageButton2 = recorderFragment.replayBtn;
                            if (imageButton2 != null) {
                                imageButton2.setAlpha(1.0f);
                                // Stop is disabled and drawn at half opacity, while replay is
                                // enabled at full opacity.
                                ImageButton imageButton3 = recorderFragment.stopRecordBtn;
                                if (imageButton3 != null) {
                                    imageButton3.setEnabled(false);
                                    ImageButton imageButton4 = recorderFragment.stopRecordBtn;
                                    if (imageButton4 != null) {
                                        imageButton4.setAlpha(0.5f);
                                        // recordState becomes STOP before the visualizer is
                                        // checked. A missing visualizer still throws, but only
                                        // after the state has changed.
                                        recorderFragment.setRecordState(RecordState.STOP);
                                        AudioRecordView audioRecordView = recorderFragment.audioRecordView;
                                        if (audioRecordView != null) {
                                            // clear the recorded amplitudes before redrawing
                                            audioRecordView.recreate();
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("audioRecordView");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("stopRecordBtn");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("stopRecordBtn");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("replayBtn");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("replayBtn");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("ellapseTimeTxt");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("titleText");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("recordBtn");
                throw null;
            }
        }
        // Reached only when there is no fragment or every view was present.
        this.activity.showInterstitialOnCloseRecorder();
    }
}
