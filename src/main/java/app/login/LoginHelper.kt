/*
 * Runs actions behind login and opens the login page when the user is signed out.
 * AppInfo.isLoggedIn picks the branch on every call. On the signed-out path, loginForResult first
 * registers its callback with LoginResultHolder, then routes to the login page through
 * RouterServices. LoginResultHolder later delivers the outcome on the main thread. The other entry
 * points wrap tryLogin or loginForResult.
 */
package app.login

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Instrumentation
import android.content.Context
import android.content.Intent
import app.config2.AppInfo
import app.news2.RouterServices
import app.share3.SessionManager

/**
 * 登录模块工具类，负责处理登录流程，集成多种登录调用方式
 */
class LoginHelper {

    companion object {

        /**
         * 检查是否登录，已登录则 success 会立即执行
         */
        fun checkLogin(context: Context, fromWhere: String? = null, success: (() -> Unit)?): Boolean {
            return tryLogin(context, fromWhere, success, null)
        }

        /**
         * 该方法支持已登录处理，未登录处理
         */
        @JvmStatic
        fun tryLogin(context: Context, fromWhere: String?, login: (() -> Unit)?, logout: (() -> Unit)?): Boolean {
            // Returns true only when already signed in, after login has run; false means the login
            // page was requested instead.
            return if (AppInfo.isLoggedIn()) {
                login?.invoke()
                true
            } else {
                logout?.invoke()
                // A null fromWhere is sent as an empty string. If userService is null, no page
                // opens, but false is still returned.
                RouterServices.userService?.openLoginWithAction(context, fromWhere ?: "")
                false
            }
        }

        /* 不需要监听结果，使用空回调 */
        @JvmStatic
        fun login(context: Context, fromWhere: String?) {
            loginForResult(context, fromWhere, object : LoginCallback() {
                override fun onSuccess(result: Instrumentation.ActivityResult) {
                }

                override fun onFailed() {
                }
            })
        }

        /**
         * 需要监听结果：已登录时直接以 RESULT_OK 回调成功，
         * 未登录时订阅登录结果并跳转登录页面.
         */
        @JvmStatic
        @SuppressLint("CheckResult")
        fun loginForResult(context: Context, fromWhere: String?, callback: LoginCallback?) {
            if (AppInfo.isLoggedIn()) {
                // checkLogin re-checks the state and runs this lambda synchronously, reporting
                // RESULT_OK with an empty Intent.
                checkLogin(context, fromWhere) {
                    callback?.onSuccess(Instrumentation.ActivityResult(Activity.RESULT_OK, Intent()))
                }
            } else {
                // 启动登录观察者，处理用户的登录情况
                LoginResultHolder.LoginResultManager.subscribe(callback)
                RouterServices.userService?.openLoginWithAction(context, fromWhere ?: "")
            }
        }

        /**
         * 需要监听成功结果，如果已登录，则 success 会立即执行
         */
        @JvmStatic
        fun loginWithSuccess(context: Context, success: () -> Unit) {
            return loginForResult(context, "other", object : LoginCallback() {
                override fun onSuccess(result: Instrumentation.ActivityResult) {
                    success.invoke()
                }

                override fun onFailed() {
                }
            })
        }

        /**
         * The server rejected the token (TokenExpireEventV2): a logged-in session is dropped
         * locally and the login page opens, so the user can sign in again.
         */
        @JvmStatic
        fun handleTokenExpire(context: Context) {
            if (!AppInfo.isLoggedIn()) return
            SessionManager.logout(context)
            login(context, "token_expire")
        }
    }
}
