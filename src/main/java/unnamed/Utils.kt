/*
 * Two file helpers: a display name taken from the file name, and an audio share through a chooser.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

object Utils {
    /** A recording's name as the lists show it: the file name without its extension. */
    @JvmStatic
    fun fileName(file: File): String = file.nameWithoutExtension

    /**
     * Shares a recording through the app's FileProvider (authority "<package>.fileprovider",
     * res/xml/file_paths), with read permission for the receiving app.
     */
    @JvmStatic
    fun shareFile(context: Context, file: File) {
        // getUriForFile throws IllegalArgumentException for a file outside the provider's
        // configured paths.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "audio/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // The chooser title is the name without its last extension ("take.2.m4a" gives "take.2");
        // NEW_TASK lets a non-Activity context start the chooser.
        context.startActivity(
            Intent.createChooser(intent, fileName(file)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
