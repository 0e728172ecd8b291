/*
 * Routes a tapped banner to where it should go. After a fast-click check, a guest is sent to login
 * when the banner needs it; an official banner's guide content is stored in bannerGuideContent and
 * a WeChat subscription is requested; any other banner has its link prepared and passed to
 * NavigationRouter. Both handlerNavigation overloads go through the private navigation, so the
 * order of branches there decides every outcome.
 */
package com.soltetec.base.banner.data.vaster

import android.content.Context
import android.text.TextUtils
import app.config2.AppInfo
import app.login.LoginHelper
import app.nugget.navigation.NavigationRouter
import app.wechat.WechatHelper
import app.webbridge.UrlBuilder
import stock.format.ClickThrottle

object VasterBannerUtils {

    @JvmStatic
    fun handlerNavigation(bannerData: VasterBannerData, context: Context?, source: String) {
        navigation(bannerData, context, source)
    }

    @JvmStatic
    fun handlerNavigation(bannerData: VasterBannerData, context: Context?, source: String, rank: String? = "") {
        navigation(bannerData, context, source, rank)
    }

    /**
     * Shared state: cleared by each call that passes the click throttle, and set only on the
     * official branch, so it holds the guide content of the latest official banner at most.
     */
    @JvmStatic
    var bannerGuideContent: BannerGuideContent? = null

    private fun navigation(bannerData: VasterBannerData, context: Context?, source: String, rank: String? = "") {
        if (ClickThrottle.isFastClick()) return
        // Cleared before the null-context check, so a call with no context still drops the
        // previous guide content.
        bannerGuideContent = null
        if (context == null) return
        // Login comes first: for a guest, a banner that needs login reaches neither the official
        // branch nor the link branch, and nothing here navigates after login.
        if (bannerData.needLogin() && !AppInfo.isLoggedIn()) {
            LoginHelper.login(context, source)
        } else if (bannerData.isOfficial()) {
            bannerGuideContent = bannerData.guideContent
            // When the guide content has no link, the banner's link is copied in; if guideContent
            // is null, both safe calls do nothing.
            if (TextUtils.isEmpty(bannerGuideContent?.link)) {
                bannerGuideContent?.link = bannerData.link
            }
            WechatHelper.requestSubscribe(context, source)
        } else {
            var link = bannerData.link
            if (link.isNullOrEmpty()) {
                return
            }
            // Links starting with "ytx" reach the router unchanged; any other link is swapped for
            // originalLink when it contains "howbuy", or gets AppInfo.getUserType() added as
            // showPermission by UrlBuilder.
            if (!link.startsWith("ytx")) {
                link = if (link.contains("howbuy")) {
                    // 使用原始链接
                    bannerData.originalLink
                } else {
                    // 拼接用户权限参数
                    UrlBuilder(context, link).putParam("showPermission", AppInfo.getUserType())
                        .build()
                }
            }
            // An empty source is replaced by the banner's position; rank passes through and is ""
            // when the shorter overload is used.
            NavigationRouter.navigateWithSource(
                context,
                link,
                bannerData.title,
                if (TextUtils.isEmpty(source)) bannerData.position else source,
                rank
            )
        }
    }
}
