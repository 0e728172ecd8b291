/*
 * Callbacks that CMICLoginHelper raises as the user moves through the one-click login page;
 * QuickLoginManager.initSdk implements them.
 */
package app.login2

import android.content.Context

internal interface QuickLoginListener {
    /**
     * 进入一键登录页
     */
    fun onEnterQuickLogin()

    /**
     * 切换到密码登录
     */
    fun onSwitchToPasswordLogin()

    /**
     * 免密登录
     */
    fun onPasswordFreeLogin(context: Context, token: String, channel: String, selectedAgreement: Boolean?)

    /**
     * 登录页被销毁
     */
    fun onLoginDismissed()
}
