/*
 * Runs the writing side of a recording. It fills the output file with a PCM WAV stream from the
 * recorder's AudioRecord. It also publishes recordedBytes and level, which RecordingTimerTask
 * reads on its own thread. The loop runs while isRecording is true and drops buffers while
 * isPaused is set. At the end, the header is written again with the final sizes.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Body of the "AudioRecorder Thread": writes a 44-byte WAV header, then every buffer read from the
 * AudioRecord (skipped while paused) until recording stops, then patches the RIFF and data sizes.
 */
public final class RecordingRunnable implements Runnable {
    private final AudioRecorder recorder;

    public RecordingRunnable(AudioRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        // These are reset before the file opens, so the timer's first ticks report 0 ms and a
        // level of 0, not values from the last recording.
        recorder.recordedBytes = 0L;
        recorder.level = 0;
        try (RandomAccessFile out = new RandomAccessFile(recorder.outputFile, "rw")) {
            // Truncates any bytes left over from an older file at the same path.
            out.setLength(0L);
            // A placeholder header with data size 0, so the audio starts at byte 44.
            out.write(header(0L));
            byte[] buffer = new byte[recorder.bufferSize];
            while (recorder.isRecording) {
                int read = recorder.audioRecord.read(buffer, 0, buffer.length);
                // A read of 0 or less writes nothing. While paused, the buffers are still read
                // from the AudioRecord but dropped, so the paused stretch leaves no gap in the
                // file.
                if (read > 0 && !recorder.isPaused) {
                    out.write(buffer, 0, read);
                    recorder.level = peak(buffer, read);
                    recorder.recordedBytes += read;
                }
            }
            out.seek(0L);
            // The header is written again in place. For example, 88200 data bytes give a RIFF size
            // of 36 + 88200 = 88236.
            out.write(header(recorder.recordedBytes));
        } catch (IOException e) {
            // On an I/O error the listener gets onRecordingError. try-with-resources has already
            // closed the file at this point.
            Log.e("AudioRecorder", "writing " + recorder.outputFile + " failed", e);
            if (recorder.listener != null) {
                recorder.listener.onRecordingError();
            }
        }
    }

    private byte[] header(long dataSize) {
        int channels = recorder.channels;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put(new byte[]{'R', 'I', 'F', 'F'});
        header.putInt((int) (36L + dataSize));
        header.put(new byte[]{'W', 'A', 'V', 'E', 'f', 'm', 't', ' '});
        header.putInt(16);
        header.putShort((short) 1); // PCM
        header.putShort((short) channels);
        header.putInt(recorder.sampleRate);
        header.putInt(recorder.byteRate());
        // Block align for 16-bit samples: 2 bytes per frame in mono, 4 in stereo.
        header.putShort((short) (channels * 2));
        header.putShort((short) 16);
        header.put(new byte[]{'d', 'a', 't', 'a'});
        header.putInt((int) dataSize);
        return header.array();
    }

    private static int peak(byte[] buffer, int length) {
        int peak = 0;
        // Steps two bytes at a time and stops before a lone last byte, so an odd length ignores
        // that byte.
        for (int i = 0; i + 1 < length; i += 2) {
            // Builds a little-endian 16-bit sample: the low byte is masked, and the high byte
            // keeps its sign. For example, bytes 0x00 and 0x80 give -32768, whose absolute value
            // is 32768.
            int sample = Math.abs((short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8)));
            if (sample > peak) {
                peak = sample;
            }
        }
        // The clamp turns that 32768 into 32767, so the level always fits in a short.
        return Math.min(peak, Short.MAX_VALUE);
    }
}
