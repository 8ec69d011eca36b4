/*
 * Runs the live microphone sheet end to end under Robolectric. setUp injects one device through a
 * system property, replaces the microphone with a ShadowAudioRecord source, grants the audio and
 * storage permissions and builds MainActivity. The helpers connect that device, open the sheet,
 * ask the speaker for its position and poll a condition while draining the main looper. The tests
 * share the AudioRecorder singleton and the view model's HTTP server, so tearDown clears repeat
 * first, then stops any recording, the cast and the server, and finally resets the static audio
 * source and property so nothing leaks into later tests.
 */
package co.solvaza.soundtouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.service.DLNAService;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.command.ServiceCommandError;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicLong;

import co.solvaza.soundtouch.objects.RecordedFile;
import co.solvaza.soundtouch.views.main.MainActivity;
import co.solvaza.soundtouch.views.main.livemicro.LiveMicroFragment;
import unnamed.AudioRecorder;
import unnamed.DpUtils;

/** Job 5: the live microphone sheet casts the growing recording to the connected speaker. */
@RunWith(RobolectricTestRunner.class)
public class LiveMicroTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // Set before the activity is built at the end of setUp, so discovery already lists this
        // one device; connectSpeaker takes it as index 0.
        System.setProperty(DiscoveryManager.DEVICES_PROPERTY, "Kitchen|SoundTouch 10|Bose Corporation|127.0.0.1|SoundTouchController");
        // the microphone: 10 ms of a tone per read
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that sleep cleared, so the thread that is
                    // reading can still see that it was interrupted.
                    Thread.currentThread().interrupt();
                }
                for (int i = offsetInBytes; i < offsetInBytes + sizeInBytes; i++) {
                    audioData[i] = (byte) (i * 7);
                }
                return sizeInBytes;
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity exists, so neither its start nor a live recording is refused
        // for missing permissions.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    @After
    public void tearDown() {
        // Repeat goes off before anything else, so a stream the speaker still holds can end;
        // recording, cast and server are stopped after it.
        activity.getViewModel().httpServer.repeat = false;
        AudioRecorder recorder = AudioRecorder.Singleton.instance;
        // stopRecording is only called when the singleton is still recording, for tests that fail
        // or never start one.
        if (recorder.isRecording) {
            recorder.stopRecording(false);
        }
        activity.getViewModel().stopCasting();
        activity.getViewModel().httpServer.stop();
        ShadowAudioRecord.clearSource();
        System.clearProperty(DiscoveryManager.DEVICES_PROPERTY);
    }

    private static void idle() {
        // Runs only the main-looper tasks queued so far; work posted later from other threads
        // needs another call, which is why waitFor keeps calling it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void connectSpeaker() {
        ConnectableDevice device = activity.getViewModel().getSoundTouchDevices().get(0);
        // Joining completes through main-looper tasks, hence the idle before the connected device
        // is compared.
        activity.getViewModel().joinDevice(device);
        idle();
        assertEquals(device, activity.deviceManager.getConnectedDevice());
    }

    private LiveMicroFragment openSheet() {
        activity.findViewById(R.id.liveMicBtn).performClick();
        idle();
        LiveMicroFragment fragment = activity.getLiveMicroFragment();
        assertTrue(fragment.isAdded());
        return fragment;
    }

    /** What the speaker has played so far, in ms (asked like the app does, answered on the main thread). */
    private long speakerPosition(MediaControl control) {
        // Starts at -1, so on an error or an answer that has not arrived the result is -1 and
        // conditions such as "> 0" keep waiting.
        AtomicLong position = new AtomicLong(-1);
        control.getPosition(new MediaControl.PositionListener() {
            @Override
            public void onSuccess(Long object) {
                position.set(object);
            }

            @Override
            public void onError(ServiceCommandError error) {
            }
        });
        // The answer is delivered on the main thread, so the looper must run before the value is
        // read.
        idle();
        return position.get();
    }

    private void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about five seconds, then a final check that fails the test if
        // the condition still does not hold.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void startCastsTheGrowingRecordingAndStopEndsIt() throws Exception {
        // a review threshold that these steps do not reach, so that each step is counted
        activity.getRatingManager().reviewConfigs.get("review_quest").condition.threshold = 10;
        connectSpeaker();
        LiveMicroFragment fragment = openSheet();

        fragment.startLivingBtn.performClick();
        idle();
        AudioRecorder recorder = AudioRecorder.Singleton.instance;
        assertTrue(fragment.isRecordingLive());
        assertTrue(recorder.isRecording);
        // The file being recorded must be the very file the server casts, and repeat must be on so
        // the stream follows its growth.
        File live = recorder.outputFile;
        assertEquals(live, activity.getViewModel().httpServer.currentFile);
        assertTrue(activity.getViewModel().httpServer.repeat);

        // the speaker fetches the live file from the app's server and plays it while it grows
        waitFor(() -> activity.deviceManager.mediaControl != null);
        MediaControl control = activity.deviceManager.mediaControl;
        // First waits until playback has begun, then records size and position and requires both
        // to grow, which proves the speaker keeps playing data written after the cast started.
        waitFor(() -> speakerPosition(control) > 0);
        long size = live.length();
        long playing = speakerPosition(control);
        waitFor(() -> live.length() > size && speakerPosition(control) > playing);
        // the sheet shows the elapsed time; its seek bar sets the speaker's volume
        waitFor(() -> !fragment.ellapseTimeTxt.getText().toString().equals("00:00:00"));
        // Progress 30 is expected to give volume 0.3, i.e. the bar's 0–100 range maps onto 0–1,
        // checked within 0.001.
        fragment.voiceSeekbar.setProgress(30);
        assertEquals(0.3f, activity.deviceManager.getConnectedDevice().getCapability(DLNAService.class).getVolume(), 0.001f);

        // Read before the stop click so the expected value is exactly one more.
        int reviewSteps = DpUtils.getPreferences(activity).getInt("review_count_review_quest", 0);
        // The same button that started the session stops it.
        fragment.startLivingBtn.performClick();
        idle();
        assertFalse(fragment.isRecordingLive());
        assertFalse(recorder.isRecording);
        // the end of a live session counts a review step and puts the controls back to idle
        assertEquals(reviewSteps + 1, DpUtils.getPreferences(activity).getInt("review_count_review_quest", 0));
        assertEquals(activity.getString(R.string.live_idle), fragment.statusLivingTxt.getText().toString());
        // the cast ended: the speaker plays no further
        long played = speakerPosition(control);
        Thread.sleep(300);
        assertEquals(played, speakerPosition(control));
        // the live recording is kept in the list
        assertTrue(activity.getRecordedFiles().contains(new RecordedFile(live, false, false)));
    }

    @Test
    public void miniControllerPlaysPausesNextAndPrevious() throws Exception {
        // The files must exist before an activity is built, so this one is finished and a new one
        // created after they are written, and it shows both files.
        activity.finish();
        File cache = RuntimeEnvironment.getApplication().getExternalCacheDir();
        File older = new File(cache, "older.wav");
        File newer = new File(cache, "newer.wav");
        Files.write(older.toPath(), new byte[44]);
        Files.write(newer.toPath(), new byte[44]);
        // Different modification times fix the order; the assertions expect the newer file first
        // (index 0) and the older one next.
        older.setLastModified(1_000L);
        newer.setLastModified(2_000L);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        connectSpeaker();
        LiveMicroFragment fragment = openSheet();
        View controller = fragment.miniControllerView;

        controller.findViewById(R.id.play_button).performClick();
        idle();
        // Play starts with the newer file, and as a plain file it is served with repeat off.
        assertEquals(newer, activity.getViewModel().httpServer.currentFile);
        assertFalse(activity.getViewModel().httpServer.repeat);
        controller.findViewById(R.id.next_button).performClick();
        idle();
        assertEquals(older, activity.getViewModel().httpServer.currentFile);
        controller.findViewById(R.id.previous_button).performClick();
        idle();
        assertEquals(newer, activity.getViewModel().httpServer.currentFile);
        assertEquals(0, activity.getPlayingIndex());
        // A second play click leaves no item playing, shown as index -1.
        controller.findViewById(R.id.play_button).performClick();
        idle();
        assertEquals(-1, activity.getPlayingIndex());

        // a live recording joins the list above the selected file, which keeps its selection
        // in the middle: previous and next both lead somewhere
        fragment.startLivingBtn.performClick();
        idle();
        fragment.startLivingBtn.performClick();
        idle();
        assertEquals(3, activity.getRecordedFiles().size());
        // Full alpha on both buttons is what the test takes as both directions being available.
        assertEquals(1f, controller.findViewById(R.id.previous_button).getAlpha(), 0f);
        assertEquals(1f, controller.findViewById(R.id.next_button).getAlpha(), 0f);
    }

    @Test
    public void withoutSpeakerTheSheetClosesAndShowsTheDevices() {
        LiveMicroFragment fragment = openSheet();

        // With no device joined, the start click is expected to close the sheet instead of
        // recording.
        fragment.startLivingBtn.performClick();
        idle();

        assertFalse(fragment.isAdded());
        assertFalse(AudioRecorder.Singleton.instance.isRecording);
    }

    @Test
    public void pastTheDailyQuotaLiveIsRefused() {
        connectSpeaker();
        // the day's live sessions are used up
        for (int i = 0; i < 100 && activity.quotaManager.isAllowed("daily_limit_live_micro"); i++) {
        }
        assertFalse(activity.quotaManager.isAllowed("daily_limit_live_micro"));
        LiveMicroFragment fragment = openSheet();

        fragment.startLivingBtn.performClick();
        idle();

        assertFalse(fragment.isRecordingLive());
        assertFalse(AudioRecorder.Singleton.instance.isRecording);
        // The refusal is expected to start an activity whose KEY_FLOW extra is "QuotaLimitReach".
        Intent prompt = shadowOf(activity).getNextStartedActivity();
        assertEquals("QuotaLimitReach", prompt.getStringExtra("KEY_FLOW"));
    }
}
