package app.project.shop.util.path

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * Turns what the picture selector hands back for a picked image (a file path, a file:// URI or,
 * from Android 10 on, a content:// URI) into a path of a readable file.
 */
object PathUtils {

    /**
     * A plain path is returned as it is and null as "". A content URI gives the file MediaStore
     * names for it, or else a copy of its bytes in the app's cache.
     */
    @JvmStatic
    fun resolve(context: Context, path: String?): String {
        if (path.isNullOrEmpty()) {
            return ""
        }
        val uri = Uri.parse(path)
        return when (uri.scheme) {
            ContentResolver.SCHEME_FILE -> uri.path ?: path
            ContentResolver.SCHEME_CONTENT -> mediaPath(context, uri) ?: copyToCache(context, uri) ?: path
            else -> path
        }
    }

    /** The DATA column MediaStore keeps for the URI, when that file can still be read. */
    private fun mediaPath(context: Context, uri: Uri): String? {
        return try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                ?.use { cursor ->
                    val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (column >= 0 && cursor.moveToFirst()) cursor.getString(column) else null
                }
                ?.takeIf { File(it).canRead() }
        } catch (e: Exception) {
            null
        }
    }

    /** Copies the URI's content to the cache folder; null when it cannot be opened. */
    private fun copyToCache(context: Context, uri: Uri): String? {
        return try {
            val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotEmpty() } ?: "image"
            val target = File(File(context.cacheDir, "picked"), "${System.currentTimeMillis()}_$name")
            target.parentFile?.mkdirs()
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> target.outputStream().use { source.copyTo(it) } }
            target.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
