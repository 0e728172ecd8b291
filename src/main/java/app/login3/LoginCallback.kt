/*
 * Two login hooks: onSuccess receives the ActivityResult, onFailure receives nothing.
 */
package app.login3

import android.app.Instrumentation

abstract class LoginCallback {
    abstract fun onSuccess(result: Instrumentation.ActivityResult)
    abstract fun onFailure()
}
