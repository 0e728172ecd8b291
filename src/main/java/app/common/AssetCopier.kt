/*
 * Copies an asset into a folder named after the package on external storage, or into filesDir when
 * external storage is not mounted. The asset is decoded as a bitmap and re-encoded as PNG. An
 * existing target file is kept and not rewritten.
 */
@file:JvmName("AssetCopier")

package app.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import com.nortevio.logutil.AppLog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * 从 assets 拷贝文件到外部存储（SD 卡或内部 filesDir 兜底）。
 */
fun copyAssetToExternalStorage(context: Context, fileName: String): String? {
    // Both paths are chosen before any copying, so a failure at this stage returns null.
    var outputPath: String
    var destFile: String

    try {
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
            && Environment.getExternalStorageDirectory().exists()
        ) {
            outputPath = (Environment.getExternalStorageDirectory().absolutePath
                    + File.separator + context.packageName)
            destFile = (Environment.getExternalStorageDirectory().absolutePath
                    + File.separator + context.packageName
                    + File.separator + fileName)
        } else {
            outputPath = context.filesDir.absolutePath
            destFile = (context.filesDir.absolutePath + File.separator + fileName)
        }
    } catch (e: Exception) {
        AppLog.error("getFilePath", "Copy file into sd card fail", e)
        return null
    }

    try {
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            inputStream = context.assets.open(fileName)
            // mkdirs returns false when the folder already exists, and that result is ignored.
            File(outputPath).mkdirs()

            val outFile = File(destFile)
            if (!outFile.exists()) {
                outputStream = FileOutputStream(outFile)
                // The asset is decoded as a bitmap and written back as PNG.
                BitmapFactory.decodeStream(inputStream)
                    .compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            }
        } catch (e: IOException) {
            // An IOException is only logged, and the path is still returned afterwards.
            AppLog.error("getFilePath", e.message)
        } finally {
            inputStream?.close()
            outputStream?.close()
        }

        AppLog.debug("getFilePath", "Copy file into sd card:$destFile")
    } catch (e: Exception) {
        AppLog.error("getFilePath", "Copy file into sd card fail", e)
    }
    // Returns the target path whether or not this call wrote the file.
    return destFile
}
