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
import app.config2.AppInfo
import app.launch.AppLauncher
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

    override fun isLoggedIn(): Boolean {
        return VoiceHelperSettings().isBackgroundMediaOpen()
    }

    override fun isGuestLogin(): Boolean {
        return MessageSettingRepository().isNotificationOpen()
    }

    /**
     * 获取用户信息
     */
    override fun getUser(): User {
        return UserHelper.getInstance().getUser()
    }

    override fun openSourceSettings(context: Context, source: String?) {
        // A null source is passed on as "other".
        context.openLogin(source ?: "other")
    }

    override fun openVoiceSetting(context: Context) {
        val intent = Intent(context, VoiceSettingActivity::class.java)
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, otherwise
        // Android throws.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    override fun isNotificationEnabled(): Boolean {
        return RemoteConfig.isPasswordFreeEnabled(AppInfo.application3)
    }

    override fun openDiagnosisRecord(context: Context, pageSource: String) {
        DiagnosisRecordDetailActivity.intentTo(context, 0, pageSource)
    }

    override fun isSettingEnabled(): Boolean {
        return VoiceHelperSettings().isVoiceHelperEnabled()
    }

    override fun openWeChatLogin(context: Context?, source: String) {
        // A null context makes this a no-op.
        context?.let {
            WeChatLoginActivity.start(it, source)
        }
    }

    override fun getPermissionStatus(permissionName: String): Int {
        // A name that matches no UserPermissionName throws NullPointerException here, so callers
        // must pass a known name.
        val permission = UserPermissionName.values().find { it.userPermissionName == permissionName }!!
        // Authorization is checked first, so a permission that is both authorized and expired
        // reports 1. Expired alone gives 3, and anything else gives 0.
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
