/*
 * Reads the fields that the recording thread keeps updating and turns the byte count into
 * milliseconds using the recorder's byte rate.
 */
package unnamed;

import java.util.TimerTask;

/**
 * Run every 40 ms while recording: tells the listener the recorded time (from the bytes written)
 * and the last level. Silent while paused; ends itself once recording has stopped.
 */
public final class RecordingTimerTask extends TimerTask {
    private final AudioRecorder recorder;

    public RecordingTimerTask(AudioRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        if (!recorder.isRecording) {
            cancel();
            return;
        }
        int byteRate = recorder.byteRate();
        // A byte rate of 0 or less is skipped, because it would divide by zero below.
        if (recorder.isPaused || byteRate <= 0 || recorder.listener == null) {
            return;
        }
        // For example, 44100 bytes at a byte rate of 88200 gives 44100 * 1000 / 88200 = 500 ms.
        recorder.listener.onProgress(recorder.recordedBytes * 1000L / byteRate, recorder.level);
    }
}
