package com.soltetec.base.routerservice

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.sina.ggt.httpprovider.data.User

/**
 * app 用户相关 服务
 */
interface UserRouterService : IProvider {
    fun getUser(): User
    fun isLogin(): Boolean

    /**
     * Opens the login page with [from] as the source; a null context opens nothing.
     */
    fun openLoginWithAction(context: Context?, from: String)
    fun logout()

    /**
     * Login with the given source (one-tap login when available); a null source counts as "other".
     */
    fun login(context: Context, source: String?)

    /**
     * Shows the voice wake-up card over the resumed page.
     */
    fun showWakeUpCard()

    fun openDiagnosisRecord(context: Context, pageSource: String)

    /**
     * State of the named user permission: 1 authorized, 3 expired, 0 otherwise.
     */
    fun getPermissionStatus(permissionName: String): Int

    fun initLauncher()
    fun openVoiceSetting(context: Context)
    fun isBackgroundMediaOpen(): Boolean
    fun isNotificationOpen(): Boolean
    fun isPasswordFreeEnabled(): Boolean
    fun isVoiceHelperEnabled(): Boolean
}
