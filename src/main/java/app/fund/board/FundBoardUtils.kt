/*
 * Holds the fund board's three category labels and the tab list built from them, picks quote
 * colors from a change value, and builds placeholder row lists. It also turns taps on plate rows,
 * stock rows or search into screen launches. The row launchers drop a tap when the row's key code
 * is empty or ClickThrottle.isFastClick() reports true, and do nothing when
 * RouterServices.appService is null.
 */
package app.fund.board

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.news2.RouterServices
import app.support.numbers.getColorCompat
import com.nortevio.stock.chartmeta.model.LineType
import com.lorneza.data.Stock
import com.soltetec.base.data.DetailLocation
import com.soltetec.base.data.TabLocation
import com.soltetec.common.data.R
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data.IndividualStockFundBeanItem
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data.PlateFundItemBean
import com.soltetec.newstar.module.search.SearchActivity
import garrono.TabTitleItem
import stock.format.ClickThrottle
import ui.tab.TabItem2

// Callers reach these as FundBoardUtils.xxx, so they sit in an object.
object FundBoardUtils {

/**
 * typeToIndex compares against these labels by value, and categoryList shows them as tab titles,
 * so changing one label changes both.
 */
private const val industryType = "行业"
private const val conceptType = "概念"
private const val regionType = "地区"

fun getIndustryType() = industryType
fun getConceptType() = conceptType
fun getRegionType() = regionType

/**
 * Built once; getCategoryList hands out this same mutable list, so a change made by one caller is
 * seen by every other caller.
 */
private val categoryList = ArrayList<TabItem2>().apply {
    this.add(TabTitleItem(industryType))
    this.add(TabTitleItem(conceptType))
    this.add(TabTitleItem(regionType))

}

fun getCategoryList() = categoryList

/**
 * Red for a rise, green for a fall, gray for zero or null; for example, change = -3 gives
 * common_quote_green.
 */
fun getChangeColor(context: Context, change: Long?): Int {
    val colorResId = when {
        change == null -> R.color.common_quote_gray
        change > 0 -> R.color.common_quote_red
        change < 0 -> R.color.common_quote_green
        else -> R.color.common_quote_gray
    }
    return context.getColorCompat(colorResId)
}

/**
 * Only null is checked on the value; otherwise flag alone picks red or green, so a zero value with
 * flag false still comes out green.
 */
fun getChangeColorWithFlag(context: Context, changeValueLong: Long?, flag: Boolean): Int {
    return context.getColorCompat(
        when {
            changeValueLong == null -> R.color.common_quote_gray
            flag -> R.color.common_quote_red
            else -> R.color.common_quote_green
        }
    )
}

/**
 * Each call gives a fresh list of five default-constructed beans.
 */
fun createEmptyPlateItems() = arrayListOf<PlateFundItemBean>().apply {
    for (i in 0 until 5) {
	add(PlateFundItemBean())
    }
}

fun createEmptyStockItems() = arrayListOf<IndividualStockFundBeanItem>().apply {
    for (i in 0 until 5) {
	add(IndividualStockFundBeanItem())
    }
}


/**
 * 点击了板块
 */
fun openPlateMainFunds(context: Context, item: PlateFundItemBean) {
    // TextUtils.isEmpty is true for both null and "", so a row without a code never opens.
    if (TextUtils.isEmpty(item.SecurityCode)) {
	return
    }
    if (ClickThrottle.isFastClick()) {
	return
    }
    val appService = RouterServices.appService
    if (appService != null) {
	// A null name, code or market becomes "" before routing.
	var securityName = item.SecurityName
	if (securityName == null) {
	    securityName = ""
	}
	var securityCode = item.SecurityCode
	if (securityCode == null) {
	    securityCode = ""
	}
	var marketCode = item.market
	if (marketCode == null) {
	    marketCode = ""
	}
	// Same argument order as the other openPlateActivity callers: name, code, type, market, then
	// the statistics source.
	appService.openPlateActivity(
	    context, securityName, securityCode,
	    "",
	    marketCode, "plate_main_funds_list_page"
	)
    }
}

/**
 * 点击搜索
 */
fun openSearch(activity: Activity) {
    val intent = SearchActivity.createIntentWithSource(activity, true, "other")
    activity.startActivity(intent)
}

/**
 * 点击了个股
 */
fun openStockDetail(
    context: Context,
    item: IndividualStockFundBeanItem,
    statisticsName: String = "market_conspectu_page"
) {
    // Copies name, market and symbol into a new Stock, using "" for null, and opens its detail
    // screen on TabLocation.TAB_FUND with LineType.k1d.
    if (item.symbol.isNullOrEmpty()) return
    if (ClickThrottle.isFastClick()) {
	return
    }
    val appService = RouterServices.appService
    if (appService != null) {
	val stock = Stock()
	stock.name = item.name ?: ""
	stock.market = item.market ?: ""
	stock.symbol = item.symbol ?: ""
	appService.openQuotationDetailLocationActivity(
	    context, stock,
	    detailLocation = DetailLocation(
		LineType.k1d,
		TabLocation.TAB_FUND, isUpdateBargin = true
	    ),
	    source = statisticsName
	)
    }
}

/**
 * The result is one-based, so industryType gives 1 even though it sits at position 0 in
 * categoryList; any other string gives 0.
 */
fun typeToIndex(type: String): Int {
    return when (type) {
	industryType -> 1
	conceptType -> 2
	regionType -> 3
	else -> 0
    }
}
}
