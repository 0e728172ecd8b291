/*
 * Saves a bitmap as a PNG image in the shared Pictures collection through MediaStore and returns
 * its content Uri, or null when the row cannot be created or the write throws an IOException. The
 * row is inserted as pending, the pixels are streamed into it, and only then is the pending flag
 * cleared, so these steps must run in that order.
 */
package app.quote.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.IOException
import java.io.OutputStream

fun saveBitmapToGallery(context: Context, bitmap: Bitmap, displayName: String, mimeType: String): Uri? {
    val resolver = context.contentResolver
    val contentValues = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
        put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        // While this flag is 1, other apps do not see the half-written item.
        put(MediaStore.Images.Media.IS_PENDING, 1)
    }

    val imageUri: Uri? = resolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), contentValues)

    if (imageUri != null) {
        var outputStream: OutputStream? = null
        try {
            outputStream = resolver.openOutputStream(imageUri)
            // Quality 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            resolver.update(imageUri, contentValues, null, null)
            return imageUri
        } catch (e: IOException) {
            e.printStackTrace()
            resolver.delete(imageUri, null, null) // Delete the entry if saving failed
        } finally {
            try {
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
    return null
}
