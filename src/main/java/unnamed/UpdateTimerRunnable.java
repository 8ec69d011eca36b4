/*
 * A Runnable that holds an elapsed-time string and writes it to the live-mic fragment's timer text
 * view when run, so the update can be posted to run later.
 */
package unnamed;

import android.widget.TextView;

import co.solvaza.soundtouch.views.main.livemicro.LiveMicroFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateTimerRunnable implements Runnable {
    public final LiveMicroFragment fragment;
    public final String time;

    public UpdateTimerRunnable(LiveMicroFragment fragment, String time) {
        this.fragment = fragment;
        this.time = time;
    }

    public final void run() {
        // ellapseTimeTxt is a Kotlin lateinit field, so running this before it is set throws
        // UninitializedPropertyAccessException.
        TextView textView = this.fragment.ellapseTimeTxt;
        if (textView != null) {
            textView.setText(this.time);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ellapseTimeTxt");
            throw null;
        }
    }
}
