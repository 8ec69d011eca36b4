/*
 * Casts local audio files to a connected speaker and watches playback for a stall. castFile points
 * httpd at the file, builds a URL on port 7799 and calls playMedia. On launch success,
 * launchListener stores the media control in deviceManager and starts a timer that polls the
 * position, and positionListener compares each reading with the previous one. When the position
 * repeats past stallLimit, the timer is cancelled and onStalled runs. lastPosition, stalledCount,
 * positionSeen and timer are shared across these steps, so castFile resets them before each cast.
 */
package co.solvaza.soundtouch.views.main.mymusic;

import android.app.Application;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.format.Formatter;

import co.solvaza.soundtouch.objects.MediaItem;
import co.solvaza.soundtouch.objects.RecordedFile;

import androidx.lifecycle.AndroidViewModel;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.AdManager;
import unnamed.DpUtils;
import unnamed.MediaCursorMapper;
import unnamed.MusicListCallback;
import unnamed.MyHTTPD;

public final class MyMusicViewModel extends AndroidViewModel {
    public final AdManager deviceManager;
    public final MyHTTPD httpd;
    public ArrayList<MediaItem> mediaItems = new ArrayList();
    public ArrayList<RecordedFile> recordedFiles = new ArrayList();
    public boolean autoAdvance = true;
    /**
     * Consecutive polls with an unchanged positive position; a new positive position sets it back
     * to 0.
     */
    public int stalledCount;
    public boolean positionSeen;
    /**
     * -1 means no reading stored; it only ever holds -1 or a positive reading, so a reported 0
     * never matches it.
     */
    public long lastPosition;
    /**
     * The stall fires once stalledCount exceeds this value, so with 5 it takes six repeats in a
     * row.
     */
    public int stallLimit;
    public Function0<Unit> onStalled;

    public MyMusicViewModel(Application app, AdManager deviceManager, MyHTTPD myHTTPD) {
        super(app);
        this.deviceManager = deviceManager;
        this.httpd = myHTTPD;
        this.pollIntervalMs = (int) TimeUnit.SECONDS.toMillis(1L);
        this.lastPosition = -1L;
        this.stallLimit = 5;
        this.onStalled = NoOpStalledAction.instance;
    }

    // Counts repeated positions; once playback stays stalled past the limit, the timer stops and onStalled runs.
    public final MediaControl.PositionListener positionListener = new MediaControl.PositionListener() {
        @Override
        public void onSuccess(Long reportedPosition) {
            long position = reportedPosition.longValue();
            DpUtils.logDebug("positionListener position " + position + " " + MyMusicViewModel.this.stalledCount +
                    " " + MyMusicViewModel.this.stallLimit, null);
            // Zero or negative readings leave the count untouched. A repeat of the last positive
            // reading adds one, and any other positive reading starts over.
            if (position == MyMusicViewModel.this.lastPosition && position > 0L) {
                ++MyMusicViewModel.this.stalledCount;
            } else if (position != MyMusicViewModel.this.lastPosition && position > 0L) {
                MyMusicViewModel.this.stalledCount = 0;
            }

            // Example with stallLimit 5: readings 10,10,10,10,10,10,10 give counts 0 through 6, so
            // the seventh reading fires. positionSeen requires a stored positive reading since the
            // last reset.
            if (position == MyMusicViewModel.this.lastPosition &&
                    MyMusicViewModel.this.positionSeen && MyMusicViewModel.this.stalledCount >
                    MyMusicViewModel.this.stallLimit) {
                // State is cleared and polling stopped before the callback runs, so the old timer
                // cannot report again.
                MyMusicViewModel.this.lastPosition = -1L;
                MyMusicViewModel.this.stalledCount = 0;
                MyMusicViewModel.this.positionSeen = false;
                MyMusicViewModel.this.cancelTimer();
                MyMusicViewModel.this.onStalled.invoke();
            } else if (position > 0L) {
                MyMusicViewModel.this.lastPosition = position;
                MyMusicViewModel.this.positionSeen = true;
            }

        }

        @Override
        public void onError(ServiceCommandError error) {
            DpUtils.logDebug("onError", null);
        }
    };

    public final int pollIntervalMs;
    public Timer timer;

    // Keeps the speaker's media control and polls its position every pollIntervalMs.
    public final MediaPlayer.LaunchListener launchListener = new MediaPlayer.LaunchListener() {
        @Override
        public void onSuccess(MediaPlayer.MediaLaunchObject launchObject) {
            final MediaControl mediaControl = launchObject.mediaControl;
            // Kept on deviceManager so stop() can reach it later.
            MyMusicViewModel.this.deviceManager.mediaControl = mediaControl;
            // Cancels any earlier poller so only one timer reads positions at a time.
            MyMusicViewModel.this.cancelTimer();
            MyMusicViewModel.this.timer = new Timer("My music position", true);
            MyMusicViewModel.this.timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mediaControl.getPosition(MyMusicViewModel.this.positionListener);
                }
            }, MyMusicViewModel.this.pollIntervalMs, MyMusicViewModel.this.pollIntervalMs);
        }

        @Override
        public void onError(ServiceCommandError error) {
            DpUtils.logDebug("launch onError", null);
        }
    };

    /**
     * Serves the file through the HTTP server and asks the connected speaker to play its URL.
     * Nothing plays without a media player.
     */
    public final void castFile(File file) {
        // Stops the previous poller and clears stall state so readings from the last track do not
        // count toward this one.
        this.cancelTimer();
        this.lastPosition = -1L;
        this.stalledCount = 0;
        this.positionSeen = false;
        this.httpd.currentFile = file;
        this.httpd.repeat = false;
        // Started only once; later casts just swap currentFile on the running server.
        if (!this.httpd.isRunning()) {
            this.httpd.start();
        }
        String name;
        try {
            // UTF-8 is always supported by Java, so the catch only rethrows unchecked. Spaces
            // become '+', so "my song.mp3" becomes "my+song.mp3".
            name = URLEncoder.encode(file.getName(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        // The host is httpd.ipAddress formatted as a dotted IPv4 string, and the path is the
        // encoded file name.
        String url = "http://" + Formatter.formatIpAddress(this.httpd.ipAddress) + ":7799/" + name;
        String mimeType = URLConnection.guessContentTypeFromName(file.getName());
        MediaPlayer mediaPlayer = this.deviceManager.mediaPlayer;
        if (mediaPlayer != null) {
            // Falls back to audio/wav when no type can be guessed from the name; false asks for no
            // looping.
            MediaInfo mediaInfo = new MediaInfo.Builder(url, mimeType != null ? mimeType : "audio/wav").setTitle(file.getName()).build();
            mediaPlayer.playMedia(mediaInfo, false, this.launchListener);
        }
    }

    /**
     * Reads the phone's music from MediaStore off the main thread into mediaItems, then runs
     * onLoaded on the main thread.
     */
    public final void loadMediaItems(Function0<Unit> onLoaded) {
        final ArrayList<MediaItem> items = new ArrayList<>();
        final MediaCursorMapper mapper = new MediaCursorMapper(this.getApplication(), items);
        Observable.fromCallable(() -> {
            Cursor cursor = this.getApplication().getContentResolver().query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
                    MediaStore.Audio.Media.IS_MUSIC + " != 0", null, null);
            // A null cursor yields the still-empty list rather than an error.
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    mapper.invoke(cursor);
                }
                cursor.close();
            }
            return items;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MusicListCallback<>(this, onLoaded));
    }

    public final void stop() {
        // The timer is cancelled first so no poll runs after stop; stop is sent with no response
        // listener.
        this.cancelTimer();
        MediaControl mediaControl = this.deviceManager.mediaControl;
        if (mediaControl != null) {
            mediaControl.stop(null);
        }

    }

    public final void cancelTimer() {
        if (this.timer != null) {
            // A cancelled Timer cannot be rescheduled, so clearing the field lets the next launch
            // create a new one and makes repeat calls no-ops.
            this.timer.cancel();
            this.timer = null;
        }

    }
}
