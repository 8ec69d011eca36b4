/*
 * Receives callbacks from copying and verifying app splits. Copy start and progress post
 * SplitStatusUpdate runnables to the helper's main handler, with codes 5 and 6. Verification
 * re-sends the stored intent once, marked with an extra, and a later verification only logs an
 * error.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class SplitVerificationCallback implements VerificationCallback {
    public final Intent intent;
    public final Context context;
    public final InstallListener listener;
    public final SplitInstallHelper owner;

    public SplitVerificationCallback(SplitInstallHelper helper, InstallListener installListener, Intent intent, Context context) {
        this.owner = helper;
        this.listener = installListener;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final void onCopyStarted() {
        // Posting to mainHandler runs the listener update on that handler's thread. The start
        // event carries progress 0.
        this.owner.mainHandler.post(new SplitStatusUpdate(this.owner, this.listener, 5, 0));
    }

    @Override
    public final void onProgress(int progress) {
        this.owner.mainHandler.post(new SplitStatusUpdate(this.owner, this.listener, 6, progress));
    }

    @Override
    public final void onVerified() {
        // The extra defaults to false, so the first call marks the intent and broadcasts it. Since
        // the same intent object is changed, any later call on this callback finds true and only
        // logs.
        if (!this.intent.getBooleanExtra("triggered_from_app_after_verification", false)) {
            this.intent.putExtra("triggered_from_app_after_verification", true);
            this.context.sendBroadcast(this.intent);
            return;
        }
        this.owner.logger.log(Log.ERROR, "Splits copied and verified more than once.", new Object[0]);
    }
}
