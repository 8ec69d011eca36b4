/*
 * Checks the HTTP server on port 7799 that the speaker pulls audio from. Each test writes bytes
 * into a fresh temp file, points the server's currentFile at it, starts the server and reads the
 * file back over a plain HttpURLConnection. The second test also sets repeat, which keeps the
 * stream open while the file grows. tearDown stops the server and deletes the file, so every test
 * must set currentFile (and repeat) before start.
 */
package co.solvaza.soundtouch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import unnamed.MyHTTPD;

/** The file server the speaker fetches casts from (port 7799). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileServerTest {
    private MyHTTPD server;
    private File file;

    @Before
    public void setUp() throws IOException {
        // The server is only built here; each test starts it after setting currentFile, so the
        // first request already finds a file.
        server = new MyHTTPD(RuntimeEnvironment.getApplication());
        file = File.createTempFile("take", ".wav");
    }

    @After
    public void tearDown() {
        server.stop();
        file.delete();
    }

    /**
     * Reads until read returns -1, so it returns only when the server closes the response; with
     * repeat on, it would wait for as long as the stream stays open.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    @Test
    public void servesTheCurrentFileAsWav() throws IOException {
        byte[] bytes = new byte[10000];
        for (int i = 0; i < bytes.length; i++) {
            // The cast keeps the low byte of i, so the pattern repeats every 256 bytes (i = 300
            // gives 44); any shifted or dropped chunk breaks the array comparison.
            bytes[i] = (byte) i;
        }
        Files.write(file.toPath(), bytes);
        server.currentFile = file;
        server.start();

        // The path is the file's own name, and the test expects code 200, type audio/wav and the
        // exact 10000 bytes.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:7799/" + file.getName()).openConnection();
        assertEquals(200, connection.getResponseCode());
        assertEquals("audio/wav", connection.getContentType());
        assertArrayEquals(bytes, readAll(connection.getInputStream()));
    }

    @Test
    public void repeatStreamsAFileThatStillGrows() throws Exception {
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        server.currentFile = file;
        server.repeat = true;
        server.start();

        // The path here is not the file's name, yet the test expects the current file's bytes
        // back.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:7799/live.wav").openConnection();
        InputStream in = connection.getInputStream();
        byte[] first = new byte[3];
        // Only the three bytes that exist so far are read; the stream stays open because repeat is
        // on.
        assertEquals(3, in.read(first));
        // the recording goes on, then the cast of the live file ends
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write(new byte[]{4, 5});
        }
        // The pause gives the server time to send the appended bytes before repeat is cleared.
        Thread.sleep(300);
        // Clearing repeat is what lets the stream end; readAll then returns {4, 5}, the bytes
        // after the three already read, not the file again from its start.
        server.repeat = false;
        assertArrayEquals(new byte[]{4, 5}, readAll(in));
    }
}
