/*
 * Keeps one recorder's state in public fields shared between the caller's thread and the recording
 * thread. The flags, the byte count and the level are volatile, so each thread sees the other's
 * writes. stopRecording must not run on the recording thread, since it joins that thread.
 */
package unnamed;

import android.media.AudioRecord;

import java.io.File;
import java.util.Timer;

/**
 * The shared recorder: PCM 16-bit from an AudioRecord into a WAV file at outputFile.
 * MainActivity sets it up, the listener starts it (RecordingRunnable writes the file on the
 * "AudioRecorder Thread", RecordingTimerTask reports progress), stopRecording ends it.
 */
public final class AudioRecorder {
    public static final class Singleton {
        public static final AudioRecorder instance = new AudioRecorder();
    }

    public RecordingCallback listener;
    public AudioRecord audioRecord;
    public volatile boolean isPaused;
    public volatile boolean isRecording;
    public Timer timer;
    public Thread recordingThread;
    public File outputFile;
    public int sampleRate;
    public int channels;
    public int bufferSize;
    /** PCM bytes written to outputFile so far (after the header). */
    public volatile long recordedBytes;
    /** Peak amplitude of the last buffer written, 0..32767. */
    public volatile int level;

    /** PCM 16-bit: bytes of audio per second for the set sample rate and channels. */
    public int byteRate() {
        // With 44100 Hz and 2 channels this is 44100 × 2 × 2 = 176400 bytes per second, computed
        // in int arithmetic.
        return sampleRate * channels * 2;
    }

    /**
     * Stops the AudioRecord and the timer, waits for RecordingRunnable to finish the WAV header,
     * then hands the file to the listener.
     */
    public void stopRecording(boolean removeOnFailed) {
        isRecording = false;
        isPaused = false;
        if (timer != null) {
            timer.cancel();
        }
        // Order matters: the record is stopped before the join and released only after it. This
        // way the recording thread never reads from a released AudioRecord.
        if (audioRecord != null && audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
            audioRecord.stop();
        }
        if (recordingThread != null) {
            try {
                recordingThread.join();
            } catch (InterruptedException e) {
                // Restores the interrupt flag, and the method goes on, so the record is still
                // released and the listener is still told.
                Thread.currentThread().interrupt();
            }
            recordingThread = null;
        }
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
        // The listener gets the file even when nothing was recorded; removeOnFailed is handed on
        // for it to decide.
        if (listener != null) {
            listener.onFileReady(outputFile, removeOnFailed);
        }
    }
}
