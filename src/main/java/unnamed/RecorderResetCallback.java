/*
 * A one-argument Kotlin lambda that returns the recorder screen to idle. It requests an in-app
 * review, finishes the recording through the view model, and resets the recorder fragment's
 * widgets when that fragment exists. Last it asks the activity for the close-recorder
 * interstitial. The nested checks are Kotlin lateinit reads: any widget still null throws
 * UninitializedPropertyAccessException naming it, which skips everything after it, including the
 * interstitial.
 */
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

public final class RecorderResetCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final MainActivity activity;

    public RecorderResetCallback(MainActivity mainActivity) {
        // The arity passed to Lambda is 1, matching Function1.
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public Unit invoke(Boolean removeOnFailed) {
        // The boxed overload unboxes its argument, so a null Boolean throws NullPointerException
        // here.
        invoke(removeOnFailed.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean removeOnFailed) {
        // The review request runs before the recording is finished and passes a no-op completion
        // callback.
        this.activity.getRatingManager().requestReview("review_quest", this.activity, this.activity.getPackageName(), "", () -> Unit.INSTANCE);
        this.activity.getViewModel().finishRecording(removeOnFailed);
        RecorderFragment recorderFragment = this.activity.getRecorderFragment();
        // With no recorder fragment the widget reset is skipped, but the interstitial is still
        // requested.
        if (recorderFragment != null) {
            AppCompatImageButton recordBtn = recorderFragment.recordBtn;
            if (recordBtn != null) {
                Context context = recorderFragment.requireContext();
                recordBtn.setImageDrawable(DpUtils.getDrawableCompat(context, android.R.drawable.stat_sys_speakerphone));
                TextView titleText = recorderFragment.titleText;
                if (titleText != null) {
                    titleText.setText(recorderFragment.getString(R.string.TXT_IDLING));
                    TextView ellapseTimeTxt = recorderFragment.ellapseTimeTxt;
                    if (ellapseTimeTxt != null) {
                        // The elapsed-time display goes back to zero in the same hh:mm:ss shape.
                        ellapseTimeTxt.setText("00:00:00");
                        ImageButton replayBtn = recorderFragment.replayBtn;
                        if (replayBtn != null) {
                            // Replay becomes usable and fully opaque, while stop is disabled and
                            // dimmed to half opacity.
                            replayBtn.setEnabled(true);
                            ImageButton replayBtnForAlpha = recorderFragment.replayBtn;
                            if (replayBtnForAlpha != null) {
                                replayBtnForAlpha.setAlpha(1.0f);
                                ImageButton stopRecordBtn = recorderFragment.stopRecordBtn;
                                if (stopRecordBtn != null) {
                                    stopRecordBtn.setEnabled(false);
                                    ImageButton stopRecordBtnForAlpha = recorderFragment.stopRecordBtn;
                                    if (stopRecordBtnForAlpha != null) {
                                        stopRecordBtnForAlpha.setAlpha(0.5f);
                                        // The record state becomes STOP only after every earlier
                                        // widget read has succeeded. A missing widget throws first
                                        // and leaves the state unchanged.
                                        recorderFragment.setRecordState(RecordState.STOP);
                                        AudioRecordView audioRecordView = recorderFragment.audioRecordView;
                                        if (audioRecordView != null) {
                                            // clear the recorded amplitudes before redrawing
                                            audioRecordView.recreate();
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("audioRecordView");
                                            // throwUninitializedPropertyAccessException always
                                            // throws, so this throw null is never reached; it only
                                            // ends the branch for the compiler.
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
        // This is reached only when no lateinit read above has thrown.
        this.activity.showInterstitialOnCloseRecorder();
    }
}
