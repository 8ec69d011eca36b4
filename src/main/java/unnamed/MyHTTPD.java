/*
 * The constructor and start both read the Wi-Fi address, so each start picks up a network change.
 * serve checks three cases in order: a chunked growing stream when repeat is set, 404 when there
 * is no file, and otherwise the whole file with its length. currentFile and repeat are set by
 * other code while request threads read them.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import fi.iki.elonen.NanoHTTPD;

/**
 * The local file server on port 7799 that the speaker fetches casts from: every request gets
 * currentFile as audio/wav. With repeat set, the file is one that is still being recorded, so it
 * is streamed as it grows until repeat is cleared, another file is cast or the server stops.
 */
public class MyHTTPD extends NanoHTTPD {
    private static final String TAG = "MyHTTPD";
    public static final int PORT = 7799;

    public final Application application;
    public File currentFile;
    public boolean repeat;
    // The phone's Wi-Fi IPv4 address (lowest byte first), as the speaker reaches this server.
    public int ipAddress;

    public MyHTTPD(Application application) {
        super(PORT);
        this.application = application;
        this.ipAddress = readIpAddress();
    }

    private int readIpAddress() {
        WifiManager wifiManager = (WifiManager) application.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager != null && wifiManager.getConnectionInfo() != null ? wifiManager.getConnectionInfo().getIpAddress() : 0;
    }

    public boolean isRunning() {
        return isAlive();
    }

    @Override
    public void start() {
        ipAddress = readIpAddress();
        try {
            // A failure to bind, such as port 7799 already being in use, is only logged, and start
            // returns normally.
            super.start();
        } catch (IOException e) {
            Log.e(TAG, "Cannot start the file server on port " + PORT, e);
        }
    }

    @Override
    public Response serve(IHTTPSession session) {
        // Read once, so the checks and the response use the same file even if currentFile is
        // swapped during the request.
        File file = currentFile;
        try {
            // Checked before the file's existence: a live recording may not exist yet, and
            // GrowingFileStream waits for it to appear.
            if (file != null && repeat) {
                // Chunked because the final length is not known while the file is still being
                // recorded.
                return newChunkedResponse(Response.Status.OK, "audio/wav", new GrowingFileStream(file));
            }
            if (file == null || !file.isFile()) {
                return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found");
            }
            // Content-Length is file.length() at this moment, so bytes appended later are not
            // sent.
            return newFixedLengthResponse(Response.Status.OK, "audio/wav", new FileInputStream(file), file.length());
        } catch (IOException e) {
            Log.e(TAG, "Cannot serve " + file, e);
            // The exception text is sent back as the response body.
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, String.valueOf(e));
        }
    }

    /** Reads a file that is still being written: at its end it waits for more while the cast lasts. */
    private final class GrowingFileStream extends InputStream {
        private final File file;
        private InputStream in;

        GrowingFileStream(File file) {
            this.file = file;
        }

        @Override
        public int read() throws IOException {
            byte[] one = new byte[1];
            // Masks the byte to 0 to 255 so that a 0xFF byte is not mistaken for the -1
            // end-of-stream value.
            return read(one, 0, 1) == -1 ? -1 : one[0] & 0xff;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            while (true) {
                // Opened lazily, because the file may not exist yet when the request arrives.
                if (in == null && file.isFile()) {
                    in = new FileInputStream(file);
                }
                if (in != null) {
                    // An n of 0 or -1 means there are no new bytes yet, not the end. The same
                    // FileInputStream is kept, and it returns more from its position once the file
                    // grows.
                    int n = in.read(buffer, offset, length);
                    if (n > 0) {
                        return n;
                    }
                }
                // Ends the response once repeat is cleared, another file is cast or the server
                // stops. For example, after repeat is cleared the remaining bytes are still read,
                // and the next empty read returns -1.
                if (!repeat || currentFile != file || !isAlive()) {
                    return -1;
                }
                try {
                    // Polls for new data every 100 ms, holding this request's thread while it
                    // waits.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and ends the stream.
                    Thread.currentThread().interrupt();
                    return -1;
                }
            }
        }

        @Override
        public void close() throws IOException {
            if (in != null) {
                in.close();
            }
        }
    }
}
