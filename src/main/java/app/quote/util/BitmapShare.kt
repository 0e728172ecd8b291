/*
 * Rotates, stacks, captures and saves bitmaps for sharing through static helpers on the companion
 * object. Images go to the app's private images folder under fixed names (merged.png,
 * metaShare.png), which each call overwrites, to the shared Pictures collection through
 * MediaStore, or through FileUtils. The two Rx methods decode and write on the io scheduler and
 * deliver the path on the main thread; the other methods run on the caller's thread. Failures are
 * printed and turned into an empty string or null path rather than thrown.
 */
package app.quote.util

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import com.nortevio.support.core.utils.FileUtils
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import app.support.numbers.isLandscape
import screen.isLandscape
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

class BitmapShare {

    companion object BitmapHelper {


        /**
         * Rotates about the bitmap's centre, and createBitmap fits the result to the rotated
         * bounds, so a 200x100 bitmap turned 90 degrees comes back 100x200. Any exception during
         * creation returns the input unchanged.
         */
        fun rotateBitmap(bitmap: Bitmap, angle: Float): Bitmap {
            val matrix = Matrix()
            matrix.setRotate(angle, (bitmap.width / 2).toFloat(), (bitmap.height / 2).toFloat())
            return try {
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            } catch (e: Exception) {
                bitmap
            }
        }

        // 合并 2 张或多张bitmap
        fun mergeBitmapsToPath(activity: Activity?, vararg bitmaps: Bitmap): Observable<String> {
            // Nothing runs until subscribed. The single emitted value is the merged file's
            // absolute path, or an empty string when writing fails. With no bitmaps, maxOf throws
            // outside any try, so the stream ends in onError instead of emitting.
            return Observable.just(bitmaps).map {
                // 获取最大宽度和总高度
                val maxWidth = it.maxOf { it.width }
                val totalHeight = it.sumOf { it.height }

                // 创建一个新的bitmap，宽度为最大宽度，高度为总高度
                val mergedBitmap = Bitmap.createBitmap(maxWidth, totalHeight, Bitmap.Config.RGB_565)

                // 创建一个canvas对象，用于在新的bitmap上绘制
                val canvas = Canvas(mergedBitmap)
                // For inputs of 100x50 and 80x30 the canvas is 100x80. The white fill shows in the
                // 20-pixel strip right of the narrower image, because RGB_565 has no alpha channel
                // to leave it transparent.
                canvas.drawColor(Color.WHITE)

                // 初始位置
                var topPosition = 0f
                // Images are stacked top to bottom in argument order, each flush with the left
                // edge.
                it.forEach {
                    canvas.drawBitmap(it, 0f, topPosition, null)
                    topPosition += it.height // 更新下一个bitmap的绘制位置
                }
                mergedBitmap
            }.map {
                // 获取路径
                val path = activity?.filesDir.toString() + "/images/"
                var file: File? = null
                try {
                    file = File(path)
                    // A plain file that holds the folder's name is removed so that mkdirs can
                    // create the directory.
                    if (file.exists() && !file.isDirectory) {
                        file.delete()
                    }
                    file.mkdirs()
                    file = File(path, "merged.png")
                    val fos = FileOutputStream(file)
                    it?.compress(Bitmap.CompressFormat.PNG, 90, fos)
                    fos.flush()
                    fos.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                file?.absolutePath ?: ""
            }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }



        // 保存bitmap到系统相册
        fun saveBitmap(context: Context, bitmap: Bitmap, title: String): String? {
            // From Android 10 the image goes into the shared Pictures collection through
            // MediaStore, and older versions hand off to FileUtils. The Q branch returns the
            // content Uri's path, not a filesystem path, and null when writing throws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                var path: String? = null // 保存路径
                val fileName = "$title.png" // 保存图片名

                val contentResolver = context.contentResolver
                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                // IS_PENDING 1 hides the entry from other apps until the bytes are written. It is
                // cleared only after compress returns.
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1)

                val collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                val imageUri = contentResolver.insert(collection, contentValues)

                var outputStream: OutputStream? = null
                try {
                    imageUri?.also {
                        outputStream = contentResolver.openOutputStream(it)
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                        contentResolver.update(it, contentValues, null, null)
                        path = it.path
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // A failed write removes the half-created MediaStore row, so no empty entry is
                    // left behind.
                    imageUri?.also { contentResolver.delete(it, null, null) }
                    path = null
                } finally {
                    try {
                        outputStream?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                return path
            } else {
                // 旧版本保存方法
                val file = FileUtils.saveBitmapToFile(context, bitmap, title)
                return file?.absolutePath
            }
        }

        // 保存一张临时bitmap
        fun saveTempImage(activity: Activity?, bitmap: Bitmap, quality: Int = 90, listener : (String) ->Unit) {
            var file: File? = null
            try {
                // 获取路径
                val path = activity?.filesDir.toString() + "/images/"
                val cBitmap = if (activity?.isLandscape() == true) {
                    rotateBitmap(bitmap, 90f)
                } else {
                    bitmap
                }

                file = File(path)
                if (!file.exists() || !file.isDirectory) {
                    file.mkdirs()
                }

                file = File(path, "metaShare.png")
                val fos = FileOutputStream(file)
                cBitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)
                fos.close()
            } catch (e: Exception) {
                e.printStackTrace()
                file = null
            }
            // The listener gets an empty string if saving failed.
            listener(file?.absolutePath ?: "")
        }

        // 通过路径转化为Bitmap处理
        fun decodeAndMerge(activity: Activity?, bitPath : String ,listener:(String) -> Unit) {
            Observable.just(bitPath)
                    .map {
                        // Any exception from decoding, rotating or saving is caught here and
                        // becomes an empty path. Stream errors also reach listener as an empty
                        // string, always on the main thread.
                        val file = try {
                            // 本地文件转成 Bitmap
                            var mergedBitmap = BitmapFactory.decodeFile(it)

                            // 判断是否横屏模式，如果是，需要旋转图片，默认是竖屏
                            mergedBitmap = if (activity?.isLandscape() ==true) rotateBitmap(mergedBitmap, 90f) else mergedBitmap

                            // Bitmap 转换成本地文件
                            FileUtils.saveBitmapToFile(activity, mergedBitmap, "merge")
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        file?.absolutePath ?: ""
                    }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                listener(it)
                            },
                            {
                                listener("")
                            }
                    )
        }

        // 在view上绘制出一个bitmap
        fun captureView(view: View): Bitmap {
            // The drawing cache is enabled and built first so that drawingCache holds the view's
            // current rendering before the bitmap is made from it.
            view.isDrawingCacheEnabled = true
            view.buildDrawingCache()

            val bitmap = Bitmap.createBitmap(view.drawingCache)
            view.isDrawingCacheEnabled = false

            return bitmap
        }
    }

}
