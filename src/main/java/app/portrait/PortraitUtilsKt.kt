/*
 * Helpers for a stock portrait screen. Three fixed option lists back the label filter dialogs,
 * selected by type 1 (emotion), 2 (win rate) or 3 (cycle). getDialogItems copies a whole list,
 * while getDialogItem returns an entry from the list itself or a fresh default. Other helpers
 * toggle watchlist membership, format quote text and color on Stock, and open the quote detail
 * page.
 */
@file:JvmName("PortraitUtilsKt")

package app.portrait

import android.content.Context
import app.market.MarketNames
import app.optional.OptionalStockManager
import app.support.format.NumberFormatUtils
import app.support.numbers.getColorCompat
import com.lorneza.data.Stock
import com.soltetec.common.data.R
import com.soltetec.jupiter.module.stockportrait.data.PortraitLabelDialogItem
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import util.ToastUtils
import java.math.BigDecimal

/**
 * These top-level mutable lists are read directly by getDialogItem, so any change to them shows in
 * its results. Index 0 of each list is the "全部" entry.
 */
val emotionItems = mutableListOf<PortraitLabelDialogItem>().apply {
    add(PortraitLabelDialogItem("全部", "情绪特征", -2f))
    add(PortraitLabelDialogItem("正面", "正面", 1f))
    add(PortraitLabelDialogItem("负面", "负面", -1f))
}
val winRateItems = mutableListOf<PortraitLabelDialogItem>().apply {
    add(PortraitLabelDialogItem("全部", "跟投胜率", 0f))
    add(PortraitLabelDialogItem(">90%", ">90%", 0.9f))
    add(PortraitLabelDialogItem(">70%", ">70%", 0.7f))
    add(PortraitLabelDialogItem(">50%", ">50%", 0.5f))
    add(PortraitLabelDialogItem(">30%", ">30%", 0.3f))
}
val cycleItems = mutableListOf<PortraitLabelDialogItem>().apply {
    add(PortraitLabelDialogItem("全部", "适用周期", 0f))
    add(PortraitLabelDialogItem("3天以内", "3天以内", 1f))
    add(PortraitLabelDialogItem("3-5天", "3-5天", 2f))
    add(PortraitLabelDialogItem("1个月以内", "1个月以内", 3f))
    add(PortraitLabelDialogItem("1-3个月", "1-3个月", 4f))
    add(PortraitLabelDialogItem("3个月以上", "3个月以上", 5f))
}

/**
 * 已在自选中则删除，否则添加到自选
 */
fun jumpToStockDetail(context: Context, stock: Stock, callback: (() -> Unit)?) {
    // marketCode is lowercased before the lookup. A match removes the stock from all groups and
    // shows a toast; otherwise the stock is added with the portrait page tag. callback runs in
    // both cases.
    val optional = OptionalStockManager.containsMarketCode(stock.marketCode.lowercase())
    if (optional) {
        OptionalStockManager.removeStockFromAllGroups(stock)
        ToastUtils.showToastRes(context, R.string.del_stock_success)
    } else {
        OptionalStockManager.addStockWithFlag(
            stock,
            "stock_portrait_details_page",
            MarketNames.marketDisplayName(stock.market),
            true
        )
    }
    callback?.invoke()
}

/**
 * 根据type，获取弹窗选项
 */
fun getDialogItems(type: Int): MutableList<PortraitLabelDialogItem> {
    // Returns a new list, so callers can change it without touching the shared lists; an unknown
    // type gives an empty list.
    val items = mutableListOf<PortraitLabelDialogItem>()
    when (type) {
        1 -> {
            items.addAll(emotionItems)
        }
        2 -> {
            items.addAll(winRateItems)
        }
        3 -> {
            items.addAll(cycleItems)
        }
    }
    return items
}

/**
 * 获取对应的 item
 */
fun getDialogItem(type: Int, index: Int): PortraitLabelDialogItem {
    when (type) {
        1 -> {
            // An out-of-range index, such as 5 for the three emotion items, returns a new item
            // equal in content to entry 0.
            return if (index in 0 until emotionItems.size) {
                emotionItems[index]
            } else PortraitLabelDialogItem("全部", "情绪特征", -2f)
        }
        2 -> {
            return if (index in 0 until winRateItems.size) {
                winRateItems[index]
            } else PortraitLabelDialogItem("全部", "跟投胜率", 0f)
        }
        3 -> {
            return if (index in 0 until cycleItems.size) {
                cycleItems[index]
            } else PortraitLabelDialogItem("全部", "适用周期", 0f)
        }
    }
    // An unknown type gives an item with empty labels and value 0.
    return PortraitLabelDialogItem("", "", 0f)
}

/**
 * 获取最新价格
 */
fun Stock.getLastPriceText(): String {
    // "- -" is shown when dynaQuotation or its lastPrice is null.
    return dynaQuotation?.lastPrice?.let { NumberFormatUtils.formatNumber(it) } ?: "- -"
}

/**
 * 获取涨跌值
 */
fun Stock.getChangePercentText(): String {
    // A missing or non-positive preClosePrice, or a zero lastPrice, gives "- -" and avoids
    // dividing by zero. For example, preClosePrice 10.0 and lastPrice 10.5 give 0.5 * 100 / 10 =
    // 5.0.
    return if (statistics == null || statistics.preClosePrice <= 0 || lastPrice == 0.0) {
        // 未拿到正确的昨日收盘价时，不会展示涨跌值、涨跌动X%等信息
        "- -"
    } else {
        NumberFormatUtils.formatNumber(
            (lastPrice - statistics.preClosePrice) * 100 / statistics.preClosePrice,
            suffix = "%%", flag = true
        )
    }
}

/**
 * 获取涨跌颜色
 */
fun Stock.getChangeColor(context: Context): Int {
    /**
     * 涨：红色；跌：绿色；平：灰色。
     */
    var defaultColor = R.color.common_quote_gray
    // The difference is rounded to two places with BigDecimal rounding mode 4 (half up). For
    // example, 10.004 - 10.0 rounds to 0.00 and stays gray. Any exception also leaves the color
    // gray.
    if (statistics != null && statistics.preClosePrice > 0 && lastPrice != 0.0) {
        try {
            val difference = BigDecimal(lastPrice - statistics.preClosePrice)
                .setScale(2, 4).toFloat()
            if (difference != 0f) {
                defaultColor =
                    if (difference > 0) R.color.common_quote_red else R.color.common_quote_green
            }
        } catch (ignore: Exception) {
        }
    }
    // Turns the chosen resource id into a color int.
    return context.getColorCompat(defaultColor)
}

/**
 * 跳转行情详情页
 */
fun startStockDetail(context: Context, name: String?, market: String?, symbol: String?) {
    // The Stock holds only name, symbol and market, with nulls turned into empty strings, and is
    // sent with the same page tag used by the watchlist add.
    val stock = Stock().apply {
        this.name = name.orEmpty()
        this.symbol = symbol.orEmpty()
        this.market = market.orEmpty()
    }
    context.startActivity(
        QuotationDetailActivity.createIntent(
            context,
            stock,
            "stock_portrait_details_page"
        )
    )
}
