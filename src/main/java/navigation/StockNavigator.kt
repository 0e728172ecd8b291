/*
 * Declares the operations the host supplies for opening stock, plate, market, topic, news, search
 * and web pages, for showing and dismissing dialogs and guides, and for the optional-stock list:
 * adding, checking, listing, and binding labels and prices to TextViews. Most open methods take a
 * Context and a source string, often with an isOpenIntentional flag. Outcomes reach the caller
 * through lambdas such as updateView or closeListener, not return values, except for the few
 * getters and lookups.
 */
package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.lorneza.data.Stock
import com.soltetec.base.data.DetailLocation
import java.util.HashMap

/**
 * Navigation and stock services the meta module asks the host app for (app.module.RouterBridge
 * implements it).
 *
 * Overriding functions cannot redeclare default values, so the defaults declared here apply to
 * every implementation.
 */
interface StockNavigator : StockNavigatorBase {
    fun openStockPicker(
        context: Context,
        stock: Stock,
        newsId: String,
        newsUrl: String,
        newsTitle: String,
        pageSource: String
    )

    /**
     * newsId is an Int here but a String in openJumpHotTopic and openAssistantDialog, so the same
     * id must be passed in whichever form each method declares.
     */
    fun openHotTopicBoard(context: Context, newsId: Int, plateId: Int, source: String)

    /**
     * context and fromSource are nullable, so implementations must cope with null; exchange may be
     * omitted and is then null.
     */
    fun openJumpHotTopic(
        context: Context?,
        newsId: String,
        topicId: String,
        fromSource: String?,
        exchange: String? = null
    )

    /**
     * Both extras default to "" and 0 but are nullable, so an explicit null can still arrive.
     */
    fun openAssistantDialog(context: Context, newsId: String? = "", type: Int? = 0)

    fun bindStockLabel(stock: Stock, textView: TextView)

    fun dismissDialogs()

    /** Calls outOfCallBack with code 1000 and returns true when the optional-stock limit is reached. */
    fun addResultListener(outOfCallBack: (showCode: Int) -> Unit): Boolean

    /**
     * switchSource is a Boolean here but a nullable String in openStockListPage, and targetSource
     * has no default, unlike in openQuotationDetailActivity.
     */
    fun openParcelableDetail(
        context: Context,
        stock: Parcelable,
        source: String,
        switchSource: Boolean,
        targetSource: String?,
        isOpenIntentional: Boolean
    )

    fun releaseResources()

    fun resolveStock(stock: Stock): Stock?

    fun openStockListPage(
        context: Context,
        parcelable: Parcelable,
        list: List<Parcelable>,
        source: String,
        switchSource: String?,
        isOpenIntentional: Boolean
    )

    fun showGuideDialog(activity: FragmentActivity)

    fun dismissGuide()

    fun openStockTab(context: Context, uranusToken: String)

    /**
     * source defaults to "" but is nullable, so implementations must handle an explicit null
     * too.
     */
    fun openPlateActivity(
        context: Context,
        plateName: String?,
        plateCode: String?,
        plateType: String?,
        market: String?,
        uriValue: String?,
        source: String? = "",
        isOpenIntentional: Boolean = false
    )

    fun openMarketActivity(context: Context, uranusToken: String)

    /**
     * location has a default but precedes the required source, so callers skipping location must
     * pass source by name.
     */
    fun openQuotationDetailLocationActivity(
        context: Context,
        stock: Stock,
        location: DetailLocation? = null,
        source: String,
        currentIntent: String? = "",
        isOpenIntentional: Boolean = false
    )

    fun bindStockPrice(stock: Stock, textView: TextView)

    /**
     * updateView is the last parameter, so callers can pass it as a trailing lambda.
     */
    fun checkStockPermission(stock: Stock, source: String, updateView: () -> Unit)

    fun findFragment(webUrl: String): Fragment?

    fun isStockOptional(stock: Stock): Boolean

    fun openSearchPage(context: Context?)

    /**
     * callBack comes first, so it cannot be written as a trailing lambda and must go inside the
     * parentheses.
     */
    fun showStockDialog(callBack: () -> Unit, manager: FragmentManager, tag: String)

    /**
     * 添加自选股
     */
    fun addStockOption(
        stock: Stock,
        showToast: Boolean = true,
        sourceValue: String,
        currentTab: String? = null,
        position: String? = null,
        contentSource: String? = null,
        updateView: () -> Unit
    )

    fun showPrivacyDialog(context: Context, closeListener: () -> Unit, updateListener: () -> Unit)

    /**
     * sensorDataMap must be a java.util.HashMap, so a read-only Map from mapOf cannot be passed;
     * callers need hashMapOf or a HashMap copy.
     */
    fun createIntent(context: Context?, uranusToken: String?, sensorDataMap: HashMap<String, Any>): Intent

    /**
     * The result is nullable, so callers must handle null separately from an empty list.
     */
    fun getStockList(): List<Stock>?

    fun openQuotationDetailActivity(
        context: Context,
        stock: Stock,
        source: String,
        targetSource: String? = "",
        isOpenIntentional: Boolean = false
    )

    fun showStockListDialog(stock: List<Stock>, source: String, updateView: () -> Unit)

    fun closeActivityIfNeeded(context: Activity)

    fun openStockDetail(
        context: Context,
        stock: Stock,
        source: String,
        prefetchedNews: String?,
        isOpenIntentional: Boolean
    )

    fun openWebPage(context: Context, url: String)

    fun refreshPanel()

    fun openTopicPage(context: Context, id: String, source: String, newsId: String)

    fun prepareData()

    fun openNewsPage(context: Context, source: String, isRouter: Boolean)

    fun onPageReset()

    /**
     * Omitted arguments give marketIndex 1 and type "other"; both are nullable, so an explicit
     * null bypasses those defaults.
     */
    fun openJalveVanActivity(context: Context, marketIndex: Int? = 1, type: String? = "other")

    fun openStockCategory(context: Context, applyTime: Int, overscrollSniperToken: String)

    fun openMainPage(context: Context)
}
