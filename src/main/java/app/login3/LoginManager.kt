/*
 * Gates actions on login. When AppConfigHelper reports a user token, the success action runs at
 * once; otherwise the page for the login key opens through the third service. startLoginForResult
 * registers its callback with ActivityResultBus before opening that page, so a result dispatched
 * there later reaches it. The other entry points lead into these two paths.
 */
package app.login3

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Instrumentation
import android.content.Context
import android.content.Intent
import app.config.AppConfigHelper
import app.service.ServiceHolder

class LoginManager {
    companion object LoginCompanion {
        /**
         * @return 条件满足时执行 success 并返回 true，否则打开页面并返回 false
         */
        fun tryLogin(context: Context, loginKey: String?, success: (() -> Unit)?): Boolean {
            return tryLoginWithFallback(context, loginKey, success, null)
        }

        fun tryLoginWithFallback(context: Context, loginKey: String?, success: (() -> Unit)?, fallback: (() -> Unit)?): Boolean {
            return if (AppConfigHelper.hasUserToken) {
                success?.invoke()
                true
            } else {
                // The fallback runs before the page is opened.
                fallback?.invoke()
                // A null key becomes an empty string; if getThirdService returns null, nothing
                // opens, but false is still returned.
                ServiceHolder.getThirdService()?.openPage(context, loginKey ?: "")
                false
            }
        }

        /**
         * 不关心授权情况，只触发跳转
         */
        fun startLogin(context: Context, loginKey: String?) {
            startLoginForResult(context, loginKey, object : LoginCallback() {
                override fun onSuccess(result: Instrumentation.ActivityResult) {
                }

                override fun onFailure() {
                }
            })
        }

        /**
         * 结果通过 callback 回调
         */
        @SuppressLint("CheckResult")
        fun startLoginForResult(context: Context, loginKey: String?, callback: LoginCallback?) {
            if (AppConfigHelper.hasUserToken) {
                // When a token is already present, tryLogin runs this block at once, building a
                // RESULT_OK result with an empty Intent.
                tryLogin(context, loginKey) {
                    callback?.onSuccess(Instrumentation.ActivityResult(Activity.RESULT_OK, Intent()))
                }
                return
            }
            // This subscription comes before opening the page, so the result has a live subject to
            // land in.
            ActivityResultBus.subscribeLogin(callback)
            ServiceHolder.getThirdService()?.openPage(context, loginKey ?: "")
        }

        fun startLoginOnSuccess(context: Context, success: () -> Unit) {
            // Uses the fixed key "other" and ignores failure.
            startLoginForResult(context, "other", object : LoginCallback() {
                override fun onSuccess(result: Instrumentation.ActivityResult) {
                    success()
                }

                override fun onFailure() {
                }
            })
        }
    }
}
