/*
 * Exercises the recorder sheet of MainActivity with a FedMicrophone and one discovered speaker.
 * @Before writes an empty earlier recording, grants the audio and storage permissions, joins the
 * first speaker and opens the sheet. The tests then record, pause, resume and stop, check the
 * written WAV byte by byte, and delete, play and share rows. The AudioRecorder singleton, the view
 * model's cast and its HTTP server outlive a test, so @After stops them. Recording and casting run
 * off the main thread, so the tests poll with deadlines as well as draining the looper.
 */
package co.solvaza.soundtouch;

import static android.Manifest.permission.MODIFY_AUDIO_SETTINGS;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.soundtouch.views.main.MainActivity;
import co.solvaza.soundtouch.views.main.MainViewModel;
import co.solvaza.soundtouch.views.main.recorder.RecorderFragment;

import com.connectsdk.discovery.DiscoveryManager;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AudioRecorder;
import unnamed.Utils;

/** Job 6 (recorder) and the recordings' delete and share of job 7, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class RecorderTest {
    private final FedMicrophone microphone = new FedMicrophone();
    private MainActivity activity;
    private RecorderFragment sheet;
    private File earlierRecording;

    @Before
    public void openRecorderSheet() throws Exception {
        // The property gives DiscoveryManager one device, as pipe-separated fields; the test joins
        // it below as the cast target.
        System.setProperty(DiscoveryManager.DEVICES_PROPERTY, "Kitchen|SoundTouch 10|Bose Corporation|127.0.0.1|SoundTouchController");
        ShadowAudioRecord.setSource(microphone);
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(RECORD_AUDIO, MODIFY_AUDIO_SETTINGS, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        earlierRecording = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "Mon, 1 Jan 2024 9:00:00 AM.wav");
        // 44 zero bytes give the file a WAV header's length with no audio after it.
        Files.write(earlierRecording.toPath(), new byte[44]);
        // An old modified time keeps this file below anything created during a test, since the
        // list is newest first.
        earlierRecording.setLastModified(1_000L);

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each step posts work to the main looper, so the looper is drained before the next step
        // relies on its result.
        idle();
        MainViewModel model = activity.getViewModel();
        // Joining the only discovered device makes it the target of later play and cast actions.
        model.joinDevice(model.getSoundTouchDevices().get(0));
        idle();
        activity.findViewById(R.id.recorderBtn).performClick();
        idle();
        sheet = activity.getRecorderFragment();
    }

    @After
    public void tearDown() {
        // A test that fails mid-recording would leave the shared singleton recording into the next
        // test, so such a recording is stopped here.
        if (AudioRecorder.Singleton.instance.isRecording) {
            AudioRecorder.Singleton.instance.stopRecording(false);
        }
        activity.getViewModel().stopCasting();
        // The server belongs to the view model and runs apart from the activity's lifecycle, so it
        // is stopped explicitly to keep it from outliving the test.
        activity.getViewModel().httpServer.stop();
        ShadowAudioRecord.clearSource();
        System.clearProperty(DiscoveryManager.DEVICES_PROPERTY);
    }

    @Test
    public void recordPauseResumeStopWritesWavAndListsIt() throws Exception {
        // Different seeds give each segment its own byte pattern, so bytes kept while paused, or
        // segments in the wrong order, would show in the final comparison.
        byte[] first = samples(3000, 1);
        byte[] whilePaused = samples(1000, 7);
        byte[] afterResume = samples(2000, 3);
        AudioRecorder recorder = AudioRecorder.Singleton.instance;

        sheet.recordBtn.performClick();
        idle();
        assertTrue(recorder.isRecording);
        microphone.feed(first);
        // Writing happens on the recorder's thread, so the test polls recordedBytes instead of
        // idling the looper.
        awaitWritten(recorder, first.length);
        activity.getViewModel().pauseRecording();
        microphone.feed(whilePaused);
        // The 1000 bytes fed while paused must be read from the microphone and dropped before
        // resuming; otherwise they could be written once recording resumes.
        microphone.awaitConsumed();
        activity.getViewModel().resumeRecording();
        microphone.feed(afterResume);
        // The count must be exactly 3000 + 2000 = 5000: none of the paused bytes may be counted.
        awaitWritten(recorder, first.length + afterResume.length);
        File file = recorder.outputFile;
        sheet.stopRecordBtn.performClick();
        idle();

        assertFalse(recorder.isRecording);
        byte[] wav = Files.readAllBytes(file.toPath());
        int dataLength = first.length + afterResume.length;
        ByteBuffer header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        // A 44-byte RIFF/WAVE header plus 5000 data bytes gives 5044. The RIFF size at offset 4
        // counts everything after its own 8 bytes: 36 + 5000.
        assertEquals(44 + dataLength, wav.length);
        assertEquals("RIFF", ascii(wav, 0));
        assertEquals(36 + dataLength, header.getInt(4));
        assertEquals("WAVEfmt ", ascii(wav, 8) + ascii(wav, 12));
        // The fmt chunk is 16 bytes long, with format 1 (PCM), 2 channels and 44100 samples a
        // second.
        assertEquals(16, header.getInt(16));
        assertEquals(1, header.getShort(20));
        assertEquals(2, header.getShort(22));
        assertEquals(44100, header.getInt(24));
        // The byte rate is rate times channels times bytes per sample, 44100 × 2 × 2 = 176400. The
        // block align is 2 × 2 = 4 bytes, with 16 bits per sample.
        assertEquals(44100 * 2 * 2, header.getInt(28));
        assertEquals(4, header.getShort(32));
        assertEquals(16, header.getShort(34));
        assertEquals("data", ascii(wav, 36));
        assertEquals(dataLength, header.getInt(40));
        // copyOf pads first with zeros up to 5000 bytes and the arraycopy fills bytes 3000 to 4999
        // with afterResume, so the expected data is the two segments back to back.
        byte[] expected = Arrays.copyOf(first, dataLength);
        System.arraycopy(afterResume, 0, expected, first.length, afterResume.length);
        assertArrayEquals(expected, Arrays.copyOfRange(wav, 44, wav.length));

        // newest first: the new recording above the earlier one
        assertEquals(2, sheet.listFilesView.getAdapter().getItemCount());
        assertEquals(Utils.fileName(file), rowName(0));
        assertEquals(Utils.fileName(earlierRecording), rowName(1));

        // with every recording deleted, replay has nothing to play and stays quiet
        deleteRow(0);
        deleteRow(0);
        sheet.replayBtn.performClick();
        idle();
        // With the list empty, replay must leave it empty and start nothing.
        assertEquals(0, sheet.listFilesView.getAdapter().getItemCount());
    }

    @Test
    public void deleteAsksThenRemovesTheRecording() {
        // Only the earlier recording exists in this test, so row 0 is that file. The dialog must
        // name it, and the file must survive until yes is pressed.
        row(0).findViewById(R.id.delete_button).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.delete_question)).getText().toString()
                .contains(Utils.fileName(earlierRecording)));
        assertTrue(earlierRecording.exists());

        dialog.findViewById(R.id.yes_delete_btn).performClick();
        idle();
        assertFalse(earlierRecording.exists());
        assertEquals(0, sheet.listFilesView.getAdapter().getItemCount());
        // Both the sheet's adapter and the activity's own list must drop the row.
        assertTrue(activity.getRecordedFiles().isEmpty());
    }

    @Test
    public void playCastsTheRecordingToTheSpeaker() throws Exception {
        // one second of sound: 8000 bytes at 8000 bytes a second
        ByteBuffer wav = ByteBuffer.allocate(44 + 8000).order(ByteOrder.LITTLE_ENDIAN);
        // This writes a mono 8-bit PCM WAV at 8000 Hz. Its byte rate is 8000 × 1 × 1 = 8000 and
        // its block align is 1, so the 8000 data bytes last exactly one second, the position
        // checked at the end.
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 8000).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(8000);
        Files.write(earlierRecording.toPath(), wav.array());
        row(0).findViewById(R.id.play_button).performClick();
        // idleFor moves the main looper's clock a second forward, so delayed main-thread work has
        // run before the state checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.getRecordedFiles().get(0).isPlay());
        // the mini controller comes in to control the playing recording
        assertEquals(0f, sheet.miniControllerView.getTranslationY(), 0f);
        // the speaker fetches the recording from the app's file server and starts playing it
        long deadline = System.currentTimeMillis() + 10_000;
        // The media control is set from work outside the main thread, so the loop alternates
        // sleeping and draining the looper until it appears or 10 seconds pass.
        while (activity.deviceManager.mediaControl == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(activity.deviceManager.mediaControl != null);
        // The app's server must be serving exactly this file for the speaker to fetch it.
        assertEquals(earlierRecording, activity.getViewModel().httpServer.currentFile);
        // its position is polled; once it stays at the whole second, the cast ends
        MainViewModel model = activity.getViewModel();
        deadline = System.currentTimeMillis() + 20_000;
        // The cast ends with positionTimer cleared; the loop keeps draining the looper, where the
        // polling runs, for up to 20 seconds.
        while (model.positionTimer != null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(null, model.positionTimer);
        assertFalse(model.isCasting);
        // the recording is no longer marked as playing, in the sheet's list too
        assertEquals(-1, activity.getPlayingIndex());
        assertFalse(sheet.getRecordedFiles().get(0).isPlay());
        long[] position = new long[1];
        // The listener writes into a one-element array because an anonymous class can only capture
        // effectively final locals.
        activity.deviceManager.mediaControl.getPosition(new com.connectsdk.service.capability.MediaControl.PositionListener() {
            @Override
            public void onSuccess(Long value) {
                position[0] = value;
            }

            @Override
            public void onError(com.connectsdk.service.command.ServiceCommandError error) {
            }
        });
        idle();
        // 1000 ms is the single second of audio written above.
        assertEquals(1000L, position[0]);
    }

    @Test
    public void deletingARowAboveThePlayingOneOrThePlayingLastRow() throws Exception {
        // Written now, this file is newer than the earlier recording, whose time was set to 1000
        // ms, so it lists above it and the earlier one becomes row 1.
        File newer = new File(earlierRecording.getParentFile(), "Tue, 2 Jan 2024 9:00:00 AM.wav");
        Files.write(newer.toPath(), new byte[44]);
        // the sheet lists the recordings anew when it is closed and opened again
        sheet.closeBtn.performClick();
        idle();
        activity.findViewById(R.id.recorderBtn).performClick();
        idle();
        // Playing row 1 marks it and sets the activity's playing index to 1.
        row(1).findViewById(R.id.play_button).performClick();
        idle();
        assertEquals(1, activity.getPlayingIndex());

        // the row above goes: the playing recording keeps playing, now at position 0
        deleteRow(0);
        assertEquals(0, activity.getPlayingIndex());
        assertTrue(activity.getRecordedFiles().get(0).isPlay());
        assertEquals(earlierRecording, activity.getRecordedFiles().get(0).getFile());
        row(0).findViewById(R.id.play_button).performClick();
        idle();

        // the playing recording, now the last row, goes: playback stops
        deleteRow(0);
        // -1 means no recording is playing.
        assertEquals(-1, activity.getPlayingIndex());
        assertTrue(activity.getRecordedFiles().isEmpty());
    }

    /**
     * Presses the row's delete button, then yes in the confirm dialog, draining the looper after
     * each click so the dialog exists and the delete has taken effect.
     */
    private void deleteRow(int index) {
        row(index).findViewById(R.id.delete_button).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_delete_btn).performClick();
        idle();
    }

    @Test
    public void shareSendsTheRecordingsUri() {
        // A shared file must travel as a FileProvider content URI with read permission granted,
        // wrapped in a chooser around an ACTION_SEND.
        row(0).findViewById(R.id.share_button).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri expected = FileProvider.getUriForFile(activity, "co.solvaza.soundtouch.fileprovider", earlierRecording);
        assertEquals(expected, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    private View row(int index) {
        RecyclerView list = sheet.listFilesView;
        // The list is measured at 1080 wide and up to 1920 high and then laid out, so its rows get
        // bound; without this, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    private String rowName(int index) {
        return ((TextView) row(index).findViewById(R.id.name_text_view)).getText().toString();
    }

    /**
     * Runs only the main-looper tasks already due, without moving the clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls every 5 ms for up to 10 seconds, then asserts the exact count, so writing too many
     * bytes fails just as a timeout does.
     */
    private static void awaitWritten(AudioRecorder recorder, long bytes) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (recorder.recordedBytes < bytes && System.currentTimeMillis() < deadline) {
            Thread.sleep(5);
        }
        assertEquals(bytes, recorder.recordedBytes);
    }

    /**
     * Byte i is i × seed + seed, cut to a byte. With seed 3 this gives 3, 6, 9 and so on, wrapping
     * past 127.
     */
    private static byte[] samples(int length, int seed) {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (i * seed + seed);
        }
        return bytes;
    }

    /**
     * RIFF chunk IDs are four ASCII characters, so this reads the four bytes at offset as text.
     */
    private static String ascii(byte[] bytes, int offset) {
        return new String(bytes, offset, 4, StandardCharsets.US_ASCII);
    }

    /** The microphone: serves the bytes fed to it, in reads of at most the size asked for. */
    private static final class FedMicrophone implements ShadowAudioRecord.AudioRecordSource {
        /**
         * Filled by the test thread and drained by the recorder thread, hence a thread-safe
         * blocking queue.
         */
        private final LinkedBlockingQueue<byte[]> chunks = new LinkedBlockingQueue<>();
        /**
         * Counts read calls from the recorder thread, atomically, so awaitConsumed can see the
         * recorder come back.
         */
        private final AtomicInteger reads = new AtomicInteger();

        void feed(byte[] bytes) {
            // Bytes are queued in slices of at most 256 bytes, and each read returns one slice.
            // For example, 3000 bytes become eleven full slices and a last one of 184.
            for (int offset = 0; offset < bytes.length; offset += 256) {
                chunks.add(Arrays.copyOfRange(bytes, offset, Math.min(bytes.length, offset + 256)));
            }
        }

        /** Waits until every fed byte was read and the recorder came back for more. */
        void awaitConsumed() throws InterruptedException {
            long deadline = System.currentTimeMillis() + 10_000;
            while (!chunks.isEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(5);
            }
            // The read that took the last slice may already be counted, so two more reads are
            // waited for. Two more prove a whole later read started after that slice was handed
            // over.
            int count = reads.get();
            while (reads.get() < count + 2 && System.currentTimeMillis() < deadline) {
                Thread.sleep(5);
            }
        }

        @Override
        public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
            // Counted before polling, so reads that return nothing still show the recorder came
            // back for more.
            reads.incrementAndGet();
            try {
                // Waits at most 5 ms, so a read with nothing fed returns 0 rather than blocking
                // the recorder thread indefinitely.
                byte[] chunk = chunks.poll(5, TimeUnit.MILLISECONDS);
                if (chunk == null) {
                    return 0;
                }
                System.arraycopy(chunk, 0, audioData, offsetInBytes, chunk.length);
                return chunk.length;
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the recorder thread can still see that it was
                // interrupted.
                Thread.currentThread().interrupt();
                return 0;
            }
        }
    }
}
