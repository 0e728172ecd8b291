/*
 * Downloads a URL into the app's internal files directory with FileDownloader and reports to a
 * DownloadCallback. The file is written under an md5-based name that keeps the URL's extension. On
 * completion it is renamed to the URL's last path segment, and that final path goes to onComplete.
 * The directory is cached from the first Context seen. showDownloadManager runs
 * FileDownloader.setup, which the library needs before download is used.
 */
package download

import android.content.Context
import android.text.TextUtils
import com.nortevio.logutil.AppLog
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import java.io.File
import com.sina.ggt.httpprovider.utils.HttpUtil

object DownloadFileUtils {

    fun download(context: Context, url: String,callBack: DownloadCallback) {
        // For ".../files/report.pdf", oldName is md5("report.pdf") + ".pdf", the name the download
        // is written to, and newName is "report.pdf".
        val oldName = getLocalFileName(url)
        val newName = getFileName(url)
        FileDownloader.getImpl().create(url).setPath(getLocalFilePath(context,url)).setListener(object : FileDownloadListener() {
            override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                AppLog.debug("DownloadFileUtils", "pending")
            }

            override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                AppLog.debug("DownloadFileUtils", "soFarBytes = $soFarBytes   totalBytes=$totalBytes")
                // Integer percent: 512 of 2048 bytes gives 25. An unknown total (0 or -1)
                // reports 0, and the result stays within 0..100.
                val progress = if (totalBytes > 0) (soFarBytes.toDouble() * 100.0 / totalBytes).toInt().coerceIn(0, 100) else 0
                callBack?.onProgress(progress,"下载中")
            }
            override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                AppLog.debug("DownloadFileUtils", "paused")
            }

            override fun completed(task: BaseDownloadTask?) {
                AppLog.debug("DownloadFileUtils", "completed")
                // Renaming runs before onComplete, so the reported path names the renamed file.
                // The path is reported even if the temporary file was absent and no rename took
                // place.
                renameFile(getStorageDir(context), oldName, newName)
                callBack?.onComplete(context, getFilePath(context, url))
            }

            override fun error(task: BaseDownloadTask?, e: Throwable?) {
                AppLog.debug("DownloadFileUtils", "error")
                // Every failure maps to code -1, and the Throwable is not passed on.
                callBack?.onError(-1,"下载失败")
            }

            override fun warn(task: BaseDownloadTask?) {
                AppLog.debug("DownloadFileUtils", "warn")
            }
        })
                .start()
    }

    /**
     * Everything after the last '/', or the whole string if there is none. Any query string stays
     * part of the name.
     */
    fun getFileName(remoteUrl: String): String {
        return remoteUrl.substring(remoteUrl.lastIndexOf("/") + 1)
    }

    /**
     * Takes the text after the last '.' anywhere in the URL, so "a/b.apk" gives "apk". An empty
     * URL or one with no dot gives "".
     */
    fun getFileType(remoteUrl: String): String {
        if (TextUtils.isEmpty(remoteUrl)) return ""
        val p = remoteUrl.lastIndexOf('.')
        return if (p > -1) {
            val str = remoteUrl.substring(p + 1)
            AppLog.debug("getFileType------>\$str")
            str
        } else {
            ""
        }
    }

    fun getFilePath(context: Context,url: String): String {
        return ((getStorageDir(context) + File.separator).toString() + getFileName(url))
    }

    /**
     * The first call caches context.filesDir, and later calls return that path whatever Context
     * they pass.
     */
    private fun getStorageDir(context: Context): String {
        if (storageDir == null) {
            storageDir = context.filesDir
        }
        return storageDir!!.path
    }

    fun getLocalFileName(remoteUrl: String): String{
        return "${HttpUtil.md5(getFileName(remoteUrl))}.${getFileType(remoteUrl)}"
    }

    private fun getLocalFilePath(context: Context,url: String): String{
        return ((getStorageDir(context) + File.separator).toString() + getLocalFileName(url))
    }

    @JvmStatic
    private var storageDir: File? = null

    fun showDownloadManager(activity: Context){
       FileDownloader.setup(activity)
    }

    /**
     * 重命名文件
     */

    private fun renameFile(
            path: String, oldName: String,
            newName: String) {
        // Nothing happens when the source file is missing, and the Boolean result of renameTo is
        // ignored.
        val oldPath = File(path, oldName)
        val newPath = File(path, newName)
        if (oldPath.exists()) {
            oldPath.renameTo(newPath)
        }
    }
}
