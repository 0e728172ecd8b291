/*
 * Implements StockNavigator by forwarding each navigation, dialog or watch-list request to an
 * app-level helper. Web screens go through intents built by WebViewActivityUtil, and quote detail
 * screens through intents from QuotationDialogDetailActivity. Watch-list questions go to
 * OptionalStockManager, and many actions go to RouterServices.appService. Calls through appService
 * use safe calls and silently do nothing when no service is registered;
 * openQuotationDetailActivity is the exception, because it uses !!. The overrides from
 * openStockDetail to the end have empty bodies.
 */
package app.module

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.quote2.StockRankNavigator
import app.quote4.QuoteConnectionManager
import app.news2.RouterServices
import app.optional.OptionalStockManager
import app.stockui2.StockTextBinder
import app.webbridge.WebViewActivityUtil
import app.dialog7.NoticeDialog
import app.event.BusEvent
import com.nortevio.stock.chartmeta.model.LineType
import com.lorneza.data.Stock
import com.soltetec.base.data.DetailLocation
import com.soltetec.base.data.TabLocation
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.KickDialogHelper
import com.soltetec.jupiter.meta.VirtualActivityLifecycleObserver
import com.soltetec.jupiter.splash.TouristVisitActivity
import com.soltetec.jupiter.splash.dialog.PrivacyDialogWebActivity
import com.soltetec.meta.widget.FloatWindowManager
import com.soltetec.newstar.module.quote.detail.QuotationDialogDetailActivity
import com.soltetec.newstar.module.quote.metaassistant.AssistantDialogActivity
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteRankPage
import navigation.StockNavigator
import router.ArouterHelper
import router.toFragment
import org.greenrobot.eventbus.EventBus

class RouterBridge : StockNavigator {
    override fun openStockPicker(
        context: Context,
        stock: Stock,
        newsId: String,
        newsUrl: String,
        newsTitle: String,
        pageSource: String
    ) {
        WebViewActivityUtil.startStockNewsArticle(
            context,
            stock,
            newsId,
            newsUrl,
            newsTitle,
            pageSource
        )
    }

    override fun openHotTopicBoard(context: Context, newsId: Int, plateId: Int, source: String) {

        // Only hides the floating window. context, newsId, plateId and source are not used.
        FloatWindowManager.getInstance().setFloatViewVisible(false)
    }

    override fun openJumpHotTopic(
        context: Context?,
        newsId: String,
        topicId: String,
        fromSource: String?,
        exchange: String?
    ) {
        // The parameter is nullable, but !! throws NullPointerException for a null context, so
        // callers must pass one.
        context!!.startActivity(
            WebViewActivityUtil.openHotTopic(
                context,
                newsId,
                topicId,
                fromSource,
                exchange
            )
        )
    }

    override fun openAssistantDialog(context: Context, newsId: String?, type: Int?) {

        AssistantDialogActivity.start(context, newsId, type)
    }

    override fun bindStockLabel(stock: Stock, textView: TextView) {
        StockTextBinder.bindUpdateTime(stock, textView)
    }

    override fun dismissDialogs() {
        KickDialogHelper.dismissAll()
    }


    override fun addResultListener(outOfCallBack: (showCode: Int) -> Unit): Boolean {
        // Despite its name, count is a Boolean. When all groups are full, the callback receives
        // 1000 and true is returned; otherwise false is returned and the callback is not called.
        val count = OptionalStockManager.isAllGroupFull()
        if (count) {
            outOfCallBack.invoke(1000)
        }
        return count

    }

    override fun openParcelableDetail(
        context: Context,
        stock: Parcelable,
        source: String,
        switchSource: Boolean,
        targetSource: String?,
        isOpenIntentional: Boolean
    ) {

        // Every DetailLocation field is fixed (avg line type, pointer tab, empty string, false
        // flags, nulls) except switchSource. isOpenIntentional is not forwarded.
        val intent = QuotationDialogDetailActivity.createIntentWithLocation(
            context, stock, source, DetailLocation(
                LineType.avg,
                TabLocation.TAB_VIEW_POINTER,
                "",
                false,
                false,
                false,
                false,
                switchSource,
                false,
                null,
                null
            ), targetSource
        )
        context.startActivity(intent)
    }

    override fun releaseResources() {
        QuoteConnectionManager.getInstance().disconnect()
    }


    override fun resolveStock(stock: Stock): Stock? {
        val application = JupiterApplication.getInstance()
        // The result comes from the application's fillStockExchange and may be null, as the return
        // type allows.
        return application.fillStockExchange(stock)
    }

    override fun openStockListPage(
        context: Context,
        parcelable: Parcelable,
        list: List<Parcelable>,
        source: String,
        switchSource: String?,
        isOpenIntentional: Boolean
    ) {
        // switchSource is a String here and is passed through as is. isOpenIntentional is not
        // forwarded.
        val intent = QuotationDialogDetailActivity.createIntentWithList(
            context, parcelable, list, source, switchSource
        )
        context.startActivity(intent)
    }

    override fun showGuideDialog(activity: FragmentActivity) {
        // A new observer is created and registered on every call, so repeated calls register more
        // than one.
        VirtualActivityLifecycleObserver(activity).registerLifecycleObserver()
    }

    override fun dismissGuide() {
        // Posts a new BusEvent on the default EventBus; only subscribers to that event type react.
        EventBus.getDefault().post(BusEvent())
    }

    override fun openStockTab(context: Context, uranusToken: String) {
        context.startActivity(WebViewActivityUtil.openRiskTest(context, uranusToken))
    }

    /**
     * source and isOpenIntentional are not forwarded, and the rank page type is always
     * QuoteRankPage.BK_PLATE_COMPONENT.
     */
    override fun openPlateActivity(
        context: Context, plateName: String?, plateCode: String?, plateType: String?, market: String?, uriValue: String?,
        source: String?, isOpenIntentional: Boolean
    ) {
        // Argument order differs from this method's parameters. market comes first, and an
        // empty string fills the slot between uriValue and plateType.
        StockRankNavigator.openRankPage(
            market,
            context,
            plateName,
            QuoteRankPage.BK_PLATE_COMPONENT,
            plateCode,
            uriValue,
            "",
            plateType
        )
    }

    override fun openMarketActivity(context: Context, uranusToken: String) {
        val intent = WebViewActivityUtil.openUrl(context, uranusToken)
        // Starting an activity from a non-Activity context such as the Application requires
        // FLAG_ACTIVITY_NEW_TASK, or Android throws at startActivity.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun openQuotationDetailLocationActivity(
        context: Context,
        stock: Stock,
        location: DetailLocation?,
        source: String,
        currentIntent: String?,
        isOpenIntentional: Boolean
    ) {
       // Forwards every argument unchanged; nothing opens when no app service is registered.
       RouterServices.appService?.openQuotationDetailLocationActivity(
            context, stock, location, source, currentIntent, isOpenIntentional
        )
    }

    override fun bindStockPrice(stock: Stock, textView: TextView) {
        StockTextBinder.bindTradeStatus(stock, textView)
    }

    override fun checkStockPermission(
        stock: Stock,
        source: String,
        updateView: () -> Unit
    ) {
        RouterServices.appService?.checkStockAction(stock, source, updateView)
    }

    override fun findFragment(webUrl: String): Fragment? {
        // Builds a route to "/base/fragment/web" with the URL under the key "web_url". A null
        // postcard yields null instead of a fragment.
        val postcard = ArouterHelper.build("/base/fragment/web").withString("web_url", webUrl)
        return if (postcard != null) postcard.toFragment() else null
    }



    override fun isStockOptional(stock: Stock): Boolean {
        // Checks membership across all groups, not one group.
        return OptionalStockManager.isInAllGroup(stock)
    }



    override fun openSearchPage(context: Context?) {
        // A null context shows nothing. Otherwise a NoticeDialog is built with 0 and null and
        // shown only if showIfAllowed lets it.
        context?.let { NoticeDialog(it, 0, null).showIfAllowed() }
    }

    override fun showStockDialog(
        callBack: () -> Unit,
        manager: FragmentManager,
        tag: String
    ) {
        // Despite its name, this forwards callBack, manager and tag to the app service's
        // showPrivacyDialog.
        RouterServices.appService?.showPrivacyDialog(callBack, manager, tag)
    }

    override fun addStockOption(
        stock: Stock,
        showToast: Boolean,
        sourceValue: String,
        currentTab: String?,
        position: String?,
        contentSource: String?,
        updateView: () -> Unit
    ) {
        RouterServices.appService
            ?.addStockOption(
                stock, showToast, sourceValue, currentTab, position, contentSource, updateView
            )
    }

    override fun showPrivacyDialog(context: Context, closeListener: () -> Unit, updateListener: () -> Unit) {
        // Forwards to the app service's showConfirm with both listeners, in the same order.
        RouterServices.appService?.showConfirm(context, closeListener, updateListener)
    }

    override fun createIntent(context: Context?, uranusToken: String?, sensorDataMap: HashMap<String, Any>): Intent {
        return WebViewActivityUtil.openWebWithSensorData(context, uranusToken, sensorDataMap)
    }

    override fun getStockList(): List<Stock>? {
        // Returns the manager's cached list, which may be null.
        return OptionalStockManager.getCachedStocks()
    }



    override fun openQuotationDetailActivity(
        context: Context,
        stock: Stock,
        source: String,
        targetSource: String?,
        isOpenIntentional: Boolean
    ) {
        val routerService = RouterServices.appService
        // !! throws NullPointerException when no app service is registered, unlike the other
        // forwarding methods here, which return silently.
        routerService!!.openQuotationDetailActivity(context, stock, source, targetSource, isOpenIntentional)
    }


    override fun showStockListDialog(
        stock: List<Stock>,
        source: String,
        updateView: () -> Unit
    ) {
        // The whole list goes to the app service in one call, together with source and the refresh
        // callback.
        RouterServices.appService?.addStocksToGroup(stock, source, updateView)
    }

    override fun closeActivityIfNeeded(context: Activity) {
        // Always starts TouristVisitActivity with "virtual" and
        // PrivacyDialogWebActivity.REQUEST_CODE. The passed activity is not finished here.
        TouristVisitActivity.start(context, "virtual", PrivacyDialogWebActivity.REQUEST_CODE)
    }

    /**
     * Empty body: calling this opens nothing and ignores all arguments. The same holds for each
     * override below it.
     */
    override fun openStockDetail(
        context: Context,
        stock: Stock,
        source: String,
        prefetchedNews: String?,
        isOpenIntentional: Boolean
    ) {
    }

    override fun openWebPage(context: Context, url: String) {
    }

    override fun refreshPanel() {
    }

    override fun openTopicPage(
        context: Context,
        id: String,
        source: String,
        newsId: String
    ) {
    }

    override fun prepareData() {
    }

    override fun init() {
    }

    override fun openNewsPage(context: Context, source: String, isRouter: Boolean) {
    }

    override fun onPageReset() {
    }

    override fun openJalveVanActivity(context: Context, marketIndex: Int?, type: String?) {
    }


    override fun openStockCategory(
        context: Context,
        applyTime: Int,
        overscrollSniperToken: String
    ) {
    }

    /**
     * Empty like the overrides before it; context is ignored.
     */
    override fun openMainPage(context: Context) {
    }
}
