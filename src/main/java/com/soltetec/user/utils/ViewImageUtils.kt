package com.soltetec.user.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Environment
import image.util.ApplicationHolder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream

/**
 * Writes captured share images (a screenshot of a share card) to the app's picture folder so the
 * share SDK can pick them up by path.
 */
object ViewImageUtils {

    private const val FOLDER = "share"

    /** Saves [bitmap] as a PNG and returns its path, or null when it could not be written. */
    @JvmStatic
    fun saveViewImage(bitmap: Bitmap?): String? {
        bitmap ?: return null
        val context: Context = ApplicationHolder.getApplication() ?: return null
        return writePng(context, bitmap, "share_${System.currentTimeMillis()}.png")
    }

    /** Same as [saveViewImage]. */
    @JvmStatic
    fun saveViewAsImage(bitmap: Bitmap?): String? = saveViewImage(bitmap)

    /**
     * Stacks [top] above [bottom] (e.g. a page capture above the share footer) on white, saves the
     * result off the main thread and emits its path on the main thread.
     */
    @JvmStatic
    fun mergeBitmaps(context: Context, top: Bitmap, bottom: Bitmap): Observable<String> {
        val appContext = context.applicationContext ?: context
        return Observable.fromCallable {
            val width = maxOf(top.width, bottom.width)
            val merged = Bitmap.createBitmap(width, top.height + bottom.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(merged)
            canvas.drawColor(Color.WHITE)
            canvas.drawBitmap(top, 0f, 0f, null)
            canvas.drawBitmap(bottom, 0f, top.height.toFloat(), null)
            val path = writePng(appContext, merged, "share_merge_${System.currentTimeMillis()}.png")
            merged.recycle()
            path ?: throw IllegalStateException("share image not written")
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun writePng(context: Context, bitmap: Bitmap, name: String): String? {
        val dir = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir, FOLDER)
        if (!dir.exists() && !dir.mkdirs()) return null
        val file = File(dir, name)
        return try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
