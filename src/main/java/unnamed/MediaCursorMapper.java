/*
 * Maps one media cursor row to a MediaItem and appends it to a shared list. It reads the file path
 * from the _data column and asks MediaMetadataRetriever for the duration. The id and artist come
 * from the cursor. On success invoke returns the Boolean from the list add. On any exception it
 * logs the message and returns Unit, or returns null when the message is null.
 */
package unnamed;

import android.app.Application;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import co.solvaza.soundtouch.objects.MediaItem;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaCursorMapper extends Lambda<Object> implements Function1<Cursor, Object> {
    public final Application application;
    public final ArrayList items;

    public MediaCursorMapper(Application application, ArrayList items) {
        super(1);
        this.application = application;
        this.items = items;
    }

    @Override
    public Object invoke(Cursor cursor) {
        String folderName;
        Intrinsics.checkNotNullParameter(cursor, "cur");
        String path = cursor.getString(cursor.getColumnIndex("_data"));
        File file = new File(path);
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(this.application, Uri.fromFile(file));
            String duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A file with no duration metadata is recorded as 0 ms rather than skipped.
            if (duration == null) {
                duration = "0";
            }
            Intrinsics.checkNotNullExpressionValue(duration, "retriever.extractMetadat\u2026DATA_KEY_DURATION) ?: \"0\"");
            // The retriever is released before the remaining cursor reads, since only the duration
            // is needed from it.
            mediaMetadataRetriever.release();
            int id = cursor.getInt(cursor.getColumnIndex("_id"));
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                folderName = parentFile.getName();
            } else {
                folderName = null;
            }
            // A path with no parent directory gets an empty folder name instead of null.
            if (folderName == null) {
                folderName = "";
            }
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "file.name");
            Intrinsics.checkNotNullExpressionValue(path, "path");
            // Non-numeric duration text makes parseLong throw NumberFormatException, which the
            // catch turns into a logged skip.
            long durationMs = Long.parseLong(duration);
            String artist = cursor.getString(cursor.getColumnIndex("artist"));
            // A null artist makes this check throw, so such a row reaches the catch and is not
            // added.
            Intrinsics.checkNotNullExpressionValue(artist, "cur.getString(cur.getCol\u2026tore.Audio.Media.ARTIST))");
            // Both trailing flags are false for every item built here.
            return this.items.add(new MediaItem(id, folderName, name, path, durationMs, artist, false, false));
        } catch (Exception e) {
            // Failures never propagate to the caller; the row is simply left out of the list.
            String message = e.getMessage();
            if (message != null) {
                DpUtils.logDebug(message);
                return Unit.INSTANCE;
            }
            return null;
        }
    }
}
