/*
 * Downloads a file with FileDownloader into a per-flow folder under the app's files directory,
 * renames it from an MD5-derived name to the given name, and reports to a DownloadCallback.
 * initDownloader calls FileDownloader.setup, which the library needs before getImpl tasks run.
 * download builds the folder from virtualFlowId, saves under the hashed name, and attaches a
 * DownloadListener. That listener turns byte counts into percentages, renames the file on
 * completion and reports every error as code -1. The storage directory is taken from the first
 * context passed to getStoragePath and reused after that.
 */
package app.live

import android.content.Context
import com.nortevio.logutil.AppLog
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.soltetec.meta.setting.data.VirtualPersonalEntity
import com.sina.ggt.httpprovider.utils.HttpUtil.md5
import java.io.File

object VideoDownloader {

    /**
     * 存储目录，取自 context.filesDir
     */
    private var storageDir: File? = null

    /**
     * 获取文件名
     */
    fun getFileName(fileName: String, remoteUrl: String): String {
        // Returns fileName unchanged; remoteUrl is ignored.
        return fileName
    }

    /**
     * 获取文件名的 MD5
     */
    fun hashFileName(fileName: String, remoteUrl: String): String {
        // Hashes only fileName and ignores remoteUrl, so the same name from two URLs maps to the
        // same temporary file.
        return md5(fileName)
    }

    /**
     * 获取完整的文件名（包含缓存路径）
     */
    fun getFilePath(context: Context, fileName: String): String {
        return getStoragePath(context) + File.separator + fileName
    }

    /**
     * 获取下载视频缓存路径
     */
    fun getVirtualDir(applicationContext: Context, ipCode: String): String {
        // For example, ipCode "abc" gives <files>/virtual/abc/ with a trailing separator, so
        // callers append file names directly.
        return getStoragePath(applicationContext) + File.separator + "virtual" + File.separator + ipCode + File.separator
    }

    /**
     * 初始化下载器
     */
    fun initDownloader(activity: Context) {
        FileDownloader.setup(activity)
    }

    /**
     * 获取存储路径
     */
    fun getStoragePath(context: Context): String {
        // The first context to call this fixes storageDir for all later calls.
        if (storageDir == null) {
            storageDir = context.filesDir
        }
        val filesDir = storageDir!!
        return filesDir.path
    }

    /**
     * 下载文件
     */
    fun download(context: Context, url: String, name: String, virtualConfigInfo: VirtualPersonalEntity, callback: DownloadCallback?) {
        val tempFileName = hashFileName(name, url)
        val fileName = getFileName(name, url)
        AppLog.debug("DownloadVideoUtils", "tempFileName=$tempFileName  fileName=$fileName")
        // A null virtualFlowId gives an empty segment, so the path becomes .../virtual//.
        val virtualDir = getVirtualDir(context, virtualConfigInfo.virtualFlowId ?: "")
        // Since getFileName returns name unchanged, this hash equals tempFileName, so the task
        // saves under the same MD5 name that completed later renames from.
        val savePath = virtualDir + hashFileName(fileName, url)
        //设置下载的URL和目标地址
        FileDownloader.getImpl().create(url).setPath(savePath).setListener(DownloadListener(url, fileName, virtualDir, tempFileName, callback, context)).start()
    }

    /**
     * 重命名文件名
     */
    private fun renameFile(dir: String, oldName: String, newName: String) {
        val oldFile = File(dir, oldName)
        val newFile = File(dir, newName)
        // Any existing target is deleted first so renameTo can replace an old copy. The target is
        // deleted even when the temporary file is missing, and failed delete or rename results are
        // not reported.
        if (newFile.exists()) {
            newFile.delete()
        }
        if (oldFile.exists()) {
            oldFile.renameTo(newFile)
        }
    }

    /**
     * Holds the data for one task. Only progress, completed and error reach the callback; warn,
     * pending and paused only log.
     */
    class DownloadListener(
        private val url: String,
        private val fileName: String,
        private val virtualDir: String,
        private val tempFileName: String,
        private val callback: DownloadCallback?,
        private val context: Context
    ) : FileDownloadListener() {
        // 警告
        override fun warn(task: BaseDownloadTask?) {
            AppLog.debug("DownloadVideoUtils", "warn")
        }

        // 等待中
        override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
            AppLog.debug("DownloadVideoUtils", "pending")
        }

        // 进度更新
        override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
            AppLog.debug("DownloadVideoUtils", "soFarBytes = $soFarBytes   totalBytes=$totalBytes")
            if (null != callback) {
                // Computed in double so soFarBytes * 100 cannot overflow Int. For example, 512 of
                // 2048 bytes gives 25. An unknown total (0 or -1) reports 0, and the result stays
                // within 0..100.
                val percent = if (totalBytes > 0) (100.0 * soFarBytes / totalBytes).toInt().coerceIn(0, 100) else 0
                callback.onProgress(percent, "下载中")
            }
        }

        // 下载成功
        override fun completed(task: BaseDownloadTask?) {
            AppLog.debug("DownloadVideoUtils", "completed=$url  fileName=$fileName")
            // Renames before onSuccess so that the reported path uses the final name; onSuccess is
            // still called if the rename did not happen.
            renameFile(virtualDir, tempFileName, fileName)
            if (null != callback) {
                // virtualDir ends with a separator, so plain concatenation forms the full path.
                callback.onSuccess(context, virtualDir + fileName)
            }
        }

        // 暂停下载
        override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
            AppLog.debug("DownloadVideoUtils", "paused")
        }

        // 下载错误
        override fun error(task: BaseDownloadTask?, e: Throwable?) {
            AppLog.debug("DownloadVideoUtils", "error")
            if (null != callback) {
                // Every failure is reported as code -1 with a fixed message, and the Throwable is
                // not passed on.
                callback.onError(-1, "下载失败")
            }
        }
    }
}
