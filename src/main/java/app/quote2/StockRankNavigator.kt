/*
 * Routes rank-list clicks and converts quote data into Stock and Parcelable lists for the pages it
 * opens. Both open methods send the AHZSECTOR market straight to the quotation detail page, using
 * the title as the name and extra as the symbol. Any other market goes to QuoteRankActivity, with
 * title, rank page, extra and source fields as named extras. The other helpers are list transforms
 * that drop sector, SSGE-market or loading entries, remap option and OTC codes through StockUtils,
 * or look up locally cached stocks.
 */
package app.quote2

import com.nortevio.stock.chartmeta.model.LineType
import android.content.Context
import android.os.Parcelable
import app.util3.StockUtils
import com.lorneza.data.Stock
import com.soltetec.base.data.DetailLocation
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.quote.quotelist.model.IntentRankListData
import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateQuote
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteRankPage
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.soltetec.newstar.module.quote.quote.quotelist.rank.QuoteRankActivity
import com.sina.ggt.httpprovider.data.optional.fundFlow.OptionalFundFlowResponseBean
import com.sina.ggt.httpprovider.data.quote.IndividualStockResult
import com.sina.ggt.httpprovider.data.quote.rank.StockRankInfoBean
import app.navigation.Bundles as IntentFactory

object StockRankNavigator {

    @JvmStatic
    fun openRankPage(
        market: String?,
        context: Context?,
        title: String?,
        rankPage: QuoteRankPage?,
        extra: String?,
        source: String? = null,
        bkSource: String? = null,
        bkType: String? = null
    ) {
        // A null context opens nothing in either branch. rankPage, bkSource and bkType are used
        // only on the rank-list path.
        if ("AHZSECTOR" == market) {
            context?.startActivity(
                QuotationDetailActivity.createIntent(
                    context,
                    Stock().also {
                        it.name = title.orEmpty()
                        it.symbol = extra.orEmpty()
                        it.market = "AHZSECTOR"
                    },
                    source
                ))
        } else {
            if (context == null) {
                return
            }
            context.startActivity(
                IntentFactory.createIntent(
                    context,
                    QuoteRankActivity::class.java,
                    arrayOf(
                        "title" to title,
                        "rankPage" to rankPage,
                        "extra" to extra,
                        "source" to source,
                        "bkSource" to bkSource,
                        "bkType" to bkType
                    )
                )
            )
        }
    }

    /**
     * Routing matches openRankPage, except that the sector detail page also receives a
     * DetailLocation; the rank-list branch ignores the location arguments.
     */
    @JvmStatic
    fun openRankPageWithLocation(
        market: String?,
        context: Context?,
        title: String?,
        rankPage: QuoteRankPage?,
        extra: String?,
        source: String? = null,
        bkSource: String? = null,
        bkType: String? = null,
        locationCode: String? = null,
        locationName: String? = null,
        isTimeSharing: Boolean = false
    ) {
        // With isTimeSharing the page opens on LineType.avg, otherwise on LineType.k1d.
        // locationCode selects the tab, and locationName is passed as sensorPosition.
        if ("AHZSECTOR" == market) {
            context?.startActivity(
                QuotationDetailActivity.createIntentWithLocation(
                    context, Stock().also {
                        it.name = title.orEmpty()
                        it.symbol = extra.orEmpty()
                        it.market = "AHZSECTOR"
                    }, source,
                    DetailLocation(lineType = if (isTimeSharing) LineType.avg else LineType.k1d, tabLocation = locationCode, sensorPosition = locationName)
                ))
        } else {
            if (context == null) {
                return
            }
            context.startActivity(
                IntentFactory.createIntent(
                    context,
                    QuoteRankActivity::class.java,
                    arrayOf(
                        "title" to title,
                        "rankPage" to rankPage,
                        "extra" to extra,
                        "source" to source,
                        "bkSource" to bkSource,
                        "bkType" to bkType
                    )
                ))
        }
    }

    /**
     * The option check runs before the OTC check. Option codes go through StockUtils.toUsIndex,
     * OTC codes through StockUtils.toHkIndex, and any other stock is returned unchanged.
     */
    @JvmStatic
    fun toParcelable(s: Stock): Parcelable = when {
        StockUtils.isOptionCode(s.marketCode) -> StockUtils.toUsIndex(s)
        StockUtils.isOtcCode(s.marketCode) -> StockUtils.toHkIndex(s)
        else -> s
    }

    @JvmStatic
    fun toParcelableList(list: List<Stock>?): List<Parcelable> {
        // Null and empty input both give a new empty list, never null.
        if (list.isNullOrEmpty()) {
            return ArrayList(0)
        }
        return list.map { toParcelable(it) }
    }

    @JvmStatic
    fun filterOutSectorStocks(data: List<Stock>): List<Stock> =
        data.filter { !AlarmStockHelper.isSectorStock(it) }

    @JvmStatic
    fun filterByMarketCode(data: List<Stock>): List<Stock> =
        data.filter { !StockUtils.isSsgeMarket(it.marketCode) }

    /**
     * Entries with isLoadingData set are dropped before conversion, whereas toStockList converts
     * every entry.
     */
    fun toStockListSkipLoading(data: List<StockRankInfoBean>): List<Stock> {
        val list = data.filter {
            !it.isLoadingData
        }.map {
            it.toStock()
        }
        return list
    }

    fun toStockList(data: List<StockRankInfoBean>): List<Parcelable> = data.map { it.toStock() }

    /**
     * Only IndividualStockResult items contribute; nulls and other types are skipped, and order is
     * kept.
     */
    fun extractStocks(data: List<Any?>): List<Parcelable> =
        data.filterIsInstance<IndividualStockResult>().map { it.stock }

    /**
     * The lookup key is the trimmed code followed by the trimmed name, lowercased: code " A1 " and
     * name "Bc" give "a1bc". Rows with no map entry are dropped, then SSGE-market stocks are
     * removed. A null list gives an empty result.
     */
    fun matchLocalStocks(
        list: List<OptionalFundFlowResponseBean>?,
        localChineseHasMap: HashMap<String, Stock>
    ): List<Stock> = list.orEmpty().mapNotNull { (it.SecurityCode.trim() + it.SecurityName.trim()).lowercase() }
        .mapNotNull { localChineseHasMap[it] }.filter { !StockUtils.isSsgeMarket(it.marketCode) }

    fun toRankListData(
        data: List<PlateQuote>,
        bkType: String?,
        rankPage: QuoteRankPage? = null,
        source: String? = null,
        extra: String? = null
    ): ArrayList<IntentRankListData> {
        // Produces one entry per plate in input order, each with the same rankPage, bkType, extra
        // and source and null as the second argument.
        val list = ArrayList<IntentRankListData>()
        data.forEach {
            list.add(
                IntentRankListData(rankPage, null, it.code, it.name, bkType, extra, source)
            )
        }
        return list
    }

    /**
     * The quote code becomes the symbol, and no option or OTC remapping is applied here.
     */
    fun toStockListFromQuotes(data: List<SimpleQuote>): List<Parcelable> =
        data.map { q ->
            Stock().also {
                it.name = q.name
                it.symbol = q.code
                it.market = q.market
                it.exchange = q.exchange
            }
        }

    /**
     * Applies the same option and OTC remapping as toParcelable into a list presized to the input;
     * null or empty input gives an empty list.
     */
    fun toMarketParcelables(list: List<Stock>?): ArrayList<Parcelable> {
        if (list.isNullOrEmpty()) {
            return ArrayList()
        }
        val result = ArrayList<Parcelable>(list.size)
        list.forEach {
            when {
                StockUtils.isOptionCode(it.marketCode) -> result.add(StockUtils.toUsIndex(it))
                StockUtils.isOtcCode(it.marketCode) -> result.add(StockUtils.toHkIndex(it))
                else -> result.add(it)
            }
        }
        return result
    }
}
