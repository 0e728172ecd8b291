/*
 * Builds Intents that open the shared WebViewActivity on H5 pages, plus a few helpers that return
 * only the page data or a URL string. Most openers fetch a URL template for a PageType through
 * getPageDomain and fill its placeholders with String.format. They then wrap the URL in a
 * WebViewData whose builder sets display options such as title, share payload, right action and
 * theme, and pass it to createWebIntent, which stores it under the "web_data" extra. Some openers
 * also record a tracking event or reset a preference before returning. Apart from
 * startStockNewsArticle, callers must launch the returned Intent themselves.
 */
package app.webbridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.cache2.AppPrefs
import app.common2.ComplianceTimeStore
import app.config2.AppInfo
import com.nortevio.logutil.AppLog
import com.nortevio.stock.chartmeta.model.LineType
import com.lorneza.data.Stock
import com.soltetec.base.R
import com.soltetec.base.webview.WebViewActivity
import com.soltetec.base.webview.data.IWebData
import com.soltetec.base.webview.data.OtherDataType
import com.soltetec.base.webview.data.RightAction
import com.soltetec.base.webview.data.Share
import com.soltetec.base.webview.data.WebDataType
import com.soltetec.base.webview.data.WebViewData
import com.soltetec.base.webview.data.WebViewDataStock
import com.soltetec.domainconfig.PageType
import com.sina.ggt.httpprovider.data.optional.lannoTro.LannoTroBean
import com.sina.ggt.httpprovider.data.webview.WebViewSensorData
import com.sina.ggt.sensorsdata.SensorsDataConstant
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import com.belromex.common.data.kd.StockNews
import com.sina.ggt.httpprovider.data.quote.HkUsQuoteNews
import java.util.Locale
import app.domain.ConfigKeys.getValue as getPageDomain
import format.orDashDefault

object WebViewActivityUtil {

    /**
     * Returns the page data rather than an Intent, so the caller decides how to host it.
     */
    @kotlin.jvm.JvmStatic
    fun buildPrivacyComplianceData(protocolCode: String, type: String): IWebData {
        val formatUrl = getPageDomain(PageType.PRIVACY_COMPLIANCE)
        // Fills the PRIVACY_COMPLIANCE template with the app key, then protocolCode, then type, in
        // that order.
        val url = String.format(formatUrl, AppInfo.getAppKey(), protocolCode, type)
        return WebViewData.Builder(WebDataType.LOAD_FROM_URL, url).build()
    }

    /**
     * 打开财务详情页面
     */
    @kotlin.jvm.JvmStatic
    fun openFinanceDetail(context: Context?, stock: Stock, pageSource: String?, title: String?): Intent {
        val formatUrl = getPageDomain(PageType.QUOTE_FINANCE_DETAIL)
        // Arguments fill the template in the order market, code, name, pageSource.
        val url = String.format(formatUrl, stock.getMarket(), stock.getCode(), stock.name, pageSource)
        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
            .title(title)
            .subTitle("${stock.name} ${stock.marketCode.uppercase(Locale.getDefault())}")
            .rightAction(RightAction.TEXT_RESIZE.value)
            .canReload(false)
            .hasTheme(true)
            .build()
        return createWebIntent(context, data)
    }

    /**
     * 打开研报
     */
    @kotlin.jvm.JvmStatic
    fun openResearchReport(
        context: Context,
        title: String?,
        newsId: String?,
        reaction: String?,
        pageSource: String?,
        exhibitionPosition: String?,
        stockOrNull: Stock?,
        searchTraceId: String? = null,
        exactSearchSource: String? = null
    ): Intent {
        // A missing stock becomes an empty name, so the URL gets an empty segment instead of the
        // formatted text of a null.
        val stockName: String = stockOrNull?.name ?: ""
        val formatUrl = getPageDomain(PageType.RESEARCH_REPORT)
        // The second template argument is always an empty string here; only newsId, stockName,
        // searchTraceId and exactSearchSource vary.
        val url = String.format(formatUrl, newsId, "", stockName, searchTraceId, exactSearchSource)
        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
            .title("研报")
            .canReload(false)
            .hasTheme(true)
            .rightAction(RightAction.TEXT_RESIZE.value)
            .share(Share(context.getString(R.string.app_name) + "研报", title, url))
                .setWhiteTitle(true)
            .build()
        // The click event is tracked when the Intent is built, before it is launched, so it is
        // recorded even if the caller never starts the activity. pageSource is sent as
        // publisher_id and exhibitionPosition as publisher_name.
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("view_article")
            .withParam("source", reaction)
            .withParam("news_id", newsId)
            .withParam("title", title)
            .withParam("publisher_id", pageSource)
            .withParam("publisher_name", exhibitionPosition)
            .withParam("url", url)
            .withParam("type", "yanbao")
            .track()
        return createWebIntent(context, data)
    }

    /**
     * 打开了解做空
     */
    @kotlin.jvm.JvmStatic
    fun openShortSaleGuide(context: Context?): Intent? {
        // Loads a fixed address instead of a PageType template, so domain configuration does not
        // affect this page. The declared return type is nullable, but createWebIntent always
        // returns an Intent.
        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, "https://mobile.broker.example/app/module/comprehendShortSale.html")
            .title("了解做空")
            .canReload(false)
                .setWhiteTitle(true)
            .build()
        return createWebIntent(context, data)
    }

    /**
     * 专题
     */
    @kotlin.jvm.JvmStatic
    fun openSpecialNews(context: Context?, shareTitle: String?, url: String?, pageSource: String?, from: String?): Intent {
        val formatUrl = getPageDomain(PageType.SPECIAL_NEWS)
        // Becomes 0 when ComplianceTimeStore reports expiry and 1 otherwise; the value fills the
        // third placeholder.
        val isWifi = if (ComplianceTimeStore.isExpired()) 0 else 1
        // The first argument is always "special_topic", and pageSource passes through
        // orDashDefault before it is formatted.
        val formatData = String.format(formatUrl, "special_topic", pageSource.orDashDefault(), isWifi, from)
        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, formatData)
            .rightAction(RightAction.SPECIAL_NEWS.value)
            .setImmersionStatus(true)
            .share(Share(shareTitle, url, formatData))
            .build()
        return createWebIntent(context, data)
    }

    /**
     * 打开智能解盘
     */
    @kotlin.jvm.JvmStatic
    fun openIntelligentLook(context: Context?, url: String?, title: String?): Intent? {
        // The title-bar style travels as other data under "titleBarStyle"; setWhiteTitle is not
        // called here.
        val map: HashMap<String, Any> = HashMap()
            map["titleBarStyle"] = "white"
        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
            .title(title)
                .share(Share("", ""))
            .withOtherData(map)
            .rightAction("intelligent_look")
            .build()

        return WebViewActivityUtil.createWebIntent(context, data)
    }

    /**
     * 股票画像字段说明
     */
    @kotlin.jvm.JvmStatic
    fun openStockPortraitDescription(context: Context?, title: String?): Intent {
        // The template is used as is, without String.format, so any placeholder in it would reach
        // the page unfilled.
        val url = getPageDomain(PageType.STOCK_PORTRAIT_FIELD_DESCRIPTION)
        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
            .title(title)
                .setWhiteTitle(true)
            .build()
        return createWebIntent(context, data)
    }

    /**
     * 投资风格测试
     */
    @kotlin.jvm.JvmStatic
    fun openRiskTest(context: Context?, uranusToken: String): Intent {
        val formatUrl = getPageDomain(PageType.SUITABLY)
        // The token is the only template argument.
        val formatData = String.format(formatUrl, uranusToken)
        // 打开投资风格测试，清空已选择状态
        AppPrefs.getPreferences().putInt("actionStatus", 0)
        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, formatData)
            .rightAction(RightAction.FINISH.value)
                .setWhiteTitle(true)
            .build()
        // Tracked at build time, after the preference reset, whether or not the Intent is later
        // launched.
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("enter_risk_test")
            .track()
        return createWebIntent(context, data)
    }

    /**
     * 打开主题详情
     */
    @kotlin.jvm.JvmStatic
    fun openTopicDetail(context: Context, id: String?, title: String?): Intent {
        val map: HashMap<String, Any> = HashMap()
                // Page title reported with the tracking data for this page.
                map[SensorsDataConstant.KEY_PAGE_TITLE] = "主题详情—相关动态H5"
        val url = getPageDomain(PageType.HOT_TOPIC_NEWS)
        // The template is formatted with id twice, once for loading and once for sharing; both
        // results are the same string.
        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, String.format(url, id))
            .title(title)
            .withSensorsData(map)
            .canReload(false)
            .hasTheme(true)
            .rightAction(RightAction.TEXT_RESIZE.value)
            .share(Share(context.getString(R.string.app_name) + "看点", "", String.format(url, id)))
            .build()

        return createWebIntent(context, data)
    }

    /**
     * 打开推荐文章
     */
    @kotlin.jvm.JvmStatic
    fun openRecommendArticle(
        context: Context?,
        title: String?,
        newsId: String?,
        eventId: String?,
        pageSource: String,
        tabTitle: String
    ): Intent {
        val map: HashMap<String, Any> = HashMap()
        map[SensorsDataConstant.KEY_PAGE_TITLE] = "头条tab-港美股文章详情页"
        val url = getPageDomain(PageType.RECOMMEND_US_HK_ARTICLE)
        // Arguments fill the template in the order newsId, eventId, pageSource, tabTitle.
        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, String.format(url, newsId, eventId, pageSource, tabTitle))
            .title(title)
            .rightAction(RightAction.TEXT_RESIZE.value)
            .withSensorsData(map)
            .hasGlobalLoading(true)
            .canReload(false)
            .hasTheme(true)
                .setWhiteTitle(true)
            .build()
        return createWebIntent(context, data)
    }

    /**
     * 打开看点详情
     */
    @kotlin.jvm.JvmStatic
    fun openArticle(
        context: Context?,
        newsId: String,
        type: String = "article_detail",
        title: String? = "",
        source: String? = null,
        channel: String? = "other",
        newsType: String? = ""
    ): Intent {
        val formatUrl = getPageDomain(PageType.ARTICLE_URL)
        // channel falls back to "other" when null; with the default arguments the template gets
        // newsId, "article_detail", null source, "other" and "".
        val url = String.format(formatUrl, newsId, type, source, channel ?: "other", newsType)
        // Built from the same template, but "share" replaces the channel in the fourth slot, so
        // the shared link differs from the loaded one only there.
        val shareUrl = String.format(formatUrl, newsId, type, source, "share", newsType)
        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .setWhiteTitle(true)
            .rightAction(RightAction.ARTICLE_DETAIL_MORE.value)
            .setNewsId(newsId)
            .share(Share(title ?: "", title ?: "", shareUrl))
            .build()

        return createWebIntent(context, data)
    }

    /**
     * Returns only the filled URL; the eight arguments are applied in their declared order.
     */
    @JvmStatic
    fun buildMetaShareUrl(title: String, flowId: String, topicId: String, funcCode: String, question: String, stockName: String, stockSymbol: String, scene: String): String {
        val url = getPageDomain(PageType.META_SHARE)
        return String.format(url, title, flowId, topicId, funcCode, question, stockName, stockSymbol, scene)
    }
    /**
     * Prefixes the Android asset scheme, so url must be a path relative to the app's assets
     * folder, e.g. "help/index.html"; hasLoadAsset marks the data as local.
     */
    @JvmStatic
    fun buildAssetWebData(url: String): IWebData {
        return WebViewData.Builder(WebDataType.LOAD_FROM_URL, "file:///android_asset/$url")
            .hasLoadAsset(true)
            .build()
    }

    /**
     * 打开黑盘向导页
     */
    @kotlin.jvm.JvmStatic
    fun openBlackDiskWizard(context: Context?, wizardType: Int, pageSource: String?, type: LineType?): Intent {
        // The enum constant's name is passed, or an empty string when no line type is given.
        val lineTypeValue: String? = type?.name
        val formatUrl = getPageDomain(PageType.BLACK_DISK_WIZARD)
        // Arguments fill the template in the order wizardType, pageSource, line type name.
        val url = String.format(formatUrl, wizardType, pageSource, lineTypeValue ?: "")
        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .setWhiteTitle(true)
            .build()
        return createWebIntent(context, data)
    }

    /**
     * Unlike the other openers, this one starts the activity itself and returns nothing, so it
     * needs a non-null context.
     */
    @kotlin.jvm.JvmStatic
    fun startStockNewsArticle(context: Context, stock: Stock, newsId: String, newsUrl: String, newsTitle: String, pageSource: String) {
        val map: HashMap<String, Any> = HashMap()

        val formatUrl = getPageDomain(PageType.QUOTE_NEWS)
        // Arguments fill the QUOTE_NEWS template as newsUrl, newsId, name, market, exchange (empty
        // when null), code, pageSource and "news_article".
        val data = String.format(formatUrl, newsUrl,
                newsId, stock.name, stock.market,
            stock.exchange ?: "", stock.getCode(),
                pageSource, "news_article")
        val builder = WebViewData.Builder(WebDataType.LOAD_FROM_URL, data)
                .title(stock.name + "-看点")
                .withSensorsData(map)
                .canReload(false)
                .hasTheme(true)
                .rightAction(RightAction.TEXT_RESIZE.value)
                .share(Share(context.getString(R.string.app_name) + "看点", newsTitle, data))
                .setWhiteTitle(true)
        val intent = createWebIntent(context, builder.build())
        // Added after createWebIntent, so the Intent carries this tracking payload next to the
        // "web_data" extra.
        intent.putExtra("web_source_data", WebViewSensorData(newsId, "", "", "stock_detail_page", "", "news_article"))
        // createWebIntent has already added FLAG_ACTIVITY_NEW_TASK when context is not an
        // Activity, which Android requires for starting from such a context.
        context.startActivity(intent)
    }

    @kotlin.jvm.JvmStatic
    fun openCyqIntroduction(context: Context?): Intent? {
        // Goes through createUrlIntent, which trims the URL and applies the white title and theme.
        return createUrlIntent(context, getPageDomain(PageType.CYQ_INTRODUCTION))
    }

    @kotlin.jvm.JvmStatic
    fun openDclt(context: Context?, num: String?): Intent {
        val pageDomain = getPageDomain(PageType.DCLT)
        // num is the only template argument; setIsDclt flags the page for the activity's own
        // handling of this type.
        val url = String.format(pageDomain, num)
        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
            .setImmersionStatus(true)
            .setIsDclt(true)
            .build()
        return createWebIntent(context, data)
    }

    /**
     * 打开福利兑换
     */
    @kotlin.jvm.JvmStatic
    fun openExchangeWelfare(context: Context?): Intent {
        val pageDomain = getPageDomain(PageType.EXCHANGE_WELFARE)
        // The user token is the only template argument.
        val url = String.format(pageDomain, AppInfo.getToken())
        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .setWhiteTitle(true)
            .build()
        return WebViewActivityUtil.createWebIntent(context, data)
    }

    @kotlin.jvm.JvmStatic
    fun openFqAndPrice(context: Context?): Intent {
        // The template is used without formatting.
        val url = getPageDomain(PageType.FQ_AND_PRICE)
        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, url).setWhiteTitle(true).build()
        return WebViewActivityUtil.createWebIntent(context, data)
    }

    @kotlin.jvm.JvmStatic
    fun openSelectStockHotExplain(context: Context?, title: String?, explain: String?): Intent? {
        val pageDomain = getPageDomain(PageType.SELECT_STOCK_HOT_EXPLAIN)
        // explain fills the only placeholder; title is shown natively.
        val url = String.format(pageDomain, explain)
        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, url).title(title).setWhiteTitle(true).build()
        return createWebIntent(context, data)
    }

    @kotlin.jvm.JvmStatic
    fun openHotTopic(context: Context?, newsId: String, topicId: String, shareTitle: String?, from: String?): Intent {
        // Maps arguments onto openArticle: type "hot_topic", shareTitle as title, topicId as
        // source and from as channel, with newsType left at "". For example, topicId "t1" and from
        // null give source "t1" and channel "other".
        return openArticle(
            context,
            newsId,
            "hot_topic",
            shareTitle,
            topicId,
            from
        )
    }

    @kotlin.jvm.JvmStatic
    fun openFinancialReport(context: Context?, title: String?, position: String?, stock: Stock): Intent? {
        val map: HashMap<String, Any> = HashMap()
        // The stock object rides along as other data under the OPTIONAL_STOCK key, so the page
        // host can use it directly.
        map[OtherDataType.OPTIONAL_STOCK.value] = WebViewDataStock(stock)
        val formatUrl = getPageDomain(PageType.QUOTE_FINANCIAL_REPORT)
        // Arguments fill the template in the order symbol, market, name.
        val url = String.format(formatUrl, stock.symbol, stock.market, stock.name)
        val builder = WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
            .title(title)
            .canReload(false)
                .hasTheme(true)
            .rightAction(RightAction.SHARE_NEW.value)
            .withOtherData(map)
        // For name "Foo", symbol "FOO" and a null position, the share title is "Foo(FOO)" and the
        // text is "一图读财报".
        val share = Share(stock.name + "(" + stock.symbol + ")" + (position ?: ""), "一图读财报", url)
        // Marks the share as carrying only title, URL and image.
        share.isOnlyTitleAndUrlAndImage = true
        val data = builder.share(share).setWhiteTitle(true).build()
        return createWebIntent(context, data)
    }

    @kotlin.jvm.JvmStatic
    fun openFunctionPage(context: Context?, function: String?, type: LineType?): Intent {
        if (function != null) {
            when (function) {
                "NINE_TRANS" -> return openNineTransIntro(context)
                "APJL" -> return openBlackDiskWizard(context, 0, "stock_detail_page", type)
                "MAIN_FUNDS" -> return openMainFundsIntro(context)
                "FUND_PLAY" -> return openFundPlayIntro(context)
                "WIN" -> return openWinGuide(context)
                "BULL_BEAR" -> return openPageType(context, PageType.VIP_BS_SIGNAL)
            }
        }
        // A null or unknown code yields an empty Intent with no target component, so callers must
        // check it before launching.
        return Intent()
    }

    /**
     * Every opener ends here. The page data goes under the "web_data" extra, which is where
     * WebViewActivity looks for it.
     */
    @kotlin.jvm.JvmStatic
    fun createWebIntent(context: Context?, webData: IWebData?): Intent {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("web_data", webData)
        // A null context also counts as not an Activity. The flag assignment replaces the fresh
        // Intent's flags, which start empty.
        if (context !is Activity) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        return intent
    }

    @kotlin.jvm.JvmStatic
    fun openWebUrl(context: Context?, url: String): Intent {
        // No display options are set, so the builder defaults apply; the URL is logged at debug
        // level.
        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, url).build()
        AppLog.debug("----WebViewActivityUtil", "----WebViewActivityUtil url:$url")
        return createWebIntent(context, data)
    }

    @kotlin.jvm.JvmStatic
    fun openWebUrlWithTitle(context: Context?, url: String, title: String?): Intent {
        // Same as openWebUrl, but with a native title.
        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title(title)
            .build()
        AppLog.debug("----WebViewActivityUtil", "----WebViewActivityUtil url:$url")
        return createWebIntent(context, data)
    }

    @kotlin.jvm.JvmStatic
    fun openWebWithSensorData(context: Context?, url: String?, sensorDataMap: HashMap<String, Any>): Intent {
        // The caller's map supplies the tracking data, while this map sets the white title-bar
        // style as other data.
        val map: HashMap<String, Any> = HashMap()
            map["titleBarStyle"] = "white"
        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
            .withSensorsData(sensorDataMap)
            .withOtherData(map)
                .setWhiteTitle(true)
                .canShowTitleBarBottomLine(false)
                .build()
        return createWebIntent(context, data)
    }

    // type 为 true 时预约活动，否则活动直播期
    @kotlin.jvm.JvmStatic
    fun openActivityPage(context: Context?, type: Boolean?, cityActivityId: String?, pageSource: String?, position: String?): Intent {
        val url: String
        // Only an explicit true selects the reserve page; null and false both fall through to the
        // live-period page, which also needs the activity id and the user group.
        if (type == true) {
            val formatUrl = getPageDomain(PageType.ACTIVITY_RESERVE)
            url = String.format(formatUrl, pageSource, position)
        } else {
            val formatUrl = getPageDomain(PageType.ACTIVITY_LIVE_PERIOD)
            url = String.format(formatUrl, cityActivityId, pageSource, AppInfo.getUserGroup(), position)
        }
        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .setWhiteTitle(true)
                .build()
        return createWebIntent(context, data)
    }

    @kotlin.jvm.JvmStatic
    fun openUrl(context: Context, url: String): Intent {
        // Non-null-context wrapper around createUrlIntent.
        return createUrlIntent(context, url)
    }

    @kotlin.jvm.JvmStatic
    fun openSweepingPage(context: Context?): Intent? {
        return createUrlIntent(context, getPageDomain(PageType.MINE_SWEEPING))
    }

    @kotlin.jvm.JvmStatic
    fun openMorningMeet(context: Context?, id: String? = "", position: String?): Intent {
        val formatUrl = getPageDomain(PageType.MORNING_MEET)
        // The first slot is always empty and the fourth is the fixed page title "今日晨会"; id and
        // position fill the second and third.
        val formatUrl2 = String.format(formatUrl, "", id, position, "今日晨会")
        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, formatUrl2)
                .setWhiteTitle(true)
                .build()
        return createWebIntent(context, data)
    }

    @kotlin.jvm.JvmStatic
    fun openMyWelfare(context: Context?, selectedType: Int): Intent {
        val formatUrl = getPageDomain(PageType.MY_WELFARE)
        // Arguments fill the template as token, then selectedType.
        val url = String.format(formatUrl, AppInfo.getToken(), selectedType)
        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
            .rightSecondAction(RightAction.MY_WELFARE.value)
                .setWhiteTitle(true)
            .build()

        return createWebIntent(context, data)
    }

    fun openNineTransIntro(context: Context?): Intent {
        return createUrlIntent(context, getPageDomain(PageType.NINE_TRANS_INTRO))
    }

    fun openStockDynamicNews(context: Context, news: LannoTroBean, stock: Stock, pageSource: String, tabTitle: String): Intent {
        val map: HashMap<String, Any> = HashMap()
        // The tracking title depends on whether the stock is on an HS exchange; all other stocks
        // get the HK/US title.
        map[SensorsDataConstant.KEY_PAGE_TITLE] = if (stock.isHsExchange) "个股TAB-动态详情h5(A股)" else "个股TAB-动态详情h5(港美股)"
        val formatUrl = getPageDomain(PageType.QUOTE_NEWS)
        // Same QUOTE_NEWS template and argument order as startStockNewsArticle, but exchange is
        // passed without a fallback and tabTitle replaces the fixed type.
        val formatData = String.format(formatUrl, news.url,
                news.news_id, stock.name, stock.market, stock.exchange,
                stock.getCode(), pageSource, tabTitle)
        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, formatData)
                .title(stock.name + "-看点")
                .withSensorsData(map)
                .canReload(false)
                .hasTheme(true)
                .rightAction(RightAction.TEXT_RESIZE.value)
                .share(Share(context.getString(R.string.app_name) + "看点", news.title, formatData))
                .setWhiteTitle(true)
                .build()
        return createWebIntent(context, data)
    }

    fun openStockAnnouncement(context: Context, news: LannoTroBean, stock: Stock, pageSource: String, tabTitle: String): Intent {
        val map: HashMap<String, Any> = HashMap()
        map[SensorsDataConstant.KEY_PAGE_TITLE] = if (stock.isHsExchange) "个股TAB-公告详情h5(A股)" else "个股TAB-公告详情h5(港美股)"
        val formatUrl = getPageDomain(PageType.QUOTE_REPORT)
        // Ten arguments fill QUOTE_REPORT: url, pdf_link, name, market, code, event id, name and
        // date, pageSource, tabTitle.
        val data = String.format(formatUrl, news.url,
            news.pdf_link, stock.name, stock.market,
                stock.getCode(), news.eventId,
            news.eventName, news.eventDate, pageSource, tabTitle)
        val builder = WebViewData.Builder(WebDataType.LOAD_FROM_URL, data)
                .title(stock.name + "-公告")
                .withSensorsData(map)
                .canReload(false)
                .hasTheme(true)
                .rightAction(RightAction.TEXT_RESIZE.value)
                .share(Share(context.getString(R.string.app_name) + "公告", news.title, data))
                .setWhiteTitle(true)
        return createWebIntent(context, builder.build())
    }

    /**
     * 打开隐私声明
     */
    fun openPrivacyStatement(context: Context): Intent {
        val title = context.getString(R.string.setting_privacy_statement)
        val map: HashMap<String, Any> = HashMap()
        val formatUrl = getPageDomain(PageType.PRIVACY_STATEMENT)
        // String.format without arguments still parses the template, so it must not contain
        // placeholders; escapes such as "%%" collapse to "%".
        val formatData = String.format(formatUrl)
        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, formatData)
            .title(title)
                .withSensorsData(map)
                .canReload(false)
                .hasTheme(true)
                .build()
        return createWebIntent(context, data)
    }


    fun openFinanceQuarterDetail(context: Context?,  stock: Stock,
                                 reportType: String?, tabType: String?, quarter: String?, title: String?,
                                 source: String?): Intent? {
        val map: HashMap<String, Any> = HashMap()
        map[SensorsDataConstant.KEY_PAGE_TITLE] = "个股TAB-财务季度详情h5(A股)"
        // A null reportType is stored as the text "null", because Kotlin's toString on a null
        // reference gives that.
        map["page_source"] = reportType.toString()
        val formatUrl = getPageDomain(PageType.QUOTE_FINANCE_COURSE_DETAIL)
        // Arguments fill the template in the order market, code, name, source, reportType,
        // tabType, quarter.
        val url = String.format(formatUrl, stock.getMarket(), stock.getCode(), stock.name, source, reportType,tabType,quarter)
        val builder = WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
            .title(title)
            .canShowH5Title(false)
            .rightAction(RightAction.TEXT_RESIZE.value)
                .setWhiteTitle(true)
            .withSensorsData(map)
            .subTitle("${stock.name} ${stock.marketCode.uppercase(Locale.getDefault())}")
            .canReload(false)
            .hasTheme(true)
        return createWebIntent(context, builder.build())
    }

    fun openFinanceQuarterDetailSimple(context: Context?, stock: Stock,
                                       quarter: String?, reportType: String?, title: String?,
                                       extraField: String?, titlePeriod: String?): Intent? {
        val map: HashMap<String, Any> = HashMap()
        map[SensorsDataConstant.KEY_PAGE_TITLE] = "个股TAB-财务季度详情h5(A股)"
        val formatUrl = getPageDomain(PageType.QUOTE_FINANCE_COURSE_DETAIL)
        // Same template as openFinanceQuarterDetail, but slots four to seven receive quarter,
        // reportType, title and extraField. The native title is titlePeriod, while title goes into
        // the URL.
        val url = String.format(formatUrl, stock.getMarket(), stock.getCode(), stock.name, quarter, reportType, title,extraField)
        val builder = WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
            .title(titlePeriod)
            .subTitle("${stock.name} ${stock.marketCode.uppercase(Locale.getDefault())}")
            .canReload(false)
            .hasTheme(true)
            .withSensorsData(map)
        return createWebIntent(context, builder.build())
    }

    fun openStockNewsArticle(context: Context, newsBean: com.belromex.common.data.kd.StockNews?,
                             stock: Stock?, from: String? = null, type: String? = null): Intent {
        val map: HashMap<String, Any> = HashMap()
        // A null stock fails the == true check, so it gets the HK/US tracking title.
        map[SensorsDataConstant.KEY_PAGE_TITLE] = if (stock?.isHsExchange == true) "个股TAB-动态详情h5(A股)" else "个股TAB-动态详情h5(港美股)"
        val formatUrl = getPageDomain(PageType.QUOTE_NEWS)
        // Uses the QUOTE_NEWS order of url, id, name, market, exchange, code, from, type, with the
        // URL taken from the news attribute.
        val data = String.format(
            formatUrl, newsBean?.attribute?.url,
            newsBean?.newsId, stock?.name, stock?.market, stock?.exchange,
            stock?.getCode(), from, type
        )
        return createWebIntent(context, WebViewData.Builder(WebDataType.LOAD_FROM_URL, data)
            .title(stock?.name + "-看点")
            .withSensorsData(map)
            .canReload(false)
            .hasTheme(true)
            .rightAction(RightAction.TEXT_RESIZE.value)
            .share(Share(context.getString(R.string.app_name) + "看点", newsBean?.title, data))
            .setWhiteTitle(true)
            .build())
    }

    fun openHkUsNews(context: Context, news: HkUsQuoteNews?, stock: Stock?): Intent {
        val map: HashMap<String, Any> = HashMap()
        map[SensorsDataConstant.KEY_PAGE_TITLE] = if (stock?.isHsExchange == true) "个股TAB-动态详情h5(A股)" else "个股TAB-动态详情h5(港美股)"
        val formatUrl = getPageDomain(PageType.QUOTE_NEWS)
        val newsUrl = news?.url
        // The last two template slots are passed as null.
        val data = String.format(
            formatUrl, newsUrl,
            news?.news_id, stock?.name, stock?.market, stock?.exchange,
            stock?.getCode(), null, null
        )
        return createWebIntent(context, WebViewData.Builder(WebDataType.LOAD_FROM_URL, data)
            .title(stock?.name + "-看点")
            .withSensorsData(map)
            .canReload(false)
            .hasTheme(true)
            .rightAction(RightAction.TEXT_RESIZE.value)
            .share(Share(context.getString(R.string.app_name) + "看点", news?.title, data))
            .setWhiteTitle(true)
            .build())
    }

    fun openHkUsAnnouncement(context: Context, newsBean: HkUsQuoteNews?,
                             stock: Stock?, from: String? = null, type: String? = null): Intent {
        val map: HashMap<String, Any> = HashMap()
        map[SensorsDataConstant.KEY_PAGE_TITLE] = if (stock?.isHsExchange == true) "个股TAB-公告详情h5(A股)" else "个股TAB-公告详情h5(港美股)"
        val formatUrl = getPageDomain(PageType.QUOTE_REPORT)
        // A missing URL becomes an empty string, and the pdf-link slot is always left empty,
        // unlike in openStockAnnouncement.
        val newsUrl = newsBean?.url ?: ""
        val data = String.format(
            formatUrl, newsUrl,
            "",
            stock?.name,
            stock?.market,
            stock?.getCode(),
            newsBean?.eventId,
            newsBean?.eventName,
            newsBean?.eventDate,
            from,
            type
        )
        return createWebIntent(context, WebViewData.Builder(WebDataType.LOAD_FROM_URL, data)
            .title(stock?.name + "-公告")
            .withSensorsData(map)
            .canReload(false)
            .hasTheme(true)
            .rightAction(RightAction.TEXT_RESIZE.value)
            .share(Share(context.getString(R.string.app_name) + "公告", newsBean?.title, data))
            .setWhiteTitle(true)
            .build())
    }

    /**
     * Trims surrounding whitespace from url before loading; several intro pages and openUrl share
     * these display options.
     */
    fun createUrlIntent(context: Context?, url: String): Intent {
        return createWebIntent(
            context,
            WebViewData.Builder(WebDataType.LOAD_FROM_URL, url.trim())
                    .setWhiteTitle(true)
                    .hasTheme(true)
                    .build()
        )
    }

    fun openNewsWithSensorData(
        context: Context,
        title: String,
        newsId: String,
        userToken: String,
        pageLimit: Int,
        maxPageSize: Int,
        columnCode: String,
        stockOrder: Int,
        sensorTitle: String,
        sensorSource: String,
        sensorPublisherId: String,
        sensorPublishName: String,
        type: String
    ): Intent {
        // Delegates with searchTraceId "" and exactSearchSource 1; type is passed as from.
        return openNewsInternal(
            context,
            title,
            newsId,
            userToken,
            pageLimit,
            maxPageSize,
            columnCode,
            stockOrder,
            sensorTitle,
            sensorSource,
            sensorPublisherId,
            sensorPublishName,
            "",
            1,
            type
        )
    }

    fun openNewsInternal(
        context: Context,
        title: String?,
        newsId: String?,
        token: String?,
        pageLimit: Int,
        maxPageSize: Int,
        columnId: String?,
        newsOrder: Int,
        sensorTitle: String?,
        sensorSource: String?,
        sensorPublisherId: String?,
        sensorPublishName: String?,
        searchTraceId: String?,
        exactSearchSource: Int,
        from: String?
    ): Intent {
        logPageVisit(title, columnId)
        // The URL is built first, because both the page data and the tracking event use it.
        val url = buildSearchInfoUrl(newsId, token, pageLimit, maxPageSize, columnId, newsOrder, searchTraceId, exactSearchSource, sensorSource, from)
        val map: HashMap<String, Any> = HashMap()
        // Tracking data for the page marks the source as "article_detail".
        map["source"] = "article_detail"
        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
            .title(title).withSensorsData(map)
            .hasGlobalLoading(true).rightAction(RightAction.TEXT_RESIZE.value)
            .canReload(false).hasTheme(true).setWhiteTitle(true).build()
        // Tracked at build time with type "article"; sensorPublisherId and sensorPublishName are
        // sent as publisher_id and publisher_name.
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("view_article")
            .withParam("source", sensorSource)
            .withParam("news_id", newsId)
            .withParam("title", sensorTitle)
            .withParam("publisher_id", sensorPublisherId)
            .withParam("publisher_name", sensorPublishName)
            .withParam("url", url)
            .withParam("type", "article")
            .track()
        return createWebIntent(context, data)
    }

    fun buildSearchInfoUrl(
        newsId: String?,
        token: String?,
        pageLimit: Int,
        maxPageSize: Int,
        columnId: String?,
        newsOrder: Int,
        searchTraceId: String?,
        exactSearchSource: Int,
        sensorSource: String?,
        from: String?
    ): String {
        // Logged-out users are reported as user type 0.
        val userType = if (AppInfo.isLoggedIn()) AppInfo.getUserType() else 0
        val formatUrl = getPageDomain(PageType.SEARCH_INFO)
        // newsId fills both the first and second slots and a null token becomes "". The other
        // arguments follow in the order app source, pageLimit, userType, maxPageSize, columnId,
        // newsOrder, searchTraceId, exactSearchSource, sensorSource, from.
        return String.format(
            formatUrl, newsId, newsId, token ?: "", AppInfo.getAppSource(),
            pageLimit, userType, maxPageSize, columnId, newsOrder, searchTraceId,
            exactSearchSource, sensorSource, from
        )
    }

    fun logPageVisit(title: String?, url: String?) {
    }

    fun openChainStructure(context: Context?, title: String?, subTitle: String?, stockCode: String?): Intent {
        val formatUrl = getPageDomain(PageType.CHAIN_STRUCTURE_PAGE)
        // The first slot is always "1" and the second is empty; stockCode and the user token
        // follow.
        val url = String.format(formatUrl, "1", "", stockCode, AppInfo.getToken())
        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
            .setWhiteTitle(false)
            .canShowH5Title(true)
            .canShowTitleBarBottomLine(false)
                .title(title)
            .subTitle(subTitle)
                .build()
        return createWebIntent(context, data)
    }

    fun openFundPlayIntro(context: Context?): Intent {
        return createUrlIntent(context, getPageDomain(PageType.FUND_PLAY_INTRO))
    }

    fun openMainFundsIntro(context: Context?): Intent {
        return createUrlIntent(context, getPageDomain(PageType.MAIN_FUNDS_INTRO))
    }

    fun openPageType(context: Context?, type: PageType?): Intent {
        // A null type gives an empty URL.
        val formatUrl = type?.let { getPageDomain(it) } ?: ""
        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, formatUrl)
                .canReload(false)
                .hasTheme(true).setWhiteTitle(true).build()
        return createWebIntent(context, data)
    }

    /**
     * Returns page data, not an Intent; the app version name is the only template argument.
     */
    fun buildAboutUsData(context: Context): IWebData {
        val title = context.getString(R.string.setting_about_us)
        val map: HashMap<String, Any> = HashMap()
        val formatUrl = getPageDomain(PageType.OTHER_ABOUT_US)
        val formatData = String.format(formatUrl, AppInfo.getVersionName())
        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, formatData)
                .title(title)
                .withSensorsData(map)
                .canReload(false)
                .hasTheme(true)
                .build()
        return data
    }

    /**
     * 打开用戶协议
     */
    fun openUserAgreement(context: Context): Intent {
        val title = context.getString(R.string.setting_user_agreement)
        val map: HashMap<String, Any> = HashMap()
        val formatUrl = getPageDomain(PageType.USER_AGREEMENT)
        // As with the privacy statement, formatting without arguments requires a template without
        // placeholders.
        val formatData = String.format(formatUrl)
        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, formatData)
            .title(title)
            .withSensorsData(map)
            .canReload(false)
            .hasTheme(true)
            .build()
        return createWebIntent(context, data)
    }

    /**
    * 打开WIN使用指南
    */
    fun openWinGuide(context: Context?): Intent{
        // Used by openFunctionPage for "WIN"; the template is formatted without arguments, like
        // the agreement pages.
        val url = getPageDomain(PageType.WIN_INDEX)
        val formatData = String.format(url)
        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, formatData)
                    .title("WIN使用指南")
                    .canReload(false)
                    .hasTheme(true)
                    .setWhiteTitle(true)
                    .build()
        return createWebIntent(context, data)
    }
}
