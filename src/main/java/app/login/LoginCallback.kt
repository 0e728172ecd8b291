/*
 * Receives one login outcome: success with its activity result, or failure.
 */
package app.login

import android.app.Instrumentation

/**
 * 登录结果回调，实现此类的方法，处理登录成功或失败
 */
abstract class LoginCallback {
    abstract fun onSuccess(result: Instrumentation.ActivityResult)
    abstract fun onFailed()
}
