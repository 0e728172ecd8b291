package appupdate

import java.io.File

/**
 * Subclasses supply the URL and receive progress, failure, cancel and file callbacks.
 */
abstract class ApkDownloader {
  abstract fun getUrl(): String
  abstract fun onFailure(err: String?)
  abstract fun onCancel()
  abstract fun onProgress(percent: Int)
  abstract fun onFileReady(file: File)
}
