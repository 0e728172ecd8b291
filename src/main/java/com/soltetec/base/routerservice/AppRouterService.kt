package com.soltetec.base.routerservice

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.template.IProvider
import com.lorneza.data.Stock
import com.soltetec.base.banner.data.BannerData
import com.soltetec.base.data.DetailLocation

/**
 * Exposed as an ARouter IProvider, so modules get an implementation at runtime instead of
 * depending on the app module directly.
 */
interface AppRouterService : IProvider {
    fun getApplication(): Application
    fun getClientId(): String?
    fun getAppString(): String

    /** Opens the complaints and suggestions (feedback) page. */
    fun openComplaintSuggestions(context: Context)

    /**
     * 初始化推送
     */
    fun initPush()

    /**
     * 刷新数据
     */
    fun refreshData()

    /**
     * 重置用户
     */
    fun resetUser()

    /**
     * 清除缓存
     */
    fun release()
    /**
     * Only source and attentionSuccess are required. showToast defaults to true and the rest to
     * null. attentionSuccess comes last so callers can pass it as a trailing lambda.
     */
    fun addStockOption(stock: Stock, showToast: Boolean = true, source: String, currentTab: String? = null, position: String? = null, contentSource: String? = null, attentionSuccess: () -> Unit)
    /**
     * currentTab defaults to an empty string, not null, yet null can still be passed, so
     * implementations must handle both.
     */
    fun openQuotationDetailActivity(context: Context, stock: Stock, source: String, currentTab: String? = "", isFromNotice: Boolean = false)
    /**
     * detailLocation defaults to null while currentIntent defaults to an empty string. Both also accept
     * null.
     */
    fun openQuotationDetailLocationActivity(context: Context, stock: Stock, detailLocation: DetailLocation? = null, source: String, currentIntent: String? = "", isFromNotice: Boolean = false)

    fun openWebPage(context: Context, uri: String)
    fun openPageWithFlag(context: Context, index: Int, isClick: Boolean, uriValue: String)
    fun openPageByType(context: Context, type: Int, uriValue: String)

    fun openSearchPage(context: Context)
    fun openSearch(context: Context, searchKey: String?)
    fun openAccount(context: Context, openPageType: Int?, dataValue: String?)
    fun openFenneRoActivity(context: Context, source: String, isFromNotice: Boolean = false)
    fun openSettings(context: Context)
    fun openInternalUrl(context: Context, title: String, url: String)

    fun openMarket(context: Context)
    fun openLink(context: Context, link: String)
    fun openBanner(context: Context, bannerData: BannerData, source: String)
    /** Opens the page of a VasterBannerData banner passed as json. */
    fun openVasterBanner(context: Context, bannerJson: String, source: String)
    fun openTabIndex(context: Context, index: Int)
    fun openTab(context: Context, index: Int, openId: String)
    fun openColumn(context: Context, columnType: Int, columnName: String)
    fun openMessage(context: Context, uri: String?)
    fun openMessageCenter(context: Context)

    /**
     * 用户协议
     */
    fun showPrivacyDialog(listen: () -> Unit, fragmentManager: FragmentManager, title: String)

    /**
     * The follow-up is passed as a lambda, so whether and when it runs is up to the
     * implementation.
     */
    fun checkStockAction(stock: Stock, from: String, action: () -> Unit)
    fun addStocksToGroup(stocks: List<Stock>, from: String, attentionSuccess: () -> Unit)

    /**
     * 根据代码查询股票是否已添加（已是自选股）
     */
    fun isStockAdded(stock: Stock): Boolean

    /**
     * 获取所有自选股列表
     */
    fun getStockList(): List<Stock>?

    /**
     * 通用提示框
     */
    fun showConfirm(context: Context, closeListener: () -> Unit, updateListener: () -> Unit)

    /**
     * Every argument after context is nullable. source defaults to an empty string and
     * isFromNotice to false.
     */
    /**
     * The server reports that this account signed in on another device (kick-out).
     */
    fun onKick()

    /**
     * The server reports that the request needs a logged-in user (token missing or expired).
     */
    fun onNeedLogin()

    fun openPlateActivity(context: Context, plateName: String?, plateCode: String?, plateType: String?, market: String?, uriValue: String?, source: String? = "", isFromNotice: Boolean = false)

    /**
     * Opens the stock abnormal-movement (异动) page on the given tab: 0 沪深, 1 自选.
     */
    fun openAbnormal(context: Context, index: Int)

    /**
     * Opens the plate ranking (板块) page on the given tab; hqBk marks an opening from the quote
     * plate list.
     */
    fun openHotPlate(context: Context, position: Int, hqBk: Boolean, source: String)

    /**
     * Opens the market fund page on the given tab: 0 limit-up wind (涨停风向), 1 north-bound
     * funds (北向资金), 2 main funds.
     */
    fun openMarketFundPage(context: Context, index: Int, source: String)

    /** Opens the A-share rise/fall list of all stocks (个股涨跌榜, /hs_all_ranking_list). */
    fun openAllRankList(context: Context, source: String?)

    /** Opens the Hong Kong rise/fall list (港股涨跌榜单, /hk_all_ranking_list). */
    fun openHkAllRankList(context: Context, source: String)

    /** Opens the hot plates of a market: 0 Hong Kong (/hk_hot_plate), 1 US (/us_hot_plate). */
    fun openHotPlateByMarket(context: Context, market: Int, source: String)

    /** Opens a US stock list: 0 China concept stocks (中概股), 1 technology stocks (科技股). */
    fun openUsStockList(context: Context, marketType: Int, source: String)
}
