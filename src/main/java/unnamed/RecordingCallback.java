/*
 * The listener contract between AudioRecorder and its listener. It has one method per recording
 * event, from setup and start through progress ticks and pause to the finished file or an error.
 */
package unnamed;

import java.io.File;

/**
 * What AudioRecorder reports to its listener (MainViewModel).
 */
public interface RecordingCallback {
    void onRecordingStarted(File outputFile);

    void onRecordingPaused();

    void onRecordingError();

    /** The AudioRecord is set up; the listener starts it. */
    void prepareRecording();

    /** Every 40 ms while recording: the recorded time in ms and the last buffer's peak level. */
    void onProgress(long position, int level);

    /** The WAV file is closed, its header complete. */
    void onFileReady(File file, boolean removeOnFailed);
}
