/*
 * Coordinates speaker discovery, connection, audio recording and casting for the main screen. The
 * constructor sets up the shared DiscoveryManager for DLNA over SSDP, listens for device events,
 * starts discovery and becomes the listener of the AudioRecorder singleton. Device events are
 * filtered by getSoundTouchDevices and pushed to deviceListCallback. joinDevice attaches
 * deviceListener, which tracks connectedDevice in this class and in deviceManager and fires the
 * ready, disconnect or failure callbacks. castFile serves a recording over the HTTP server and
 * asks the device's MediaPlayer to play it. positionListener turns position reports into a
 * streaming-failure event or an end-of-playback stop.
 */
package co.solvaza.soundtouch.views.main;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.format.Formatter;
import android.media.AudioRecord;
import android.util.Log;

import co.solvaza.soundtouch.management.DeviceDetectedEvent;
import co.solvaza.soundtouch.management.FailStreamingEvent;
import co.solvaza.soundtouch.management.NotFilterDevicesListEvent;
import co.solvaza.soundtouch.management.SuccessfullConnectionEvent;
import co.solvaza.soundtouch.objects.RecordedFile;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import androidx.lifecycle.AndroidViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import unnamed.AdManager;
import unnamed.AudioRecorder;
import unnamed.DpUtils;
import unnamed.MediaLaunchListener;
import unnamed.MyHTTPD;
import unnamed.RecordingCallback;
import unnamed.RecordingRunnable;
import unnamed.RecordingTimerTask;

public final class MainViewModel extends AndroidViewModel implements DiscoveryManagerListener, RecordingCallback {
    /**
     * Counts zero positions toward failCount and repeated positive positions toward sameTickCount,
     * and decides when casting has ended.
     */
    public final MediaControl.PositionListener positionListener;
    public final AdManager deviceManager;
    /**
     * One second converted to milliseconds, 1000.
     */
    public final int timeoutMillis;
    public final MyHTTPD httpServer;
    public final ConnectableDeviceListener deviceListener;
    /**
     * stopPositionTimer cancels this timer and sets it back to null.
     */
    public Timer positionTimer;
    public Function0<Unit> disconnectCallback;
    public Function0<Unit> connectFailedCallback;
    public Function0<Unit> deviceReadyCallback;
    public Function1<? super List<? extends ConnectableDevice>, Unit> deviceListCallback;
    /**
     * Zero positions seen since the last stopPositionTimer call. It is compared with maxFailCount
     * (15) for equality, so FailStreamingEvent is posted only on the fifteenth zero and not again
     * until the count is reset.
     */
    public int failCount;
    public int maxFailCount;
    /**
     * -1 means no positive position has been seen since the last stall stop. It is only ever set
     * to a positive value, so a zero position never matches it.
     */
    public long lastPosition;
    public int sameTickCount;
    public int maxSameTicks;
    public Function0<Unit> stopCastCallback;
    public Function2<? super Long, ? super Integer, Unit> positionCallback;
    public Function1<? super File, Unit> fileCallback;
    public DiscoveryManager discoveryManager;
    /**
     * Set only by onDeviceReady and cleared on disconnect or connection failure.
     */
    public ConnectableDevice connectedDevice;
    public AlertDialog alertDialog;
    /**
     * Set false by castFile, true by the first positive position report, and false again once a
     * stall ends casting.
     */
    public boolean isCasting;
    public AudioRecorder recorder;
    
    public MainViewModel(AdManager deviceManager, MyHTTPD myHTTPD, Application app) {
        super(app);
        this.deviceManager = deviceManager;
        this.httpServer = myHTTPD;
        // TimeUnit converts 1 second to 1000 ms; the cast to int is exact.
        this.timeoutMillis = (int)TimeUnit.SECONDS.toMillis(1L);
        this.maxFailCount = 15;
        this.lastPosition = -1L;
        this.maxSameTicks = 5;
        // Every callback starts as a no-op default, so events that arrive before the UI assigns
        // its own handlers are silently dropped.
        this.disconnectCallback = UnitFunction.disconnectCallback;
        this.connectFailedCallback = UnitFunction.connectFailedCallback;
        this.deviceReadyCallback = UnitFunction.deviceReadyCallback;
        this.deviceListCallback = DeviceListConsumer.INSTANCE;
        this.positionCallback = PositionChangeHandler.INSTANCE;
        this.fileCallback = FileConsumer.INSTANCE;
        this.stopCastCallback = UnitFunction.stopCastCallback;
        this.discoveryManager = DiscoveryManager.getInstance();
        discoveryManager.setPairingLevel(DiscoveryManager.PairingLevel.ON);
        discoveryManager.setServiceIntegration(true);
        try {
            // The service and provider classes are looked up by name. If either is missing, the
            // stack trace is printed and addListener is skipped, so this object gets no discovery
            // callbacks.
            discoveryManager.registerDeviceService((Class)Class.forName("com.connectsdk.service.DLNAService"), (Class)Class.forName("com.connectsdk.discovery.provider.SSDPDiscoveryProvider"));
            discoveryManager.addListener(this);
        }
        catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Discovery starts even when the registration above failed.
        DiscoveryManager.getInstance().start();
        this.recorder = AudioRecorder.Singleton.instance;
        // Recorder events now come to this view model. Because the recorder is a singleton, a
        // newer MainViewModel replaces an older one as listener.
        this.recorder.listener = this;
        this.deviceListener = new ConnectableDeviceListener() {
            @Override
            public void onDeviceReady(final ConnectableDevice device) {
                Intrinsics.checkNotNullParameter(device, "device");
                Log.d("2ndScreenAPP", "onPairingSuccess");
                // The dialog may be null, so showing may be null too; Boolean.TRUE.equals treats
                // null as not showing.
                final AlertDialog dialog = MainViewModel.this.alertDialog;
                final Boolean showing = dialog != null ? dialog.isShowing() : null;
                if (Boolean.TRUE.equals(showing)) {
                    final AlertDialog shownDialog = MainViewModel.this.alertDialog;
                    if (shownDialog != null) {
                        shownDialog.dismiss();
                    }
                }
                Log.d("2ndScreenAPP", "successful register");
                // The event is posted before connectedDevice and deviceManager are updated;
                // deviceReadyCallback runs last, after both hold the device.
                DpUtils.postEvent(new SuccessfullConnectionEvent());
                MainViewModel.this.connectedDevice = device;
                MainViewModel.this.deviceManager.setConnectedDevice(device);
                MainViewModel.this.deviceReadyCallback.invoke();
            }
            
            @Override
            public void onDeviceDisconnected(final ConnectableDevice device) {
                Intrinsics.checkNotNullParameter(device, "device");
                Log.d("2ndScreenAPP", "Device Disconnected");
                final AlertDialog dialog = MainViewModel.this.alertDialog;
                if (dialog != null && dialog.isShowing()) {
                    final AlertDialog shownDialog = MainViewModel.this.alertDialog;
                    Intrinsics.checkNotNull(shownDialog);
                    shownDialog.dismiss();
                }
                // Only the held device is detached and cleared. deviceManager is reset below in
                // every case, even when nothing was held.
                if (MainViewModel.this.connectedDevice != null) {
                    final ConnectableDevice connected = MainViewModel.this.connectedDevice;
                    Intrinsics.checkNotNull(connected);
                    connected.removeListener(MainViewModel.this.deviceListener);
                    MainViewModel.this.connectedDevice = null;
                }
                MainViewModel.this.deviceManager.setConnectedDevice(null);
                MainViewModel.this.disconnectCallback.invoke();
            }
            
            @Override
            public void onCapabilityUpdated(final ConnectableDevice device, final List<String> added, final List<String> removed) {
                Intrinsics.checkNotNullParameter(device, "device");
                Intrinsics.checkNotNullParameter(added, "added");
                Intrinsics.checkNotNullParameter(removed, "removed");
                DpUtils.logDebug("onCapabilityUpdated");
            }
            
            @Override
            public void onConnectionFailed(final ConnectableDevice device, final ServiceCommandError error) {
                Intrinsics.checkNotNullParameter(device, "device");
                Intrinsics.checkNotNullParameter(error, "error");
                Log.d("2ndScreenAPP", "onConnectFailed");
                Log.d("2ndScreenAPP", "Failed to connect to " + device.getIpAddress());
                // Nothing happens unless connectedDevice is set, which only onDeviceReady does. In
                // that case the device is detached, disconnected and cleared everywhere before
                // connectFailedCallback runs.
                final ConnectableDevice connected = MainViewModel.this.connectedDevice;
                if (connected != null) {
                    connected.removeListener(MainViewModel.this.deviceListener);
                    connected.disconnect();
                    MainViewModel.this.connectedDevice = null;
                    MainViewModel.this.deviceManager.setConnectedDevice(null);
                    MainViewModel.this.connectFailedCallback.invoke();
                }
            }
            
            @Override
            public void onPairingRequired(final ConnectableDevice device, final DeviceService service, final DeviceService.PairingType pairingType) {
                Intrinsics.checkNotNullParameter(device, "device");
                Intrinsics.checkNotNullParameter(service, "service");
                Intrinsics.checkNotNullParameter(pairingType, "pairingType");
                Log.d("2ndScreenAPP", "Connected to " + device.getIpAddress());
                // FIRST_SCREEN shows alertDialog if one is set; onDeviceReady or
                // onDeviceDisconnected later dismisses it. PIN_CODE and MIXED are only logged, and
                // any other type does nothing.
                switch (pairingType) {
                    case FIRST_SCREEN: {
                        Log.d("2ndScreenAPP", "First Screen");
                        final AlertDialog dialog = MainViewModel.this.alertDialog;
                        if (dialog != null) {
                            dialog.show();
                            break;
                        }
                        break;
                    }
                    case PIN_CODE:
                    case MIXED: {
                        Log.d("2ndScreenAPP", "Pin Code");
                        break;
                    }
                }
            }
        };
        this.positionListener = new MediaControl.PositionListener() {
            @Override
            public void onSuccess(final Long reportedPosition) {
                final long position = reportedPosition.longValue();
                DpUtils.logDebug("positionListener position " + position);
                DpUtils.logDebug("SoundTouch countProgessFail " + MainViewModel.this.failCount);
                // A zero report counts as a failure but changes neither sameTickCount nor
                // lastPosition.
                if (position == 0L) {
                    MainViewModel.this.failCount += 1;
                }
                if (MainViewModel.this.failCount == MainViewModel.this.maxFailCount) {
                    DpUtils.logDebug("fail to live voice");
                    DpUtils.postEvent(new FailStreamingEvent());
                }
                // Example: the first report of 5000 stores it. Five more reports of 5000 raise
                // sameTickCount to 5, which is not above maxSameTicks. The sixth repeat makes it 6
                // and, if isCasting, stops the cast.
                if (position == MainViewModel.this.lastPosition && position > 0L) {
                    MainViewModel.this.sameTickCount += 1;
                }
                else if (position != MainViewModel.this.lastPosition && position > 0L) {
                    MainViewModel.this.sameTickCount = 0;
                }
                // Playback is treated as finished once the position stays the same for more than maxSameTicks updates.
                if (position == MainViewModel.this.lastPosition && MainViewModel.this.isCasting && MainViewModel.this.sameTickCount > MainViewModel.this.maxSameTicks) {
                    DpUtils.logDebug("positionListener stopCast " + position);
                    // The tracking state is reset before stopCastCallback runs. stopPositionTimer
                    // then also clears failCount.
                    MainViewModel.this.lastPosition = -1L;
                    MainViewModel.this.sameTickCount = 0;
                    MainViewModel.this.stopCastCallback.invoke();
                    MainViewModel.this.isCasting = false;
                    MainViewModel.this.stopPositionTimer();
                }
                else if (position > 0L) {
                    // Only positive positions are stored, and the first one marks casting as
                    // active.
                    MainViewModel.this.lastPosition = position;
                    MainViewModel.this.isCasting = true;
                }
            }
            
            @Override
            public void onError(final ServiceCommandError error) {
                Intrinsics.checkNotNullParameter(error, "error");
                DpUtils.logDebug("onError");
            }
        };
    }
    
    /**
     * The timer is stopped first, which also resets failCount. The stop command is sent only when
     * deviceManager has a MediaControl, and its result is not listened for.
     */
    public final void stopCasting() {
        this.stopPositionTimer();
        final MediaControl mediaControl = this.deviceManager.mediaControl;
        if (mediaControl != null) {
            mediaControl.stop(null);
        }
    }
    
    /**
     * A device matches when its model name contains "soundtouch" or its manufacturer contains
     * "bose", compared in lowercase using the default locale. Example: model "SoundTouch 10"
     * matches.
     */
    public final List<ConnectableDevice> getSoundTouchDevices() {
        final Collection<ConnectableDevice> allDevices = this.discoveryManager.getAllDevices().values();
        // Iterates over a copy of the values, so the loop does not run directly over the manager's
        // map view.
        final Iterable<ConnectableDevice> devices = new ArrayList<>(allDevices);
        final List<ConnectableDevice> soundTouchDevices = new ArrayList<>();
        for (final ConnectableDevice device : devices) {
            boolean matches = false;
            if (device.getModelName() != null && device.getModelName().toLowerCase().contains("soundtouch")) {
                matches = true;
            }
            else if (device.getManufacturer() != null && device.getManufacturer().toLowerCase().contains("bose")) {
                matches = true;
            }
            if (matches) {
                soundTouchDevices.add(device);
            }
        }
        // An empty result still returns an empty list. Before that, one NotFilterDevicesListEvent
        // is posted per discovered device, and null fields become empty text, for example " | "
        // when both are null.
        if (soundTouchDevices.isEmpty()) {
            // Nothing matched: report every discovered device as "model | manufacturer".
            final Collection<Unit> reported = new ArrayList<>(allDevices.size());
            for (final ConnectableDevice device : allDevices) {
                final String modelName = device.getModelName();
                final String manufacturer = device.getManufacturer();
                final String description = (modelName != null ? modelName : "") + " | " + (manufacturer != null ? manufacturer : "");
                DpUtils.postEvent(new NotFilterDevicesListEvent(description));
                reported.add(Unit.INSTANCE);
            }
        }
        return soundTouchDevices;
    }
    
    @Override
    public void onRecordingStarted(final File outputFile) {
    }
    
    @Override
    public void onRecordingPaused() {
    }
    
    @Override
    public void onRecordingError() {
    }
    
    /**
     * Throws if recorder is null. Does nothing unless an AudioRecord exists and is
     * STATE_INITIALIZED.
     */
    @Override
    public void prepareRecording() {
        DpUtils.logDebug("SoundTouch onPrepareRecord");
        final AudioRecorder audioRecorder = this.recorder;
        Intrinsics.checkNotNull(audioRecorder);
        final AudioRecord audioRecord = audioRecorder.audioRecord;
        if (audioRecord != null && audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
            if (audioRecorder.isPaused) {
                // Resuming a paused recording: only the timer and the AudioRecord are restarted.
                if (audioRecorder.timer != null) {
                    // The old timer is cancelled so that only one RecordingTimerTask ticks every
                    // 40 ms.
                    audioRecorder.timer.cancel();
                }
                (audioRecorder.timer = new Timer()).schedule(new RecordingTimerTask(audioRecorder), 0L, 40L);
                audioRecorder.audioRecord.startRecording();
                // With the listener set in the constructor, this call reaches this class's empty
                // onRecordingStarted.
                final RecordingCallback listener = audioRecorder.listener;
                if (listener != null) {
                    listener.onRecordingStarted(audioRecorder.outputFile);
                }
                // isPaused is cleared only after the AudioRecord has restarted and the listener
                // has been told.
                audioRecorder.isPaused = false;
            }
            else {
                try {
                    // If startRecording throws IllegalStateException, isRecording stays false and
                    // neither the thread nor the timer is started.
                    audioRecorder.audioRecord.startRecording();
                    audioRecorder.isRecording = true;
                    (audioRecorder.recordingThread = new Thread(new RecordingRunnable(audioRecorder), "AudioRecorder Thread")).start();
                    (audioRecorder.timer = new Timer()).schedule(new RecordingTimerTask(audioRecorder), 0L, 40L);
                    final RecordingCallback listener = audioRecorder.listener;
                    if (listener != null) {
                        listener.onRecordingStarted(audioRecorder.outputFile);
                    }
                }
                catch (IllegalStateException e) {
                    Log.e(e.getMessage(), "startRecording() failed");
                    final RecordingCallback listener = audioRecorder.listener;
                    if (listener != null) {
                        listener.onRecordingError();
                    }
                }
            }
        }
    }
    
    @Override
    public void onProgress(final long position, final int level) {
        // Position and level from the recorder are passed straight to positionCallback.
        this.positionCallback.invoke(position, level);
    }
    
    @Override
    public void onFileReady(final File file, final boolean removeOnFailed) {
        // When the flag is false, an existing recorded file is deleted instead of being handed to fileCallback.
        if (!removeOnFailed) {
            // With the flag false, a null file makes checkNotNull throw. A file that is missing or
            // is a directory is not deleted and goes on to fileCallback.
            final Boolean exists = file != null ? file.exists() : null;
            Intrinsics.checkNotNull(exists);
            if (exists && file.isFile()) {
                file.delete();
                return;
            }
        }
        // With the flag true, the file is always passed on, even when it is null.
        this.fileCallback.invoke(file);
    }
    
    @Override
    public void onDeviceAdded(final DiscoveryManager manager, final ConnectableDevice device) {
        // Each addition posts DeviceDetectedEvent and then rebuilds the whole filtered list
        // instead of sending only the new device.
        DpUtils.postEvent(new DeviceDetectedEvent());
        this.deviceListCallback.invoke(this.getSoundTouchDevices());
    }
    
    @Override
    public void onDeviceUpdated(final DiscoveryManager manager, final ConnectableDevice device) {
    }
    
    @Override
    public void onDeviceRemoved(final DiscoveryManager manager, final ConnectableDevice device) {
        this.deviceListCallback.invoke(this.getSoundTouchDevices());
    }
    
    @Override
    public void onDiscoveryFailed(final DiscoveryManager manager, final ServiceCommandError error) {
    }
    
    /**
     * Lists every entry in the external cache directory, sorted newest first, and wraps each one
     * with both flags false.
     */
    public final ArrayList<RecordedFile> getRecordedFiles() {
        final File externalCacheDir = this.getApplication().getExternalCacheDir();
        // A null external cache directory becomes the path "null". listFiles then returns null for
        // that missing directory, and the check below throws.
        final File cacheDir = new File(String.valueOf(externalCacheDir != null ? externalCacheDir.getAbsolutePath() : null));
        final File[] soundFiles = cacheDir.listFiles();
        Intrinsics.checkNotNullExpressionValue(soundFiles, "sortedFile");
        // Arrays of zero or one file are already in order, so sorting is skipped.
        if (soundFiles.length > 1) {
            Arrays.sort(soundFiles, new FileNewestFirstComparator<File>());
        }
        final ArrayList<RecordedFile> recordedFiles = new ArrayList<>(soundFiles.length);
        for (final File it : soundFiles) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            recordedFiles.add(new RecordedFile(it, false, false));
        }
        return recordedFiles;
    }
    
    /**
     * Nothing is cast when httpServer is null.
     */
    public final void castFile(final File fileRecord, final boolean repeat) {
        Intrinsics.checkNotNullParameter(fileRecord, "fileRecord");
        // Resetting isCasting means positionListener needs a new positive position before it can
        // end this cast.
        this.isCasting = false;
        if (this.httpServer != null) {
            // The server's file and repeat flag are set before it starts, so the first request
            // already serves this file.
            this.httpServer.currentFile = fileRecord;
            this.httpServer.repeat = repeat;
            if (!this.httpServer.isRunning()) {
                this.httpServer.start();
            }
            final String encodedName;
            try {
                // URLEncoder uses form encoding, so "my take.wav" becomes "my+take.wav".
                encodedName = URLEncoder.encode(fileRecord.getName(), "utf-8");
            }
            catch (UnsupportedEncodingException e) {
                // UTF-8 is always supported, and sneakyThrow rethrows the checked exception
                // without declaring it.
                throw sneakyThrow(e);
            }
            final String urlLocation = new StringBuilder("http://").append(Formatter.formatIpAddress(this.httpServer.ipAddress)).append(":7799/").append(encodedName).toString();
            final MediaPlayer mediaPlayer = this.deviceManager.mediaPlayer;
            if (mediaPlayer != null) {
                final MediaInfo mediaInfo = new MediaInfo.Builder(urlLocation, "audio/wav").setTitle(fileRecord.getName()).build();
                // Looping on the device is turned off; the repeat flag goes to MediaLaunchListener
                // instead.
                mediaPlayer.playMedia(mediaInfo, false, new MediaLaunchListener(this, repeat));
            }
        }
    }
    
    public final void finishRecording(final boolean removeOnFailedValue) {
        final AudioRecorder recorder = this.recorder;
        Intrinsics.checkNotNull(recorder);
        // Has no effect unless recording. Otherwise the recorder is stopped with the given flag
        // and casting is stopped after it.
        if (recorder.isRecording) {
            recorder.stopRecording(removeOnFailedValue);
            this.stopCasting();
        }
    }
    
    public final void pauseRecording() {
        final AudioRecorder recorder = this.recorder;
        Intrinsics.checkNotNull(recorder);
        if (recorder.isRecording) {
            if (recorder.isRecording) {
                // Only the flag is set and the listener told; the AudioRecord itself is not
                // stopped here.
                recorder.isPaused = true;
                final RecordingCallback listener = recorder.listener;
                if (listener != null) {
                    listener.onRecordingPaused();
                }
            }
        }
    }
    
    public final void resumeRecording() {
        final AudioRecorder recorder = this.recorder;
        Intrinsics.checkNotNull(recorder);
        // Only clears isPaused. Unlike the paused branch of prepareRecording, it does not restart
        // the AudioRecord or the timer.
        if (recorder.isPaused) {
            if (recorder.isRecording) {
                recorder.isPaused = false;
            }
        }
    }
    
    public final void stopPositionTimer() {
        // failCount is reset even when no timer exists.
        this.failCount = 0;
        if (this.positionTimer != null) {
            this.positionTimer.cancel();
            this.positionTimer = null;
        }
    }
    
    /**
     * Connects to the selected speaker, after leaving the one held (one speaker at a time);
     * deviceListener hears when it is ready.
     */
    public final void joinDevice(final ConnectableDevice device) {
        Intrinsics.checkNotNullParameter(device, "device");
        // Only a disconnect of the held device is requested here; connectedDevice stays set until
        // its onDeviceDisconnected arrives.
        this.disconnectDevice();
        device.addListener(this.deviceListener);
        device.connect();
    }

    /**
     * The speaker lacks the app it needs: opens the store on that app.
     */
    public final void promptInstallApp() {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=soundtouch"));
        // The activity is started from the Application context, not an Activity, so Android
        // requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.getApplication().startActivity(intent);
        }
        catch (ActivityNotFoundException e) {
            Log.d("2ndScreenAPP", "No store app");
        }
    }

    /**
     * deviceListener clears the device once it reports the disconnection.
     */
    public final void disconnectDevice() {
        final ConnectableDevice connected = this.connectedDevice;
        if (connected != null) {
            connected.disconnect();
        }
    }

    public final void deleteRecordedFile(final RecordedFile recordedFile) {
        Intrinsics.checkNotNullParameter(recordedFile, "recordedFile");
        // The boolean result of delete is ignored, so a failed delete goes unreported.
        recordedFile.getFile().delete();
    }
    
    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception is thrown
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
