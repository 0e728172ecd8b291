/*
 * Checks for a newer APK, starts a download service and passes the service's local broadcasts on
 * to an ApkDownloader listener. checkUpdate sends the server reply through UpdateCallback, which
 * reports either a found update or a cancellation. download starts DownloadIntentService with a
 * Bundle of arguments, unless that service is already running. The service's broadcasts reach the
 * listener only after register has set up DownloadReceiver on the LocalBroadcastManager, and
 * release unregisters it. currentProgress is shared across broadcasts, so progress is forwarded
 * only when it rises.
 */
package app.download

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import apk.ApkUpdateClient
import appupdate.ApkDownloader
import appupdate.UpdateListener
import app.update2.isServiceRunning
import app.update2.needUpdate
import com.nortevio.downloadapk.DownloadIntentService
import com.nortevio.downloadapk.data.ResponseResultBody
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import rx.Subscriber
import java.io.File

class DownloadApkManager(context: Context) {

    private val context: Context
    private var listener: ApkDownloader? = null

    private var receiver: DownloadReceiver? = null
    private var broadcastManager: LocalBroadcastManager? = null

    /**
     * Starts at -1 so that a first progress value of 0 is still forwarded. The prepare action
     * resets it to -1.
     */
    private var currentProgress = -1

    init {
        this.context = context
    }

    /**
     * Each call stores the listener and builds a new DownloadReceiver, then registers it.
     * Broadcasts sent before this call are not delivered.
     */
    fun register(listener: ApkDownloader?) {
        this.listener = listener
        broadcastManager = LocalBroadcastManager.getInstance(context)
        receiver = DownloadReceiver()
        receiver?.register()
    }

    /**
     * The result goes to UpdateCallback, which ends in either onUpdateFound or onUpdateCancelled
     * on the given listener.
     */
    fun checkUpdate(packageName: String?, channel: String, currentVersion: String, onUpdateListener: UpdateListener) {
        ApkUpdateClient.instance.checkVersion(packageName, channel, currentVersion, UpdateCallback(currentVersion, onUpdateListener))
    }

    fun download(downloadUrl: String, showNotification: Boolean, icon: Int) {
        // The listener's getUrl value is used only as toast text when a download is already
        // running. A null listener or a null value falls back to the fixed default text.
        var message = listener?.getUrl()
        if (message == null) {
            message = "正在下载"
        }
        startDownload(context, downloadUrl, showNotification, icon, message)
    }

    /**
     * broadcastManager and currentProgress are kept, so a later register reuses the same progress
     * state.
     */
    fun release() {
        receiver?.unregister()
        receiver = null
        listener = null
    }

    /**
     * The registered flag makes register and unregister safe to repeat, because each acts only
     * when the flag says it is needed.
     */
    inner class DownloadReceiver : BroadcastReceiver() {
        var registered = false
        /**
         * Covers exactly the four actions handled in onReceive.
         */
        private val intentFilter: IntentFilter by lazy {
            val filter = IntentFilter()
            filter.addAction("action.type.prepare")
            filter.addAction("action.type.progress")
            filter.addAction("action.type.complete")
            filter.addAction("action.type.fail")
            filter
        }

        fun register() {
            if (!registered) {
                broadcastManager?.registerReceiver(this, intentFilter)
                registered = true
            }
        }

        fun unregister() {
            if (registered) {
                broadcastManager?.unregisterReceiver(this)
                registered = false
            }
        }

        override fun onReceive(context: Context, intent: Intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            when (intent.action) {
                "action.type.fail" -> {
                    val error = intent.getStringExtra("error")
                    // A missing extra becomes the text "null", because concatenating with a null
                    // value gives that string.
                    listener?.onFailure("" + error)
                }
                "action.type.progress" -> {
                    Thread.currentThread().name
                    val progress = intent.getIntExtra("progress", 0)
                    // For example, with currentProgress at 40, broadcasts of 40, 35 and 41 forward
                    // only 41.
                    if (progress > currentProgress) {
                        currentProgress = progress
                        listener?.onProgress(progress)
                    }
                }
                "action.type.complete" -> {
                    val filePath = intent.getStringExtra("file_path")
                    // The listener hears nothing if the path is empty or no file exists there.
                    if (!filePath.isNullOrEmpty()) {
                        val file = File(filePath)
                        if (file.exists()) {
                            listener?.onFileReady(file)
                        }
                    }
                }
                "action.type.prepare" -> {
                    // A new download is starting, so the progress filter is reset.
                    currentProgress = -1
                    listener?.onCancel()
                }
            }
        }

    }

    /**
     * Every path except one ends in onUpdateCancelled, including errors. onUpdateFound is called
     * only when the reply is isNewSuccess, its data is non-null, needUpdate says the data is newer
     * than currentVersion, and the listener's needsUpdate agrees.
     */
    private class UpdateCallback(private val currentVersion: String, private val onUpdateListener: UpdateListener) : Subscriber<ResponseResultBody?>() {
        override fun onCompleted() {
        }

        override fun onError(e: Throwable?) {
            onUpdateListener.onUpdateCancelled()
        }

        override fun onNext(t: ResponseResultBody?) {
            if (t != null && t.isNewSuccess()) {
                val data = t.data
                if (data != null && needUpdate(data, currentVersion)) {
                    if (onUpdateListener.needsUpdate(data)) {
                        onUpdateListener.onUpdateFound(data)
                        return
                    }
                }
            }
            onUpdateListener.onUpdateCancelled()
        }
    }

    fun startDownload(context: Context, downloadUrl: String, showNotification: Boolean, icon: Int, message: String?) {
        // Only one download service runs at a time. If one is already running, the user sees the
        // message and nothing new is started.
        if (isServiceRunning(context, DownloadIntentService::class.java.name)) {
            if (!message.isNullOrEmpty()) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
            return
        }
        startDownloadService(context, downloadUrl, showNotification, icon)
    }

    /**
     * 开启下载服务
     *
     * @param context          context
     * @param downloadUrl      下载地址
     * @param showNotification 是否显示通知
     * @param icon             通知icon
     */
    fun startDownloadService(context: Context, downloadUrl: String, showNotification: Boolean, icon: Int) {
        val intent = Intent(context, DownloadIntentService::class.java)
        val args = Bundle()
        args.putString("download_url", downloadUrl)
        val fileName = downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1)
        args.putString("download_file_name", fileName)
        // The file goes into a "Download" folder under the app's cache directory.
        args.putString("download_storage_path", context.cacheDir.absolutePath + "/Download/")
        args.putString("download_package_name", context.packageName)
        args.putBoolean("download_show_notification", showNotification)
        args.putInt("download_icon", icon)
        intent.putExtras(args)
        context.startService(intent)
    }
}
