/*
 * Callbacks reporting download percentage, total size, completion and errors.
 */
package appupdate

interface DownloadListener {
    fun onProgress(percent: Int)
    fun onTotalBytes(totalBytes: Long)
    fun onCompleted()
    fun onError(err: String?)
}
