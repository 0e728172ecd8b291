/*
 * Gives other modules, through a route-registered service, read access to login, notification,
 * voice-helper and remote-config state, plus entry points to the login, voice-setting and
 * diagnosis-record screens. Methods mostly forward to singletons or to settings objects built per
 * call, so no state is held here and init does nothing.
 */
package com.soltetec.user.provider

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.soltetec.base.routerservice.UserRouterService
import com.soltetec.user.data.UserPermissionName
import com.soltetec.user.ui.history.DiagnosisRecordDetailActivity
import com.soltetec.user.ui.login.WeChatLoginActivity
import com.soltetec.user.ui.setting.voice.VoiceSettingActivity
import com.sina.ggt.httpprovider.data.User
import message2.MessageSettingRepository
import voicehelper.VoiceHelperSettings
import app.common.RemoteConfig
import app.common2.ActivityStack
import app.config2.AppInfo
import app.launch.AppLauncher
import app.webbridge.IFlytekBaseActivity
import com.soltetec.base.iflytek.IFlytekCardDialog
import app.share3.SessionManager
import app.share3.UserHelper
import app.share3.openLogin
import permission4.UserPermissionManager

/**
 * 用于给其他模块提供用户模块操作接口服务
 */
@Route(path = "/userComponent/service/userService")
class UserRouterServiceImpl : UserRouterService {
    override fun init(context: Context?) {}

    override fun initLauncher() {
        AppLauncher.init()
    }

    override fun isBackgroundMediaOpen(): Boolean {
        return VoiceHelperSettings().isBackgroundMediaOpen
    }

    override fun isNotificationOpen(): Boolean {
        return MessageSettingRepository().isNotificationOpen()
    }

    override fun isLogin(): Boolean {
        return UserHelper.getInstance().isLoggedIn()
    }

    /**
     * Ends the local session (as a kick does).
     */
    override fun logout() {
        SessionManager.logout(AppInfo.getApplication())
    }

    /**
     * Shown over the resumed IFlytekBaseActivity when the voice helper is on; the activity keeps the
     * dialog in flytekDialog and dismisses it when it pauses.
     */
    override fun showWakeUpCard() {
        // Only the top activity in the stack is checked. The card appears when that activity is a
        // non-finishing IFlytekBaseActivity with no card yet and the voice helper is on, so
        // repeated calls show at most one card.
        val activity = ActivityStack.getInstance().topActivity
        if (activity is IFlytekBaseActivity && !activity.isFinishing && activity.flytekDialog == null &&
            VoiceHelperSettings().isVoiceHelperEnabled
        ) {
            // The dialog is shown and then stored; while the reference is set, later calls skip
            // showing another card.
            activity.flytekDialog = IFlytekCardDialog(activity).also { it.show() }
        }
    }

    /**
     * 获取用户信息
     */
    override fun getUser(): User {
        return UserHelper.getInstance().getUser()
    }

    override fun login(context: Context, source: String?) {
        // A null source is sent as "other".
        openLogin(context, source ?: "other")
    }

    override fun openVoiceSetting(context: Context) {
        val intent = Intent(context, VoiceSettingActivity::class.java)
        // Starting an activity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    override fun isPasswordFreeEnabled(): Boolean {
        return RemoteConfig.isPasswordFreeEnabled(AppInfo.application3)
    }

    override fun openDiagnosisRecord(context: Context, pageSource: String) {
        DiagnosisRecordDetailActivity.start(context, 0, pageSource)
    }

    override fun isVoiceHelperEnabled(): Boolean {
        return VoiceHelperSettings().isVoiceHelperEnabled
    }

    override fun openLoginWithAction(context: Context?, source: String) {
        // A null context does nothing. Unlike login, this opens WeChatLoginActivity directly with
        // source as given.
        context?.let {
            WeChatLoginActivity.launch(it, source)
        }
    }

    override fun getPermissionStatus(permissionName: String): Int {
        // Matches the enum by its userPermissionName field; an unknown name makes find return
        // null, and !! then throws NullPointerException.
        val permission = UserPermissionName.values().find { it.userPermissionName == permissionName }!!
        // Authorization is checked first, so a permission that is both authorized and expired
        // reports 1. Results are 1 when authorized, 3 when expired, and 0 otherwise.
        return when {
            UserPermissionManager.instance.isAuthorized(permission) -> {
                1
            }
            UserPermissionManager.instance.isExpired(permission) -> {
                3
            }
            else -> {
                0
            }
        }
    }
}
