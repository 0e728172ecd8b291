package optional

import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.data.ai.OptionalStockAbnormalBean
import com.soltetec.newstar.module.quote.optional.data.AnalysisPromptsBean
import com.soltetec.newstar.module.quote.optional.data.GarlaLinBean
import com.soltetec.newstar.module.quote.optional.data.OptionalSignal

/**
 * The view of one watchlist group page (OptionalTabPresenter): the presenter hands it the group's
 * stocks, pushed prices and the extra per-stock data it loads, and asks whether the page is shown.
 */
@JvmSuppressWildcards
interface OptionalTabView {
    /** The group's stocks, in display order. */
    fun onStocksLoaded(stocks: List<Stock>)

    /** Stocks whose quotes were pushed since the last call. */
    fun onStockPricesPushed(stocks: List<Stock>)

    fun onOptionalSignalsLoaded(signals: List<OptionalSignal>)

    /** Null when there is no prompt to show. */
    fun onAnalysisPromptsLoaded(prompts: AnalysisPromptsBean?)

    fun onAbnormalLoaded(abnormals: List<OptionalStockAbnormalBean>, isTrans: Boolean)

    /** Main-fund flows of the group's stocks; an empty list when the request failed. */
    fun onGarlaLinLoaded(capitalFlows: List<GarlaLinBean>)

    /**
     * When true (the page is shown inside the assistant), the presenter loads only the stocks and
     * capital flows, not the abnormal moves, prompts and signals.
     */
    fun isOptionalVisible(): Boolean
}
