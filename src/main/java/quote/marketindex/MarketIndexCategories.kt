/*
 * Builds chart CategoryInfo objects for four fixed market indices from the MarketIndex constants,
 * and keeps one shared, mutable index selector. createCategoryInfo sets the market code, name and
 * exchange, then asks the application to fill the stock's exchange data and copies a nonzero
 * previous close into preClose. The object below forwards to these top-level functions and reads
 * or writes the same indexSelector variable.
 */
package quote.marketindex

import app.common2.MarketIndex
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.data.IndexSelectorBean

/**
 * Top-level, so every caller shares one value; it stays null until something sets it.
 */
var indexSelector: IndexSelectorBean? = null

/**
 * 获取上证指数信息
 */
fun getShanghaiCategory(): CategoryInfo {
    return createCategoryInfo(MarketIndex.SH)
}

/**
 * 获取创业板指数信息
 */
fun getChiNextCategory(): CategoryInfo {
    return createCategoryInfo(MarketIndex.CYB)
}

/**
 * 深证成指
 */
fun getShenzhenCategory(): CategoryInfo {
    return createCategoryInfo(MarketIndex.SZ)
}

/**
 * 沪深300
 */
fun getHs300Category(): CategoryInfo {
    return createCategoryInfo(MarketIndex.HS300)
}

fun createCategoryInfo(marketIndex: MarketIndex): CategoryInfo {
    val category = CategoryInfo()
    category.setMarketCode(marketIndex.stockMarket, marketIndex.stockCode)
    category.name = marketIndex.stockName
    category.exchange = marketIndex.stockExchange

    // 获取股票信息
    val stock = category.stock
    // The result may be null, which leaves preClose unset.
    val quoteStock = JupiterApplication.getInstance().fillStockExchange(stock)
    // Without statistics, or with a previous close of exactly 0.0, preClose keeps whatever default
    // CategoryInfo gives it.
    if (quoteStock?.statistics != null) {
        val preClosePrice = quoteStock.statistics.preClosePrice
        if (preClosePrice != 0.0) {
            category.preClose = preClosePrice.toFloat()
        }
    }
    return category
}

/**
 * Object form of the functions above, as the capital pages call them
 * (`MarketIndexCategories.getShanghaiCategory()` / `MarketIndexCategories.shanghaiCategory`,
 * `MarketIndexCategories.getIndexSelector()` / `MarketIndexCategories.selector`). Each category
 * read builds a fresh [CategoryInfo]; the selector is the shared [indexSelector].
 */
object MarketIndexCategories {

    fun getShanghaiCategory(): CategoryInfo = quote.marketindex.getShanghaiCategory()

    fun getShenzhenCategory(): CategoryInfo = quote.marketindex.getShenzhenCategory()

    fun getChiNextCategory(): CategoryInfo = quote.marketindex.getChiNextCategory()

    fun getHs300Category(): CategoryInfo = quote.marketindex.getHs300Category()

    val shanghaiCategory: CategoryInfo
        @JvmName("shanghaiCategoryValue") get() = getShanghaiCategory()

    val shenzhenCategory: CategoryInfo
        @JvmName("shenzhenCategoryValue") get() = getShenzhenCategory()

    val chiNextCategory: CategoryInfo
        @JvmName("chiNextCategoryValue") get() = getChiNextCategory()

    val hs300Category: CategoryInfo
        @JvmName("hs300CategoryValue") get() = getHs300Category()

    fun getIndexSelector(): IndexSelectorBean? = indexSelector

    fun setIndexSelector(selector: IndexSelectorBean?) {
        indexSelector = selector
    }

    var selector: IndexSelectorBean?
        get() = indexSelector
        set(value) {
            indexSelector = value
        }
}
