/*
 * Drives column sorting for the optional-stock list. bindSortClick gives each header a throttled
 * click handler that resets the other columns to 0 and steps the clicked column through 0, 1, 2,
 * 0. The handler then redraws the icons and passes the column to a callback, where sortByTab maps
 * the column name to a key object and sorts the list in place. Key objects return positive
 * infinity for missing or invalid data, and sortOptionalStocks moves any infinite key to the end
 * in both directions.
 */
@file:JvmName("OptionalSortHelper")

package optional

import android.content.Context
import android.widget.TextView
import com.soltetec.common.data.R
import com.soltetec.newstar.module.quote.optional.data.OptionalStock
import app.support.numbers.dpToPx
import app.support.numbers.getDrawableCompat
import app.support.numbers.setThrottleClickListener
import app.util3.StockUtils
import quote.text.StockFormats

// 自选股排序工具：负责列排序图标的绑定与执行排序

/** 根据列的排序类型更新对应列的图标 */
fun updateSortIcon(context: Context, tabColumnBean: TabColumnBean) {
    applySortIcon(context, tabColumnBean)
}

/**
 * 绑定列的点击排序逻辑
 * @param sortCallBack 点击列切换排序方式后回调，传入当前列
 */
fun bindSortClick(
    context: Context,
    sortView: List<TabColumnBean>?,
    sortCallBack: (TabColumnBean) -> Unit,
) {
    sortView?.forEach { tabColumnBean ->
        tabColumnBean.textView.apply {
            // The icon is applied once at bind time, so a column that already has a sort type
            // shows it before any click.
            applySortIcon(context, tabColumnBean)
            // Clicks are throttled with a 400 ms interval.
            setThrottleClickListener(interval = 400L) {
                // Only columns with a different name and a nonzero type are reset and redrawn, so
                // untouched headers are not refreshed.
                sortView.forEach { bean ->
                    if (bean.name != tabColumnBean.name) {
                        //清空之前设置的图标
                        if (bean.sortType != 0) {
                            bean.sortType = 0
                            updateSortIcon(context, bean)
                        }
                    }
                }

                // 1 becomes 2, 2 becomes 0, and anything else, including 0, becomes 1. In
                // setSortIcon, 1 shows the descending icon, 2 the ascending icon and 0 the default
                // icon.
                val preType = tabColumnBean.sortType
                when (preType) {
                    1 -> tabColumnBean.sortType += 1
                    2 -> tabColumnBean.sortType = 0
                    else -> tabColumnBean.sortType = 1
                }

                updateSortIcon(context, tabColumnBean)
                // The callback also fires when the new type is 0. sortOptionalStocks does nothing
                // for 0, so the list keeps its current order.
                sortCallBack.invoke(tabColumnBean)
            }
        }
    }
}

/** 设置指定位置的升序降序状态 */
fun setSortIcon(context: Context, view: TextView, type: Int) {
    val drawableEnd =
        when (type) {
            1 -> context.getDrawableCompat(R.mipmap.ic_sort_descending)
            2 -> context.getDrawableCompat(R.mipmap.ic_sort_ascending)
            else -> context.getDrawableCompat(R.mipmap.ic_sort_default)
        }
    view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableEnd, null)
    // A 2dp gap separates the header text from its end icon.
    view.compoundDrawablePadding = 2.dpToPx()
}

/** 根据 column.sortType 应用图标 */
fun applySortIcon(context: Context, tabColumnBean: TabColumnBean) {
    setSortIcon(context, tabColumnBean.textView, tabColumnBean.sortType)
}

/**
 * 按排序类型对列表原地排序：1 降序，2 升序，无穷值排在末尾。
 */
fun sortOptionalStocks(
    optionalStocks: ArrayList<OptionalStock>,
    sortType: Int,
    key: (OptionalStock) -> Double,
) {
    // Any type other than 1 or 2 leaves the list untouched, and lists with fewer than two elements
    // are skipped.
    when (sortType) {
        1 -> {
            if (optionalStocks.size > 1) {
                // Infinite keys are mapped to negative infinity and the operands are swapped,
                // giving descending order with those rows last. For example, keys 3, inf, 7 sort
                // to 7, 3, inf.
                optionalStocks.sortWith { o1, o2 ->
                    key(o2).let { if (it.isInfinite()) Double.NEGATIVE_INFINITY else it }
                        .compareTo(
                            key(o1).let { if (it.isInfinite()) Double.NEGATIVE_INFINITY else it },
                        )
                }
            }
        }
        2 -> {
            if (optionalStocks.size > 1) {
                // Infinite keys of either sign become positive infinity under natural order, so 3,
                // inf, 7 sort to 3, 7, inf.
                optionalStocks.sortWith { o1, o2 ->
                    key(o1).let { if (it.isInfinite()) Double.POSITIVE_INFINITY else it }
                        .compareTo(
                            key(o2).let { if (it.isInfinite()) Double.POSITIVE_INFINITY else it },
                        )
                }
            }
        }
    }
}

/** 按指定列排序 */
fun sortByTab(
    optionalStocks: ArrayList<OptionalStock>,
    tab: TabColumnBean?,
) {
    tab ?: return
    // Matches the exact header text, and any unknown column name leaves the list unchanged.
    when (tab.name) {
        "最新价" -> sortOptionalStocks(optionalStocks, tab.sortType, LastPriceKey)
        "涨跌幅" -> sortOptionalStocks(optionalStocks, tab.sortType, ChangePercentKey)
        "主力净流入" -> sortOptionalStocks(optionalStocks, tab.sortType, NetInflowKey)
        "入选日" -> sortOptionalStocks(optionalStocks, tab.sortType, EntryTimeKey)
        "至今涨跌幅" -> sortOptionalStocks(optionalStocks, tab.sortType, ChangeSinceAddedKey)
        else -> { }
    }
}

// 排序键函数对象
object EntryTimeKey : (OptionalStock) -> Double {
    override fun invoke(optionalStock: OptionalStock): Double {
        // A createTime of 0 or below counts as missing and sorts last.
        return if (optionalStock.stock.createTime > 0) {
            optionalStock.stock.createTime.toDouble()
        } else {
            Double.POSITIVE_INFINITY
        }
    }
}

object LastPriceKey : (OptionalStock) -> Double {
    override fun invoke(optionalStock: OptionalStock): Double {
        val value = optionalStock.stock.dynaQuotation.lastPrice
        // A price of exactly 0.0 counts as having no quote.
        return if (value == 0.0) {
            Double.POSITIVE_INFINITY
        } else {
            value
        }
    }
}

object ChangePercentKey : (OptionalStock) -> Double {
    override fun invoke(optionalStock: OptionalStock): Double {
        val changePercent =
            when {
                // Suspended, special-state and delisted stocks go to the end regardless of their
                // prices.
                StockUtils.isSuspendedState(optionalStock.stock.status) ||
                    StockUtils.isSpecialState(optionalStock.stock.status) ||
                    StockUtils.isDelistState(optionalStock.stock.status) -> {
                    Double.POSITIVE_INFINITY
                }
                else -> {
                    val currentQuotation = optionalStock.stock?.dynaQuotation?.lastPrice?.toFloat() ?: 0f
                    val preQuotation = optionalStock.stock?.statistics?.preClosePrice?.toFloat() ?: 0f
                    // Both prices must be positive. They are narrowed to Float before changeRatio,
                    // so the ratio carries Float precision.
                    if (currentQuotation > 0f && preQuotation > 0) {
                        StockFormats.changeRatio(currentQuotation, preQuotation)
                    } else {
                        Double.POSITIVE_INFINITY
                    }
                }
            }
        return changePercent
    }
}

object ChangeSinceAddedKey : (OptionalStock) -> Double {
    override fun invoke(optionalStock: OptionalStock): Double {
        val currentQuotation = optionalStock.stock?.dynaQuotation?.lastPrice?.toFloat() ?: 0f
        // The base is the stock's optionalPrice rather than the previous close. A zero or negative
        // value on either side sorts the row last.
        val preQuotation = optionalStock.stock.optionalPrice.toFloat()
        return if (currentQuotation > 0 && preQuotation > 0) {
            StockFormats.changeRatio(currentQuotation, preQuotation)
        } else {
            Double.POSITIVE_INFINITY
        }
    }
}

object NetInflowKey : (OptionalStock) -> Double {
    override fun invoke(optionalStock: OptionalStock): Double {
        // 无主力净流入数据时取 inf，排序时排在末尾
        return optionalStock.garlaLinBean?.let { cf ->
            if (cf.netTurnover != null) {
                // A bean whose netTurnover is null sorts last, the same as a missing bean.
                optionalStock.garlaLinBean?.netTurnover ?: 0.0
            } else {
                Double.POSITIVE_INFINITY
            }
        } ?: Double.POSITIVE_INFINITY
    }
}
