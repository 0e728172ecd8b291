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

    fun openLoginWithAction(context: Context?, from: String)
    fun isBindPhone(): Boolean
    fun isRealNameVerified(): Boolean
    fun isGuest(): Boolean
    fun getRiskLevel(minRiskLevelLabel: String): Int
    fun logout()
    /**
     * context is non-null here but nullable in openLoginWithAction.
     */
    fun openLogin(context: Context,)

    fun openAccountPage(context: Context, dataValue: String?)

    /**
     * dataValue is non-null here, unlike openAccountPage.
     */
    fun openAuth(context: Context, dataValue: String)

    /**
     * State of the named user permission: 1 authorized, 3 expired, 0 otherwise.
     */
    fun getPermissionStatus(permissionName: String): Int
}
