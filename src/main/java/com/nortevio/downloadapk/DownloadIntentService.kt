/*
 * Downloads an APK named by intent extras and opens the system installer when the file is
 * complete. If a file already on disk matches the total size saved earlier for the same URL, it is
 * installed without downloading. onHandleIntent runs on the IntentService worker thread. It reads
 * the extras into fields, looks up the stored size in DownloadPrefs, then hands the transfer to
 * ApkUpdateClient with a DownloadListener. Each listener callback posts a Message to a main-looper
 * Handler, which drives the optional DownloadNotification, and also sends a local broadcast with
 * one of the ACTION_ constants.
 */
package com.nortevio.downloadapk

import android.annotation.SuppressLint
import android.app.IntentService
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.download.DownloadNotification
import app.download2.DownloadPrefs
import apk.ApkUpdateClient
import appupdate.DownloadListener
import java.io.File

class DownloadIntentService : IntentService("DownloadService") {

    /**
     * Extra keys read in onHandleIntent, and the actions of the local broadcasts; receivers read
     * the "file_path", "error" and "progress" extras.
     */
    companion object {
        const val KEY_DOWNLOAD_URL = "download_url"
        const val KEY_FILE_NAME = "download_file_name"
        const val KEY_STORAGE_PATH = "download_storage_path"
        const val KEY_PACKAGE_NAME = "download_package_name"
        const val KEY_SHOW_NOTIFICATION = "download_show_notification"
        const val KEY_ICON_ID = "download_icon"

        const val ACTION_PREPARE = "action.type.prepare"
        const val ACTION_PROGRESS = "action.type.progress"
        const val ACTION_COMPLETE = "action.type.complete"
        const val ACTION_FAIL = "action.type.fail"
    }

    /**
     * Set from the latest intent that carried extras and never cleared, so a later intent without
     * extras reuses these values.
     */
    private var downloadUrl: String? = null
    private var fileName: String? = null
    private var storagePath: String? = null
    private var packageName: String? = null

    /**
     * Message.what codes that postMessage sends and handler.handleMessage matches.
     */
    private val completeWhat = 1
    private val progressWhat = 2
    private var broadcastManager: LocalBroadcastManager? = null
    private var errorWhat = 0
    /**
     * Stays null unless KEY_SHOW_NOTIFICATION was true, and then every handler branch leaves the
     * notification alone.
     */
    private var notification: DownloadNotification? = null

    override fun onCreate() {
        super.onCreate()
        broadcastManager = LocalBroadcastManager.getInstance(this)
        DownloadPrefs.instance.init(this)
        resources.getString(R.string.downloading_str)
    }

    override fun onHandleIntent(intent: Intent?) {
        intent?.extras?.let {
            downloadUrl = it.getString(KEY_DOWNLOAD_URL)
            fileName = it.getString(KEY_FILE_NAME)
            storagePath = it.getString(KEY_STORAGE_PATH)
            packageName = it.getString(KEY_PACKAGE_NAME)
            if (it.getBoolean(KEY_SHOW_NOTIFICATION)) {
                notification = DownloadNotification(this, it.getInt(KEY_ICON_ID, 0))
            }
        }
        // Each required extra that is null or empty stops the intent with a NullPointerException
        // before any file or network work.
        if (downloadUrl.isNullOrEmpty()) {
            throw NullPointerException("下载路径不能为空")
        }
        if (fileName.isNullOrEmpty()) {
            throw NullPointerException("文件名称不能为空")
        }
        if (storagePath.isNullOrEmpty()) {
            throw NullPointerException("文件存储路径不能为空")
        }
        // The path is joined by plain concatenation, so storagePath must end with a separator,
        // e.g. "/data/dl/" + "app.apk".
        val file = File(storagePath + fileName)

        // This is the total size that onTotalBytes saved for this URL, or 0 if none was saved.
        // With 3,000,000 bytes on disk against a stored 5,000,000, downloadFile receives
        // 3,000,000. If the file is missing or no size was saved, it receives 0.
        val lastFileSize: Long = DownloadPrefs.instance.getLong(downloadUrl, 0)
        var currentFileSize = 0L
        // An already fully downloaded file is installed right away
        if (file.exists() && lastFileSize > 0) {
            currentFileSize = file.length()
            if (lastFileSize == currentFileSize) {
                installApk(file)
                return
            }
        }

        sendPrepareBroadcast()
        ApkUpdateClient.instance.downloadFile(currentFileSize, downloadUrl!!, fileName!!, storagePath!!,
                object : DownloadListener {

                    override fun onTotalBytes(totalSize: Long) {
                        // Keyed by URL so that a later intent for the same URL can spot a finished
                        // file and go straight to the installer.
                        DownloadPrefs.instance.putLong(downloadUrl, totalSize)
                    }

                    override fun onError(e: String?) {
                        // e may be null, and then the handler skips cancelling the notification
                        // while the broadcast carries "" instead.
                        postMessage(errorWhat, e, false)
                        sendFailBroadcast(e ?: "")
                    }

                    override fun onCompleted() {
                        postMessage(completeWhat, file, false)
                        sendCompleteBroadcast(file)
                        installApk(file)
                    }

                    override fun onProgress(progress: Int) {
                        postMessage(progressWhat, progress, false)
                        sendProgressBroadcast(progress)
                    }
                })
    }

    @SuppressLint("HandlerLeak")
    val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val objects = msg.obj
            when (msg.what) {
                progressWhat -> {
                    val progress = objects as? Int
                    progress?.let { notification?.updateProgress(it) }
                }
                completeWhat -> {
                    if (objects is File) {
                        notification?.cancel2()
                    }
                }
                errorWhat -> {
                    if (objects is String) {
                        notification?.cancel2()
                    }
                }
            }
        }
    }

    private fun createInstallIntent(installFile: File): Intent {
        val intent = Intent("android.intent.action.VIEW")
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.setDataAndType(Uri.fromFile(installFile), "application/vnd.android.package-archive")
        } else {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            val fileUri = FileProvider.getUriForFile(this, "$packageName.UpdateFileProvider", installFile)
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive")
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    private fun installApk(installFile: File) {
        startActivity(createInstallIntent(installFile))
    }

    private fun sendCompleteBroadcast(file: File) {
        val intent = Intent(ACTION_COMPLETE)
        intent.putExtra("file_path", file.absolutePath)
        broadcastManager?.sendBroadcast(intent)
    }

    private fun sendFailBroadcast(e: String?) {
        val intent = Intent(ACTION_FAIL)
        intent.putExtra("error", e)
        broadcastManager?.sendBroadcast(intent)
    }

    /**
     * When delayed is true the message is posted after 2000 ms; every call shown passes false.
     */
    private fun postMessage(what: Int, obj: Any?, delayed: Boolean) {
        val message = Message.obtain()
        message.what = what
        message.obj = obj
        if (delayed) {
            handler.sendMessageDelayed(message, 2000)
        } else {
            handler.sendMessage(message)
        }
    }

    private fun sendPrepareBroadcast() {
        val intent = Intent(ACTION_PREPARE)
        broadcastManager?.sendBroadcast(intent)
    }

    private fun sendProgressBroadcast(progress: Int) {
        val intent = Intent(ACTION_PROGRESS)
        intent.putExtra("progress", progress)
        broadcastManager?.sendBroadcast(intent)
    }
}
