/*
 * Receives download events: integer progress with a message, completion with Context and saved
 * path, or an error.
 */
package download

import android.content.Context

interface DownloadCallback {

    /**
     * 更新下载进度
     */
    fun onProgress(progress: Int, message: String)

    /**
     * 下载完成
     */
    fun onComplete(context: Context, filePath: String)

    /**
     * 下载出错
     */
    fun onError(errorCode: Int, message: String)
}
