/*
 * Gates actions on login state: requireLogin runs the callback at once when UserHelper reports a
 * login and otherwise opens the login page.
 */
package app.share3

import android.content.Context
import app.login2.QuickLoginManager
import app.news2.RouterServices

fun isLoggedIn(): Boolean = UserHelper.getUserHelper().isLoggedIn()

/**
 * 需要登录的操作包装：已登录直接执行 callback，否则打开登录页并传入 source。
 */
fun requireLogin(context: Context, source: String, callback: () -> Unit) {
    if (UserHelper.getUserHelper().isLoggedIn()) {
        callback.invoke()
    } else {
        // If userService is null, nothing happens, and the callback is not stored for later.
        RouterServices.userService?.openLoginWithAction(context, source)
    }
}

/**
 * 直接打开登录页（quickLogin）。
 */
fun openLogin(context: Context, source: String) {
    QuickLoginManager.instance.quickLogin(context, source)
}
