/*
 * Declares what a web page description must supply: the URL or news id to load, titles, up to two
 * top-right actions, sharing and tracking data, plus yes/no checks for reload, refresh, page
 * history, theming, text zoom, asset loading and token use. Extending Parcelable means
 * implementations can travel in an Intent or Bundle.
 */
package com.soltetec.base.webview.data

import android.os.Parcelable

interface IWebData : Parcelable {

    val dataType: WebDataType?

    //url
    val url: String?

    //资讯id
    val newsId: String

    //标题
    val title: String?

    //副标题
    val subTitle: String?

    //右上角1按钮
    val rightAction: RightAction?

    //右上角2按钮
    val rightSecondAction: RightAction?

    //参数
    val parameterMap: HashMap<String, Any>?

    //是否展示文章关联股票
    val isArticle: Boolean

    //数据源
    val otherData: Map<String, Any>?

    //是否可以重新加载
    fun canReload(): Boolean

    //是否可以刷新
    fun canRefresh(): Boolean

    //是否可以使用页面栈
    fun canUsePageHistory(): Boolean

    //分享信息
    fun getShare(): Share?

    //是否分享
    val isCanShare: Boolean

    //是否隐藏精灵
    val isDclt: Boolean

    //是否可以改变字体大小
    val isCanResizeText: Boolean

    //神策的埋点数据
    val sensorData: Map<String, Any>?

    //神策其他埋点数据用
    val sensorViewArticleData: Map<String, String>?

    //是否沉浸式状态栏
    val isImmersionStatus: Boolean
    /**
     * This is the only var in the contract, so callers may switch the H5 title on or off after
     * construction.
     */
    var isShowH5Title: Boolean
    fun hasTheme(): Boolean
    fun hasTextZoom(): Boolean
    fun hasLoadAsset(): Boolean
    fun isShowMoreIcon(): Boolean
    fun isNeedWithToken(): Boolean

    //是否展示右上角收藏按钮
    val isShowCollect: Boolean

    //需要注入的资源
    val injectData: String?
}
