package appupdate

import java.io.File

/**
 * Implementations supply the URL and receive progress, failure, cancel and file callbacks.
 */
interface ApkDownloader {
  fun getUrl(): String
  fun onFailure(err: String?)
  fun onCancel()
  fun onProgress(percent: Int)
  fun onFileReady(file: File)
}
