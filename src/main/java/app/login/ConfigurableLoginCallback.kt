/*
 * Adapts LoginCallback to two optional lambdas, so callers set only the outcomes they need; an
 * unset listener makes that outcome a no-op.
 */
package app.login

import android.app.Instrumentation

class ConfigurableLoginCallback : LoginCallback() {

    var okListener: ((Instrumentation.ActivityResult) -> Unit)? = null
    var failListener: (() -> Unit)? = null

    override fun onSuccess(result: Instrumentation.ActivityResult) {
        okListener?.invoke(result)
    }

    override fun onFailed() {
        failListener?.invoke()
    }

    /**
     * 设置登录成功回调，此方法不需要校验返回码，onLoginOk 只会在 returnCode = -1 (RESULT_OK)的情况执行
     */
    fun setOnLoginOk(onLoginOk: (Instrumentation.ActivityResult) -> Unit) {
        this.okListener = onLoginOk
    }
}
