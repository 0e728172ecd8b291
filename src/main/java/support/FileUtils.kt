package support

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

/**
 * File helpers for picked and captured images.
 */
object FileUtils {

    /**
     * The file behind [uri]. A file:// uri is the file itself; a content:// uri (e.g. from the
     * album picker) is copied into the app cache and that copy is returned. A null uri or a
     * failed copy gives a file with an empty path.
     */
    @JvmStatic
    fun getFileFromUri(context: Context, uri: Uri?): File {
        if (uri == null) return File("")
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) {
            return File(uri.path.orEmpty())
        }
        val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotEmpty() }
            ?: System.currentTimeMillis().toString()
        val target = File(context.cacheDir, "uri_$name")
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return File("")
            input.use { source -> target.outputStream().use { source.copyTo(it) } }
            target
        } catch (e: Exception) {
            File("")
        }
    }

    /**
     * Creates the directory (and missing parents) if needed and returns its path.
     */
    @JvmStatic
    fun createDir(path: String): String {
        val dir = File(path)
        if (!dir.exists()) dir.mkdirs()
        return dir.path
    }
}
