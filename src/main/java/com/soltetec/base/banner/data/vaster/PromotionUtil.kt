/*
 * Reports promotion conversions to the Jupiter API and remembers locally which positions already
 * succeeded. Every public init function funnels into initUserActive with a position.
 * initUserActive drops empty or already-flagged positions, sends device, user and user-agent data,
 * and stores an "IS_ACTIVE_" + position flag in KvStore only when the result is a new success. The
 * add-friend and intention calls send their request without keeping any state.
 */
@file:JvmName("PromotionUtil")

package com.soltetec.base.banner.data.vaster

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.webkit.WebSettings

import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.sensorsdata.SensorsDataHelper
import app.config2.AppInfo
import app.wechat.WechatHelper
import util.DeviceUtils
import io.reactivex.functions.Action
import app.ads.legacy.ApiServiceHolder
import app.ads.legacy.BannerRepository
import app.cache2.KvStore

/**
 * 初始化 点击牛弹发起转化方案
 * （点击牛弹后确认添加）
 */
fun initUserActiveClickMarket(context: Context) {
    initUserActive(context, PromotionPosition.CLICK_MARKETING)
}

/**
 * 初始化 进入首页后发起转化方案
 */
fun initUserActiveHome(context: Context) {
    initUserActive(context, PromotionPosition.HOME)
}

/**
 * 初始化 进入APP时发起转化方案
 */
fun initUserActiveLaunch(context: Context) {
    initUserActive(context, PromotionPosition.LAUNCH)
}

/**
 * 初始化发起转化方案（跳转小程序）
 * 首页、Launch页面轮播图
 */
fun initUserLaunchJumpMini(context: Context, @PromotionPosition position: String?) {
    // A null position becomes "", which initUserActive treats as nothing to report.
    initUserActive(context, position ?: "")
}

/**
 * 初始化发起转化方案（跳转小程序）
 * 首页、Launch页面弹窗
 */
fun initPopupJumpMini(context: Context, @PromotionPosition position: String?) {
    initUserActive(context, position ?: "")
}

/**
 * 初始化发起转化方案（跳转小程序）
 * Launch页面推荐图标
 */
fun initHomeLaunchJumpMini(context: Context, @PromotionPosition position: String?) {
    initUserActive(context, position ?: "")
}

/**
 * 初始化发起转化方案
 */
@SuppressLint("CheckResult")
private fun initUserActive(context: Context, @PromotionPosition position: String) {
    // Empty positions return here before any request is made. For example, a null from the
    // jump-mini wrappers arrives as "" and stops at this check.
    if (TextUtils.isEmpty(position)) {
        return
    }
    // A position that has succeeded once is never requested again. For example, LAUNCH is skipped
    // once "IS_ACTIVE_LAUNCH" is true.
    if (isUserActiveFromPosition(context, position)) {
        return
    }
    val jupiterApiLazy = ApiServiceHolder.jupiterApi

    val observable = jupiterApiLazy.getActiveInfo(
            DeviceUtils.getDeviceId3(context),
            AppInfo.getDeviceIdentifier(),
            Build.BRAND,
            "Android " + Build.VERSION.RELEASE,
            AppInfo.getSdkDeviceId(),
            AppInfo.getUser().unionid ?: "",
            WebSettings.getDefaultUserAgent(context),
            position);
    // The flag is saved only when isNewSuccess is true. On a failed result or an error nothing is
    // stored, so the next call for that position sends the request again.
    observable.subscribe({ result: Result<Any> ->
        if (result.isNewSuccess) {
            saveUserActiveFromPosition(context, position)
        }
    }, { error: Throwable ->

    }, Action {
    })
}

/**
 * 添加企微
 */
@SuppressLint("CheckResult")
private fun getActiveAddFriend(context: Context, @PromotionPosition position: String) {
    //神策anonymousId
    val anonymousId = SensorsDataHelper.getAnonymousId(context)
    //买方/卖方bid 加密参数secure
    val secureBid = WechatHelper.toSecureParam(BannerRepository.getMiniProgramBid())
    val deviceIdentifier = AppInfo.getDeviceIdentifier()
    val brand = Build.BRAND
    val sdkDeviceId = AppInfo.getSdkDeviceId()
    //微信unionid
    val unionid = AppInfo.getUser().unionid ?: ""
    val defaultUserAgent = WebSettings.getDefaultUserAgent(context)
    val appKey = AppInfo.getAppKey()
    val api = ApiServiceHolder.jupiterApi
    // Unlike initUserActive, there is no empty check or stored flag here, so each call sends a
    // request, even with an empty position.
    val addFriendRequest = AddFriendRequest(anonymousId, secureBid, position, deviceIdentifier, brand, sdkDeviceId, unionid, defaultUserAgent, "ADD_ENTERPRISE_WECHAT", appKey)
    val observable = api.addFriend(addFriendRequest)
    // Both the result and the error are ignored, and nothing is saved locally.
    observable.subscribe({}, {})
}

/**
 * 添加企微确认
 */
fun trackActiveAddFriend(context: Context, @PromotionPosition position: String?) {
    getActiveAddFriend(context, position ?: "")
}

/**
 * 用户是否激活
 */
fun isUserActive(context: Context) : Boolean{
    // Only the LAUNCH, HOME and CLICK_MARKETING flags count. Flags stored for the jump-mini
    // positions do not make a user active here.
    return isActive(context,"IS_ACTIVE_LAUNCH") || isActive(context,"IS_ACTIVE_HOME") || isActive(context,"IS_ACTIVE_CLICK_MARKETING")
}

/**
 * 保存激活
 */
private fun saveActive(context: Context, key: String) {
    // Keys are namespaced by the app's package name, so every activation flag lives in one shared
    // store.
    KvStore.putBool(context.packageName, key, true)
}

/**
 * 用户是否激活
 */
private fun isActive(context: Context, key: String): Boolean {
    return KvStore.getBoolOr(context.packageName, key, false)
}

/**
 * 用户从某一入口是否激活
 */
private fun isUserActiveFromPosition(
        context: Context,
        @PromotionPosition position: String
): Boolean {
    // For example, HOME becomes "IS_ACTIVE_HOME", the same key that isUserActive reads.
    return isActive(context, "IS_ACTIVE_" + position)
}

/**
 * 保存激活
 */
private fun saveUserActiveFromPosition(
        context: Context,
        @PromotionPosition position: String
) {
    saveActive(context, "IS_ACTIVE_" + position)
}

/**
 * 记录用户意向
 * anonymousId （神策sdk anonymousId）
 * RecordUserIntentionRequest（用户信息）
 */
@SuppressLint("CheckResult")
fun requestRecordUserIntention(context: Context, bean: BannerBindDataBean, state: String) {
    // The caller's state string is passed through unchanged alongside the anonymous id.
    val request = RecordUserIntentionRequest(SensorsDataHelper.getAnonymousId(context), bean, state)
    val observable = ApiServiceHolder.jupiterApi.recordUserIntention(request)
    observable.subscribe({
    }, {
    })
}
