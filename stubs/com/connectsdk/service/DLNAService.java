// Stand-in for ConnectSDK (com.connectsdk, not served) and for the speaker itself: the DLNA service of a
// speaker. playMedia really fetches the media URL over HTTP (from the app's file server) on a thread and
// plays nothing; getPosition answers the position that the bytes read so far amount to (WAV byte rate
// from the header), which stops growing when the stream ends; stop() closes the stream; setVolume keeps
// the volume (0 to 1). Answers come on the main thread, as ConnectSDK's do.
package com.connectsdk.service;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DLNAService extends DeviceService implements MediaPlayer, MediaControl, VolumeControl {
    private static final String TAG = "DLNAService";
    private static final int WAV_HEADER_SIZE = 44;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile Stream current;
    private volatile float volume = 1f;

    /** One fetch of a media URL: what has been read of it. */
    private static final class Stream {
        final byte[] header = new byte[WAV_HEADER_SIZE];
        volatile long bytesRead;
        volatile int byteRate;
        volatile HttpURLConnection connection;
        volatile boolean closed;

        /**
         * For example, 176444 bytes read at a byte rate of 176400 gives (176444 - 44) * 1000 /
         * 176400 = 1000 ms, and before the rate is known the position is 0.
         */
        long positionMillis() {
            long data = bytesRead - WAV_HEADER_SIZE;
            return data > 0 && byteRate > 0 ? data * 1000L / byteRate : 0L;
        }

        void close() {
            closed = true;
            final HttpURLConnection c = connection;
            if (c != null) {
                // disconnect() can wait on a stream that still grows: never on the caller's thread
                Thread closer = new Thread(c::disconnect, "Speaker stream close");
                closer.setDaemon(true);
                closer.start();
            }
        }
    }

    /**
     * shouldLoop is ignored, and a new playMedia closes the previous stream first; onSuccess comes
     * only once the app's server answers 200, not from any speaker.
     */
    @Override
    public void playMedia(final MediaInfo mediaInfo, boolean shouldLoop, final LaunchListener listener) {
        Stream previous = current;
        if (previous != null) {
            previous.close();
        }
        final Stream stream = new Stream();
        current = stream;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                fetch(stream, mediaInfo.getUrl(), listener);
            }
        }, "Speaker stream");
        thread.setDaemon(true);
        thread.start();
    }

    private void fetch(Stream stream, String url, final LaunchListener listener) {
        boolean launched = false;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestProperty("Connection", "close"); // a speaker shares no kept-alive socket with the app
            stream.connection = connection;
            final int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                fail(listener, new ServiceCommandError(code, "HTTP " + code + " for " + url));
                return;
            }
            InputStream in = connection.getInputStream();
            final MediaLaunchObject launchObject = new MediaLaunchObject(this);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onSuccess(launchObject);
                    }
                }
            });
            launched = true;
            byte[] buffer = new byte[8192];
            int n;
            while (!stream.closed && (n = in.read(buffer)) != -1) {
                if (stream.bytesRead < WAV_HEADER_SIZE) {
                    int part = (int) Math.min(n, WAV_HEADER_SIZE - stream.bytesRead);
                    System.arraycopy(buffer, 0, stream.header, (int) stream.bytesRead, part);
                }
                stream.bytesRead += n;
                if (stream.byteRate == 0 && stream.bytesRead >= 32) {
                    byte[] h = stream.header;
                    stream.byteRate = (h[28] & 0xff) | (h[29] & 0xff) << 8 | (h[30] & 0xff) << 16 | (h[31] & 0xff) << 24;
                }
            }
            in.close();
        } catch (IOException e) {
            if (!launched && !stream.closed) {
                fail(listener, new ServiceCommandError(0, "Cannot fetch " + url + ": " + e));
            } else {
                Log.d(TAG, "stream ended: " + e);
            }
        } finally {
            HttpURLConnection connection = stream.connection;
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void fail(final ResponseListener<?> listener, final ServiceCommandError error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(error);
                }
            }
        });
    }

    @Override
    public void getPosition(final PositionListener listener) {
        Stream stream = current;
        final long position = stream != null ? stream.positionMillis() : 0L;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSuccess(position);
                }
            }
        });
    }

    /**
     * Answers onSuccess even when nothing is playing.
     */
    @Override
    public void stop(final ResponseListener<Object> listener) {
        Stream stream = current;
        if (stream != null) {
            stream.close();
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSuccess(null);
                }
            }
        });
    }

    /**
     * Only stores the clamped value, so 1.5 becomes 1 and -0.2 becomes 0; no speaker volume
     * changes, and only getVolume reads it.
     */
    @Override
    public void setVolume(float volume, final ResponseListener<Object> listener) {
        this.volume = Math.max(0f, Math.min(1f, volume));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSuccess(null);
                }
            }
        });
    }

    public float getVolume() {
        return volume;
    }
}
