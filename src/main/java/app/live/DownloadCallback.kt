/*
 * Receives the outcome of a download: success with the saved file path, progress updates with a
 * percent, or an error code and message.
 */
package app.live

import android.content.Context

interface DownloadCallback {

    /**
     * 下载成功
     */
    fun onSuccess(context: Context, path: String)

    /**
     * 下载进度中
     */
    fun onProgress(progress: Int, message: String)

    /**
     * 下载错误
     */
    fun onError(code: Int, message: String)

}
