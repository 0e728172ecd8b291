/*
 * Runs one-click (password-free) login. quickLogin drops repeat taps and overlapping attempts,
 * then either opens the SDK authorization page through CMICLoginHelper or falls back to the
 * router's regular login page. The fallback is used when the remote switch is off, no user service
 * or Application exists, or the SIM is absent or unknown. initSdk registers this singleton for
 * lifecycle events and builds the helper with a listener. The isLogining flag is set for each
 * attempt and is cleared by reset or stopSdkLogin.
 */
package app.login2

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.telephony.TelephonyManager
import app.common.RemoteConfig
import app.news2.RouterServices
import com.nortevio.logutil.AppLog
import com.soltetec.base.routerservice.UserRouterService
import com.soltetec.user.model.PasswordFreeModel
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import java.lang.ref.WeakReference

internal class QuickLoginManager private constructor() : QuickLoginLifecycleCallbacks() {

    @get:JvmName("routerServiceLazy")
    private val routerService: UserRouterService? by lazy {
        RouterServices.userService
    }

    companion object {
        /**
         * Created once, on first access and under a lock; every caller shares its flags and
         * helper.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            QuickLoginManager()
        }

        val TAG2: String = "QuickLoginManager"
    }

    private var isRegistered = false

    /**
     * Weak, so the singleton does not keep the calling Activity alive after it finishes.
     */
    private var activityRef: WeakReference<Activity>? = null

    private var isLogining = false

    private var isFastClick = false

    private var lastClickTime: Long = 0

    private var source = "other"

    private var loginHelper: CMICLoginHelper? = null

    private val configProvider: QuickLoginConfig = QuickLoginConfig.createConfig()

    /**
     * 判断是否快速重复点击
     */
    private fun checkFastClick(): Boolean {
        val cur_time = System.currentTimeMillis()
        val interval = cur_time - lastClickTime
        // Taps less than 1000 ms apart count as repeats. For example, taps at 5000 and 5600 ms are
        // 600 ms apart, so the second is ignored. The timestamp still moves on for ignored taps.
        isFastClick = interval < 1000
        lastClickTime = cur_time
        return isFastClick
    }

    private fun isSimReady(context: Context): Boolean {
        return try {
            val tm = context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simState = tm.simState
            // Any state other than absent or unknown counts as ready, and a failing system call
            // counts as not ready.
            simState != TelephonyManager.SIM_STATE_ABSENT && simState != TelephonyManager.SIM_STATE_UNKNOWN
        } catch (e: Exception) {
            false
        }
    }

    private fun findActivity(context: Context?): Activity? = when (context) {
        null -> null
        is Activity -> context
        else -> {
            var current: Context? = context
            var result: Activity? = null
            // Unwraps ContextWrapper layers until a base context is an Activity, and yields null
            // if the chain ends first.
            while (current is ContextWrapper) {
                val wrapperContext = (current as? ContextWrapper)?.baseContext
                if (wrapperContext is Activity) {
                    result = wrapperContext
                    break
                }
                current = wrapperContext
            }
            result
        }
    }

    fun loginOrFallback(context: Context?, source: String) {
        // With no context, uses the SDK page's current Activity; if neither exists, it only closes
        // the SDK page.
        val targetContext = context ?: loginHelper?.currentActivity
        if (targetContext != null) {
            loginWithRouter(targetContext, source)
        } else {
            stopSdkLogin()
        }
    }

    private fun loginWithRouter(context: Context, source: String) {
        // Closes the SDK page and clears the in-progress flag before opening the router's login
        // page.
        stopSdkLogin()
        getRouterService()?.openLoginWithAction(context, source)
    }

    private fun login(context: Context, source: String) {
        val routerReady = isPasswordFreeEnabled()
        if (!routerReady || !isSimReady(context)) {
            loginWithRouter(context, source)
            return
        }
        if (!isRegistered) {
            // Builds the SDK on first use; isPasswordFreeEnabled has just checked that application
            // was non-null.
            initSdk(configProvider.application!!)
        }
        loginWithSdk(context, source)
    }

    fun getSdkActivity(): Activity? = loginHelper?.currentActivity

    private fun getRouterService(): UserRouterService? = routerService

    // One-click (password-free) login is on only when the online switch allows it and a user
    // service is there to fall back to.
    private fun isPasswordFreeEnabled(): Boolean {
        val application = configProvider.application ?: return false
        return getRouterService() != null && RemoteConfig.isPasswordFreeEnabled(application)
    }

    fun initSdk(application: Application) {
        if (isRegistered) {
            return
        }
        // Unregistering first keeps repeated calls from adding this callback twice.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
        val routerReady = isPasswordFreeEnabled()
        // With the switch off, only the lifecycle callback is registered and isRegistered stays
        // false, so a later call tries again.
        if (!routerReady) {
            return
        }
        isRegistered = true
        val quickLoginListener = object : QuickLoginListener {
            override fun onEnterQuickLogin() {
                SensorsBaseEvent.onEvent("enter_quick_logint", "source", source)
            }

            override fun onSwitchToPasswordLogin() {
                val activity: Activity? = activityRef?.get()
                if (activity != null) {
                    loginOrFallback(activity, source)
                } else {
                    loginOrFallback(null, source)
                }
            }

            override fun onPasswordFreeLogin(
                context: Context,
                token: String,
                channel: String,
                selectedAgreement: Boolean?
            ) {
                PasswordFreeModel.passwordFreeLogin(context, token, channel, selectedAgreement, source)
            }

            override fun onLoginDismissed() {
                reset()
            }
        }
        loginHelper = CMICLoginHelper(quickLoginListener, configProvider).also {
            it.init(application)
        }
    }

    /**
     * @param context
     * @param source  来源
     */
    fun quickLogin(context: Context, source: String?) {
        // Repeat taps return before isLogining is touched, so they can neither block nor clear an
        // attempt in progress.
        if (checkFastClick()) {
            AppLog.error(TAG2, "quickLogin - isFastClick $isFastClick")
            return
        }
        if (isLogining) {
            AppLog.error(TAG2, "quickLogin - retrun-mIsLogining=${isLogining}")
            return
        }
        isLogining = true
        this.source = source ?: "other"
        findActivity(context)?.also {
            activityRef = WeakReference(it)
        }

        login(context, this.source)
    }

    @SuppressLint("CheckResult")
    private fun loginWithSdk(context: Context, source: String) {
        val loginHelper = loginHelper
        if (loginHelper != null) {
            AppLog.error(TAG2, "quickLogin - getMessageFromSDK")
            loginHelper.startLoginAuth(context)
        } else {
            // With no helper built by initSdk, the router's login page is used instead.
            loginOrFallback(context, source)
        }
    }

    internal fun release() {
        stopSdkLogin()
        isRegistered = false
    }

    internal fun reset() {
        // Called both on the listener's dismissal and when the auth page Activity is destroyed;
        // the helper object itself is kept rather than set to null.
        loginHelper?.release()
        activityRef?.clear()
        activityRef = null
        isLogining = false
    }

    private fun stopSdkLogin() {
        loginHelper?.closeAuthPage()
        isLogining = false
    }
}
