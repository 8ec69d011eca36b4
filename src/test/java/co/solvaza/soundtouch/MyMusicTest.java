/*
 * Drives the My Music sheet from the main screen. openSheet writes two WAV songs, exposes them
 * through a ContentProvider registered under MediaStore's authority, adds two recordings to the
 * external cache, builds MainActivity, optionally sets a connected device, opens the sheet and
 * waits until two media items are loaded. The tests then click through the lists, dialogs and mini
 * controller and check which file the sheet's MyHTTPD serves, waiting for the device manager's
 * mediaControl as the sign that a cast was sent. The helpers measure and lay out each RecyclerView
 * so rows exist. tearDown resets the RxJava error handler and purchases, stops the server and
 * destroys the activity.
 */
package co.solvaza.soundtouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.soundtouch.management.DeviceNotDetectedEvent;
import co.solvaza.soundtouch.views.main.MainActivity;
import co.solvaza.soundtouch.views.main.mymusic.MyMusicFragment;

import com.android.billingclient.api.PlayStoreStandIn;
import com.connectsdk.device.ConnectableDevice;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.DpUtils;
import unnamed.EventBus;
import unnamed.MyHTTPD;
import unnamed.Utils;

/**
 * My Music: the phone's music and the recordings are listed; two songs added to the playlist play
 * on the stand-in speaker one after the other, and a removed song leaves the playlist.
 */
@RunWith(RobolectricTestRunner.class)
public class MyMusicTest {
    /** The phone's music as MediaStore answers it: two songs. */
    public static final class AudioProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider itself; openSheet must set it before
         * registering the provider, or query fails on null.
         */
        static File[] songs;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Selection, projection and sort order are ignored: every query gets the same two
            // rows, ids 1 and 2, with the absolute paths in _data, so "First song.wav" is always
            // first.
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "_data", "artist"});
            cursor.addRow(new Object[] {1, songs[0].getAbsolutePath(), "Artist A"});
            cursor.addRow(new Object[] {2, songs[1].getAbsolutePath(), "Artist B"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @After
    public void tearDown() {
        // The handler set by the purchase test would otherwise stay in place for later tests.
        RxJavaPlugins.reset();
        PlayStoreStandIn.clearPurchases();
        // The controller is null when a test failed before openSheet built the activity.
        if (controller != null) {
            // The server is reached through the sheet; if the sheet is gone, httpd returns null
            // and nothing is stopped here.
            MyHTTPD httpd = httpd(controller.get());
            if (httpd != null) {
                httpd.stop();
            }
            // Takes the activity through pause and stop to destroy, so nothing from it outlives
            // the test.
            controller.pause().stop().destroy();
        }
    }

    /** The phone's two songs and two recordings; the main screen, with the stand-in speaker if asked, opens My Music. */
    private MyMusicFragment openSheet(boolean withSpeaker) throws Exception {
        File music = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Music");
        music.mkdirs();
        AudioProvider.songs = new File[] {wav(new File(music, "First song.wav")), wav(new File(music, "Second song.wav"))};
        // Registered only after the songs exist, so the first query returns real files.
        Robolectric.setupContentProvider(AudioProvider.class, MediaStore.AUTHORITY);
        File recordings = RuntimeEnvironment.getApplication().getExternalCacheDir();
        wav(new File(recordings, "Record 1.wav"));
        wav(new File(recordings, "Record 2.wav"));

        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        if (withSpeaker) {
            // The device is set directly on the device manager, without discovery.
            activity.getDeviceManager().setConnectedDevice(new ConnectableDevice(
                    "Living room", "SoundTouch 10", "Bose", "127.0.0.1", Collections.singletonList("SoundTouch")));
        }

        activity.findViewById(R.id.myMusicBtn).performClick();
        idle();
        MyMusicFragment sheet = activity.getMyMusicFragment();
        assertNotNull(sheet);
        // Loading may finish later than the click, so this polls; the count of two covers the
        // songs only.
        waitFor(() -> sheet.viewModel().mediaItems.size() == 2);
        return sheet;
    }

    /** The music list shows both songs; both are added to the playlist, and the playlist shows again. */
    private static void addBothSongs(MyMusicFragment sheet) {
        // myMusicView opens the song list, each row's action_button adds its song, and closeBtn
        // goes back to the playlist.
        click(sheet, R.id.myMusicView);
        RecyclerView musicList = list(sheet, R.id.musicListView);
        assertEquals(2, musicList.getAdapter().getItemCount());
        assertEquals("First song.wav", rowText(musicList, 0, R.id.name_text_view));
        rowView(musicList, 0, R.id.action_button).performClick();
        idle();
        rowView(musicList, 1, R.id.action_button).performClick();
        idle();
        click(sheet, R.id.closeBtn);
    }

    @Test
    public void listsAddPlayNextAndRemove() throws Exception {
        MyMusicFragment sheet = openSheet(true);

        // The recordings list shows both recordings
        click(sheet, R.id.recordFilesView);
        RecyclerView recordList = list(sheet, R.id.recordedFileListView);
        assertEquals(2, recordList.getAdapter().getItemCount());
        assertTrue(rowText(recordList, 0, R.id.name_text_view).startsWith("Record "));
        assertTrue(rowText(recordList, 1, R.id.name_text_view).startsWith("Record "));
        click(sheet, R.id.closeBtn);

        addBothSongs(sheet);
        RecyclerView playList = list(sheet, R.id.musicPlayList);
        assertEquals(2, playList.getAdapter().getItemCount());

        // Play casts the first song to the speaker
        MyHTTPD httpd = httpd(activity);
        // Play on the mini controller is expected to serve the first song, and a non-null
        // mediaControl marks that the cast reached the device manager.
        controllerButton(sheet, R.id.play_button);
        assertEquals(AudioProvider.songs[0], httpd.currentFile);
        waitFor(() -> activity.getDeviceManager().mediaControl != null);

        // The second row's play casts the second song, previous the first again, and next the second
        activity.getDeviceManager().mediaControl = null;
        rowView(list(sheet, R.id.musicPlayList), 1, R.id.play_button).performClick();
        idle();
        assertEquals(AudioProvider.songs[1], httpd.currentFile);
        waitFor(() -> activity.getDeviceManager().mediaControl != null);
        // Previous and next move one song back and forth along the two-song playlist.
        controllerButton(sheet, R.id.previous_button);
        assertEquals(AudioProvider.songs[0], httpd.currentFile);
        controllerButton(sheet, R.id.next_button);
        assertEquals(AudioProvider.songs[1], httpd.currentFile);
        waitFor(() -> activity.getDeviceManager().mediaControl != null);

        // Remove drops the second song from the playlist
        rowView(list(sheet, R.id.musicPlayList), 1, R.id.morePopup).performClick();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The list is fetched and laid out again, so its rows reflect the changed adapter.
        playList = list(sheet, R.id.musicPlayList);
        assertEquals(1, playList.getAdapter().getItemCount());
        assertEquals("First song.wav", rowText(playList, 0, R.id.mediaTitle));
        // After removal the song is expected to be gone from mediaItems as well, while the first
        // still counts as added.
        assertFalse(sheet.viewModel().mediaItems.stream().anyMatch(m -> m.getName().equals("Second song.wav")));
        assertTrue(sheet.viewModel().mediaItems.get(0).isAdded());
    }

    @Test
    public void aTapOnASongRowPlaysItAndPreviousGoesOnFromIt() throws Exception {
        MyMusicFragment sheet = openSheet(true);
        addBothSongs(sheet);
        MyHTTPD httpd = httpd(activity);
        controllerButton(sheet, R.id.play_button);
        waitFor(() -> activity.getDeviceManager().mediaControl != null);

        // A tap on the second row casts it; previous then goes back to the first song
        list(sheet, R.id.musicPlayList).findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals(AudioProvider.songs[1], httpd.currentFile);
        waitFor(() -> activity.getDeviceManager().mediaControl != null);
        controllerButton(sheet, R.id.previous_button);
        assertEquals(AudioProvider.songs[0], httpd.currentFile);
    }

    @Test
    public void recordingRowsPlayAndDelete() throws Exception {
        MyMusicFragment sheet = openSheet(true);
        click(sheet, R.id.recordFilesView);
        // addAllBtn puts both recordings into the playlist at once.
        click(sheet, R.id.addAllBtn);
        click(sheet, R.id.closeBtn);
        RecyclerView playList = list(sheet, R.id.recordPlayList);
        assertEquals(2, playList.getAdapter().getItemCount());

        // A tap on a row casts that recording
        String second = rowText(playList, 1, R.id.name_text_view);
        playList.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        // The served file is matched by name through Utils.fileName.
        assertEquals(second, Utils.fileName(httpd(activity).currentFile));
        waitFor(() -> activity.getDeviceManager().mediaControl != null);

        // A deleted row leaves the playlist
        rowView(list(sheet, R.id.recordPlayList), 0, R.id.delete_button).performClick();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        playList = list(sheet, R.id.recordPlayList);
        assertEquals(1, playList.getAdapter().getItemCount());
        assertEquals(second, rowText(playList, 0, R.id.name_text_view));
    }

    @Test
    public void miniControllerOpensTheSongsAndCollapsesBack() throws Exception {
        MyMusicFragment sheet = openSheet(true);
        addBothSongs(sheet);

        // Tapping the mini controller is expected to open the song list with a collapse button;
        // collapsing brings back the mini controller and close button.
        click(sheet, R.id.miniControllerContainer);
        assertEquals(2, list(sheet, R.id.musicListView).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, sheet.collapseBtn.getVisibility());

        click(sheet, R.id.collapseBtn);
        assertEquals(View.VISIBLE, sheet.requireView().findViewById(R.id.miniControllerView).getVisibility());
        assertEquals(View.VISIBLE, sheet.closeBtn.getVisibility());
    }

    @Test
    public void aPurchaseAfterTheMusicListWasLeftIsNoCrash() throws Exception {
        List<Throwable> errors = new ArrayList<>();
        // Errors that RxJava cannot hand to a subscriber reach this handler instead of the thread;
        // the test expects the list to stay empty.
        RxJavaPlugins.setErrorHandler(errors::add);
        MyMusicFragment sheet = openSheet(false);
        click(sheet, R.id.myMusicView);
        click(sheet, R.id.closeBtn);

        // The purchase arrives after the song list was closed, and the activity is expected to
        // turn premium without any error.
        PlayStoreStandIn.grantPurchase("lifetime");
        idle();

        assertTrue(activity.getBillingClientManager().isPremium());
        assertEquals(Collections.emptyList(), errors);
    }

    @Test
    public void withoutSpeakerPlayShowsTheDevicesAndUsesNoCast() throws Exception {
        MyMusicFragment sheet = openSheet(false);
        addBothSongs(sheet);
        List<Object> events = new ArrayList<>();
        // Subscribed before the play click so the event sent in response is caught; disposed once
        // the looper has run.
        Disposable subscription = EventBus.INSTANCE.getPublisher().subscribe(events::add);

        controllerButton(sheet, R.id.play_button);
        // Advances the main looper's clock by one second, so tasks delayed up to that long also
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        subscription.dispose();

        assertFalse(sheet.isAdded());
        assertTrue(events.stream().anyMatch(e -> e instanceof DeviceNotDetectedEvent));
        // The cast counter stays 0 because no cast was made.
        assertEquals(0, DpUtils.getPreferences(activity).getInt("daily_limit_music_cast_used", 0));
    }

    private static MyHTTPD httpd(MainActivity activity) {
        MyMusicFragment sheet = activity.getMyMusicFragment();
        return sheet == null ? null : sheet.viewModel().httpd;
    }

    /** A one-second 8 kHz mono 16-bit WAV file. */
    private static File wav(File file) throws IOException {
        int dataSize = 16000;
        byte[] header = new byte[44];
        put(header, 0, "RIFF");
        putInt(header, 4, 36 + dataSize);
        put(header, 8, "WAVEfmt ");
        putInt(header, 16, 16);
        // Two-byte fields need only their low byte set, as the new array already holds zeros.
        header[20] = 1;
        header[22] = 1;
        putInt(header, 24, 8000);
        putInt(header, 28, 16000);
        header[32] = 2;
        header[34] = 16;
        put(header, 36, "data");
        putInt(header, 40, dataSize);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header);
            out.write(new byte[dataSize]);
        }
        return file;
    }

    private static void put(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) {
            // Each character is written as one byte; only the low eight bits of the char are kept.
            b[at + i] = (byte) s.charAt(i);
        }
    }

    private static void putInt(byte[] b, int at, int v) {
        for (int i = 0; i < 4; i++) {
            // Writes little-endian, lowest byte first: 16036 (0x3EA4) becomes A4 3E 00 00.
            b[at + i] = (byte) (v >> (8 * i));
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds of 50 ms, then one last check that fails the test if the condition
        // still does not hold.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void click(MyMusicFragment sheet, int id) {
        // Draining before the click lets pending work finish first; draining after it runs what
        // the click posted.
        idle();
        sheet.requireView().findViewById(id).performClick();
        idle();
    }

    /** A button of the mini controller (the playlist rows have play buttons too). */
    private static void controllerButton(MyMusicFragment sheet, int id) {
        idle();
        sheet.requireView().findViewById(R.id.miniControllerView).findViewById(id).performClick();
        idle();
    }

    private static RecyclerView list(MyMusicFragment sheet, int id) {
        RecyclerView list = sheet.requireView().findViewById(id);
        // Without an exact measure and layout the RecyclerView creates no rows, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static View rowView(RecyclerView list, int position, int id) {
        // Only positions that were laid out have a holder; any other position fails here with a
        // null pointer.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) rowView(list, position, id)).getText().toString();
    }
}
