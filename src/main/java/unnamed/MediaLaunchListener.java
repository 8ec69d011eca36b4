/*
 * On success, the launch's MediaControl replaces the device manager's control, a paused live
 * recording is resumed, and a new daemon Timer replaces the view model's earlier polling timer. On
 * failure, the code only logs a line and posts an event. In that case no timer is started and the
 * previous media control stays in place.
 */
package unnamed;

import android.util.Log;

import co.solvaza.soundtouch.management.FailStreamingEvent;
import co.solvaza.soundtouch.views.main.MainViewModel;

import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Answer of the speaker to castFile: keeps the media control of what it plays in the device
 * manager and polls its position every timeoutMillis into the view model's positionListener.
 * A failed launch posts FailStreamingEvent.
 */
public final class MediaLaunchListener implements MediaPlayer.LaunchListener {
    public final MainViewModel viewModel;
    public final boolean repeat;

    public MediaLaunchListener(MainViewModel viewModel, boolean repeat) {
        this.viewModel = viewModel;
        this.repeat = repeat;
    }

    @Override
    public void onSuccess(MediaPlayer.MediaLaunchObject launchObject) {
        final MediaControl mediaControl = launchObject.mediaControl;
        viewModel.deviceManager.mediaControl = mediaControl;
        // A live cast (repeat): the recording, held paused until the speaker plays, goes on now.
        if (repeat) {
            viewModel.resumeRecording();
        }
        // A new cast replaces the polling of the previous one.
        viewModel.stopPositionTimer();
        // As a daemon thread, the timer does not keep the process alive. Every getPosition call is
        // made from this timer thread, not the main thread.
        final Timer timer = new Timer("Cast position", true);
        viewModel.positionTimer = timer;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Polls the control captured at launch, not deviceManager.mediaControl, and keeps
                // doing so until this timer is stopped.
                mediaControl.getPosition(viewModel.positionListener);
            }
        }, viewModel.timeoutMillis, viewModel.timeoutMillis);
    }

    @Override
    public void onError(ServiceCommandError error) {
        Log.d("2ndScreenAPP", "playMedia failed: " + error.getMessage());
        // The previous polling timer is left running here.
        DpUtils.postEvent(new FailStreamingEvent());
    }
}
