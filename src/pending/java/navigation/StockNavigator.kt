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
 * Overriding functions cannot redeclare default values, so the defaults declared here apply to
 * every implementation.
 */
interface StockNavigator : StockNavigatorBase {
    fun openStockActivity(
        context: Context,
        stock: Stock,
        source: String,
        sourceScreen: String,
        type: String,
        title: String
    )

    fun onJumpHotTopic(
        context: Context?,
        topicId: String,
        title: String,
        source: String?,
        sourceScreen: String? = null
    )

    fun requestCount(callback: (Int) -> Unit): Boolean

    fun openStockDetailPage(
        context: Context,
        stock: Parcelable,
        sourceScreen: String,
        clearTop: Boolean,
        event: String?,
        palyAnim: Boolean
    )

    fun findStock(stock: Stock): Stock?

    fun openWebPage(context: Context, url: String)

    fun openPageByRoute(context: Context, route: String)

    /**
     * tabName defaults to "" but is nullable, so implementations must handle an explicit null too.
     */
    fun openPlateActivity(
        context: Context,
        plateCode: String?,
        plateName: String?,
        market: String?,
        source: String?,
        sourceScreen: String?,
        tabName: String? = "",
        isIndustry: Boolean = false
    )

    /**
     * location has a default but precedes the required sourceScreen, so callers skipping location
     * must pass sourceScreen by name.
     */
    fun openQuotationDetailLocationActivity(
        context: Context,
        stock: Stock,
        location: DetailLocation? = null,
        sourceScreen: String,
        event: String? = "",
        clearTop: Boolean = false
    )

    fun createFragment(tag: String): Fragment?

    fun buildIntent(context: Context?, route: String?, params: HashMap<String, Any>): Intent

    fun openQuotationDetailActivity(
        context: Context,
        stock: Stock,
        sourceScreen: String,
        event: String? = "",
        clearTop: Boolean = false
    )

    fun openTabPage(context: Context, index: Int, source: String)

    fun clearData()

    fun attachActivity(activity: Activity)

    fun showDialog(onStockFound: () -> Unit, fragmentManager: FragmentManager, tag: String)

    fun showPrivacyDialog(context: Context, onConfirm: () -> Unit, onCancel: () -> Unit)

    fun openAssistantDialog(context: Context, stockSymbol: String? = "", stockCode: Int? = 0)

    fun openStockDetail(
        context: Context,
        stock: Stock,
        sourceScreen: String,
        event: String?,
        clearTop: Boolean
    )

    fun openGuideDialog(activity: FragmentActivity)

    fun dismissToast()

    fun clickStockListDialog(stockList: List<Stock>, title: String, onCancel: () -> Unit)

    /**
     * 添加自选股
     */

    fun addStockOption(
        stock: Stock,
        showToast: Boolean = true,
        options: String,
        arg1: String? = null,
        arg2: String? = null,
        arg3: String? = null,
        callback: () -> Unit
    )

    fun resetPageAfterTabSwitch()

    /**
     * Overload of openStockDetail picked by argument types; this one takes a stock list and
     * palyAnim instead of clearTop.
     */
    fun openStockDetail(
        context: Context,
        stock: Parcelable,
        stockList: List<Parcelable>,
        sourceScreen: String,
        event: String?,
        palyAnim: Boolean
    )

    fun releaseMemoryLeak()

    fun closeActivityPlus(context: Context?)


    fun isStockOptional(stock: Stock): Boolean

    fun getStockList(): List<Stock>?

    fun prepareData()

    fun refreshPage()

    fun openMarketActivity(context: Context, marketName: String)

    fun openTopicActivity(context: Context, topicName: String, topicId: String, title: String)

    fun openHotTopicActivity(context: Context, tabIndex: Int, visible: Int, tabName: String)

    fun checkStockPermission(stock: Stock, source: String, callback: () -> Unit)

    /**
     * Omitted arguments give type 1 and direction "other"; explicit nulls are still allowed.
     */
    fun openJalveVanActivity(context: Context, type: Int? = 1, direction: String? = "other")

    fun bindStockName(stock: Stock, view: TextView)

    fun bindStockPrice(stock: Stock, view: TextView)

    fun openLatestNews(context: Context, url: String, isLatest: Boolean)

    fun openActivitySearch(context: Context)

}
