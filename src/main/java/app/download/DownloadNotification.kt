/*
 * Shows download progress in a single notification. The constructor builds one
 * NotificationCompat.Builder, along with a silent channel on Android O and later. updateProgress
 * changes that builder and posts it under one fixed id, so each call replaces the previous
 * notification. cancel2 removes it by the same id.
 */
package app.download

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.nortevio.downloadapk.R
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class DownloadNotification(private val context: Context, private val icon: Int) {
    private val notificationId: Int
    private var notificationManager: NotificationManager? = null
    private var builder: NotificationCompat.Builder? = null

    init {
        // The id is constant so that every update replaces the same notification and cancel2 can
        // remove it.
        notificationId = 143165577
        createNotification(context)
    }

    fun cancel2() {
        notificationManager?.cancel(notificationId)
    }


    fun createNotification(context: Context) {
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Clears any notification left under this id before a new builder is set up.
        notificationManager!!.cancel(notificationId)
        // An empty Intent is used as the content intent of the notification.
        val nfIntent = Intent()
        // FLAG_IMMUTABLE is passed on Android M and later, and no flags are passed on older
        // versions.
        val piFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        PushAutoTrackHelper.hookIntentGetActivity(context, 0, nfIntent, piFlags)
        val contentIntent = PendingIntent.getActivity(context, 0, nfIntent, piFlags)
        PushAutoTrackHelper.hookPendingIntentGetActivity(contentIntent, context, 0, nfIntent, piFlags)
        val channelId = context.packageName + "_unique_channel_id"
        val currentapiVersion = Build.VERSION.SDK_INT
        // Channels exist only on Android O and later. Sound and vibration are turned off so that
        // frequent progress updates make no noise.
        if (currentapiVersion >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, "更新通知", NotificationManager.IMPORTANCE_DEFAULT)
            channel.setSound(null, null)
            channel.enableVibration(false)
            notificationManager?.createNotificationChannel(channel)
        }
        builder = NotificationCompat.Builder(context, channelId)
        // An icon of 0 falls back to the system download icon.
        val smallIcon = if (icon == 0) android.R.drawable.stat_sys_download else icon
        builder!!.setContentTitle("")
            .setContentText("")
            .setTicker("")
            .setSmallIcon(smallIcon)
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .setChannelId(channelId)
        if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) {
            builder!!.setCategory(NotificationCompat.CATEGORY_PROGRESS)
        }
    }

    fun updateProgress(progress: Int) {
        val progressText = context.getString(R.string.downloading_str)
        // Nothing is posted if the builder or the manager is missing.
        if (builder != null) {
            builder!!.setContentTitle(progressText)
            builder!!.setTicker(progressText)
            // The maximum is 100, so progress is a percentage. For example, 50 fills half the bar.
            builder!!.setProgress(100, progress, false)
            if (notificationManager != null) {
                val notification: Notification = builder!!.build()
                notificationManager!!.notify(notificationId, notification)
                PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification)
            }
        }
    }
}
