package co.solvaza.soundtouch.views.main.mymusic;

import android.app.Application;

import co.solvaza.soundtouch.objects.MediaItem;
import co.solvaza.soundtouch.objects.RecordedFile;

import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.ArrayList;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import unnamed.AdManager;
import unnamed.AnalyticsTracker;
import unnamed.DpUtils;
import unnamed.cq;
import unnamed.ll6;
import unnamed.nk6;

public final class MyMusicViewModel extends cq {
    public final AdManager deviceManager;
    public final AnalyticsTracker httpd;
    public ArrayList<MediaItem> mediaItems = new ArrayList();
    public ArrayList<RecordedFile> recordedFiles = new ArrayList();
    public boolean autoAdvance = true;
    public int stalledCount;
    public boolean positionSeen;
    public long lastPosition;
    public int stallLimit;
    public ll6<nk6> onStalled;

    public MyMusicViewModel(Application app, AdManager deviceManager, AnalyticsTracker myHTTPD) {
        super(app);
        this.deviceManager = deviceManager;
        this.httpd = myHTTPD;
        // One second, i.e. 1000 ms.
        this.pollIntervalMs = (int) TimeUnit.SECONDS.toMillis(1L);
        // -1 never equals a tracked position, because only positive positions are ever stored.
        this.lastPosition = -1L;
        this.stallLimit = 5;
        this.onStalled = NoOpStalledAction.instance;
    }

    // Counts repeated positions; once playback stays stalled past the limit, the timer stops and onStalled runs.
    public final MediaControl.PositionListener positionListener = new MediaControl.PositionListener() {
        public void onSuccess(Object o) {
            long position = ((Number) o).longValue();
            DpUtils.log("positionListener position " + position + " " + MyMusicViewModel.this.stalledCount +
                    " " + MyMusicViewModel.this.stallLimit, null, 1);
            // Only positive positions move the counter. Zero or negative reports leave all
            // tracking state unchanged.
            if (((Number) o).longValue() == MyMusicViewModel.this.lastPosition && position > 0L) {
                ++MyMusicViewModel.this.stalledCount;
            } else if (((Number) o).longValue() != MyMusicViewModel.this.lastPosition && position > 0L) {
                MyMusicViewModel.this.stalledCount = 0;
            }

            // With stallLimit 5, the sixth repeat of a recorded position brings stalledCount to 6
            // and fires; e.g. 10, then 10 six more times.
            if (((Number) o).longValue() == MyMusicViewModel.this.lastPosition &&
                    MyMusicViewModel.this.positionSeen && MyMusicViewModel.this.stalledCount >
                    MyMusicViewModel.this.stallLimit) {
                // Tracking is reset before onStalled runs, so a later restart begins from a clean
                // state.
                MyMusicViewModel.this.lastPosition = -1L;
                MyMusicViewModel.this.stalledCount = 0;
                MyMusicViewModel.this.positionSeen = false;
                MyMusicViewModel.this.cancelTimer();
                MyMusicViewModel.this.onStalled.a();
            } else if (position > 0L) {
                MyMusicViewModel.this.lastPosition = position;
                MyMusicViewModel.this.positionSeen = true;
            }

        }

        // Errors are only logged. Counters and the last position stay as they were.
        public void onError(ServiceCommandError error) {
            DpUtils.log("onError", null, 1);
        }
    };

    public final int pollIntervalMs;
    public Timer timer;

    public final void stop() {
        this.cancelTimer();
        MediaControl mediaControl = this.deviceManager.mediaControl;
        if (mediaControl != null) {
            mediaControl.stop(null);
        }

    }

    public final void cancelTimer() {
        // Nulling the field makes repeated calls, such as stop after a stall, do nothing.
        if (this.timer != null) {
            Timer current = this.timer;
            current.cancel();
            this.timer = null;
        }

    }
}
