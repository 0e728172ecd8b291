/*
 * Starts the push SDK's PushManager off the main thread, registers notification handlers with the
 * shared dispatcher, and reports a device push token. init comes first: it initializes the SDK on
 * an IO thread and adds a debug logger only in debug mode. It then resets the dispatcher's
 * handlers. getGTClientId reads a cached client id from the key-value store, asking the SDK only
 * when push is enabled. Each instance holds one lazily created reporter that bindPushToken uses.
 */
package com.soltetec.jupiter.push

import android.app.Application
import android.content.Context
import android.text.TextUtils
import app.cache2.AppLaunchInfo
import app.cache2.KvStore
import app.common.RxThreadUtil
import app.config2.AppInfo
import app.me.DeviceInfoReporter
import notification.NotificationDispatcher
import com.igexin.sdk.PushManager

class PushInit {
    fun bindPushToken(token: String?, userInfo: String?) {
        // A null or empty token is ignored, which is what makes the non-null assertion below hold.
        if (!TextUtils.isEmpty(token)) {
            pushRepository.reportDeviceInfo(token!!, userInfo)
        }
    }

    /**
     * Created on the first bindPushToken call and reused by that instance afterwards.
     */
    private val pushRepository: DeviceInfoReporter by lazy {
        DeviceInfoReporter()
    }

    companion object {

        /**
         * 推送初始化
         */
        @JvmStatic
        fun init(application: Application) {
            // SDK setup and handler registration both run on an IO thread, so init returns before
            // either has finished.
            RxThreadUtil.runOnIo {
                PushManager.getInstance().initialize(application)
                if (AppInfo.isDebugMode()) {
                    PushManager.getInstance().setDebugLogger(application) { s -> println("GT==========>$s") }
                }
                initNotificationProcesser(application)
            }
        }

        /**
         * 注册通知处理器
         */
        @JvmStatic
        private fun initNotificationProcesser(context: Context) {
            // Clearing first means a second init call leaves just these two handlers instead of
            // duplicates.
            NotificationDispatcher.getInstance().clearHandlers()
            NotificationDispatcher.getInstance().registerHandler(CommonHandler(context.applicationContext))
            NotificationDispatcher.getInstance().registerHandler(ForegroundHandler(context.applicationContext))
            NotificationDispatcher.getInstance().receiverCallback = NuggetNotificationReceiver()
        }

        @JvmStatic
        fun getGTClientId(context: Context): String? {
            // The fallback argument is evaluated on every call, whether or not a value is cached.
            // The SDK is queried only when push is enabled; otherwise an empty string is passed.
            return KvStore.getStringOr("ge_tui_file_name", "ge_tui_client_id",
                if (AppLaunchInfo.isPushEnabled()) PushManager.getInstance().getClientid(context) else "")
        }

        @JvmStatic
        fun newInstance(): PushInit {
            return PushInit()
        }
    }
}
