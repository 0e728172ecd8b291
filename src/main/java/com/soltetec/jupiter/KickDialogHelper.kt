/*
 * Handles a forced sign-out. showKickDialog takes the top activity from ActivityStack and ends the
 * session. Only when the process is not cached does it start VirtualActivity with the "kick" extra
 * and then route to "/kick/dialog". isAppInBackground makes that check. dismissAll walks the same
 * ActivityStack and finishes any KickDialogActivity still alive.
 */
package com.soltetec.jupiter

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.common2.ActivityStack
import app.share3.SessionManager
import com.alibaba.android.arouter.launcher.ARouter
import com.soltetec.meta.ui.activity.VirtualActivity
import com.soltetec.jupiter.kick.KickDialogActivity

class KickDialogHelper {
    companion object {
        /**
         * 弹出被踢下线的Dialog
         */
        fun showKickDialog() {
            // If the top activity is missing or is not a FragmentActivity, nothing happens, not
            // even logout.
            val activity = currentFragmentActivity()
            if (activity != null) {
                // The local session ends even in the background. The kick screens open only in the
                // foreground.
                SessionManager.logout(activity)
                if (!isAppInBackground(activity)) {
                    val intent = Intent(activity, VirtualActivity::class.java).apply {
                        putExtra("kick", true)
                    }
                    activity.startActivity(intent);
                    // This is launched right after VirtualActivity, so the routed kick screen
                    // starts second.
                    ARouter.getInstance().build("/kick/dialog").navigation();
                }
            }

        }

        /**
         * Closes every kick dialog (KickDialogActivity) still open.
         */
        fun dismissAll() {
            // References whose get() returns null are dropped before the type filter.
            val open = ActivityStack.getInstance().activities.mapNotNull { it.get() }
            // Activities that are already finishing are skipped, so each live dialog gets finish()
            // once here.
            open.filterIsInstance<KickDialogActivity>()
                .filter { !it.isFinishing }
                .forEach { it.finish() }
        }

        private fun currentFragmentActivity(): FragmentActivity? {
            val topActivity = ActivityStack.getInstance().topActivity
            return if (topActivity is FragmentActivity) topActivity else null
        }

        /**
         * 是否在后台
         */
        fun isAppInBackground(context: Context): Boolean {
            val activityManager: ActivityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val appProcesses: List<RunningAppProcessInfo> = activityManager.runningAppProcesses
            // The first entry whose process name equals the package name decides.
            // IMPORTANCE_CACHED counts as background, and any other importance counts as
            // foreground.
            for (appProcess in appProcesses) {
                if (appProcess.processName == context.packageName) {
                    return appProcess.importance == RunningAppProcessInfo.IMPORTANCE_CACHED
                }
            }
            // If no entry matches the package, the app is treated as being in the foreground.
            return false
        }
    }
}
