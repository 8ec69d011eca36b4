package unnamed;

import android.app.Application;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import co.solvaza.soundtouch.objects.MediaItem;

import java.io.File;
import java.util.ArrayList;

public final class MediaCursorMapper extends pm6 implements wl6<Cursor, Object> {
    public final Application application;
    public final ArrayList items;

    public MediaCursorMapper(Application application, ArrayList items) {
        super(1);
        this.application = application;
        this.items = items;
    }

    @Override
    public Object e(Object o) {
        String folderName;
        Cursor cursor = (Cursor) o;
        om6.e(cursor, "cur");
        String path = cursor.getString(cursor.getColumnIndex("_data"));
        File file = new File(path);
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(this.application, Uri.fromFile(file));
            String duration = mediaMetadataRetriever.extractMetadata(9);
            if (duration == null) {
                duration = "0";
            }
            om6.d(duration, "retriever.extractMetadat\u2026DATA_KEY_DURATION) ?: \"0\"");
            mediaMetadataRetriever.release();
            int id = cursor.getInt(cursor.getColumnIndex(""));
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                folderName = parentFile.getName();
            } else {
                folderName = null;
            }
            if (folderName == null) {
                folderName = "";
            }
            String name = file.getName();
            om6.d(name, "file.name");
            om6.d(path, "path");
            long durationMs = Long.parseLong(duration);
            String artist = cursor.getString(cursor.getColumnIndex("artist"));
            om6.d(artist, "cur.getString(cur.getCol\u2026tore.Audio.Media.ARTIST))");
            return this.items.add(new MediaItem(id, folderName, name, path, durationMs, artist, false, false, 192, null));
        } catch (Exception e) {
            String message = e.getMessage();
            if (message != null) {
                q0.B1(message, null, 1);
                return nk6.a;
            }
            return null;
        }
    }
}
