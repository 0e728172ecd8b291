/*
 * Checks stocks before handing them to QuoteRequests. A stock counts only if it is non-null and
 * has a non-empty code; otherwise no request is made and null is returned. The single-stock
 * snapshot, trade and detail calls each pass the stock to a different QuoteRequests method.
 * requestQuote instead wraps its block so the status arrives on the main thread.
 */
package app.live

import app.socket.PendingRequest
import app.socket.QuoteCallback
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.support.numbers.runOnMainThread
import com.lorneza.data.Stock

object StockDataLoader {
    /**
     * A null return means nothing was sent and block never runs; otherwise block runs only when
     * onSuccess gets a non-null status.
     */
    fun requestQuote(stock: Stock?, block: ((status: Int) -> Unit)): PendingRequest? {
        if (stock == null || stock.code.isNullOrEmpty()) {
            return null
        } else {
            return QuoteRequests.requestInstStatus(stock , false,StockQuoteCallback(block))
        }
    }


    // Hands a non-null result to the block on the main thread.
    private class StockQuoteCallback(private val block: ((status: Int) -> Unit)) : QuoteCallback<Int>() {
        override fun onSuccess(data: Int?) {
            // data is captured in InvokeBlock here, so the main-thread run sees the value as
            // delivered.
            runOnMainThread(InvokeBlock(block,data))
        }

        private class InvokeBlock(private val block: ((status: Int) -> Unit), private val data: Int?) : () -> Unit {
            override fun invoke() {
                // A null status is dropped without calling block.
                if (data != null) {
                    block(data)
                }
            }

        }

    }

    fun requestSnapshot(stock: Stock?): SubscriptionRegistry? {
        return if(stock == null || stock.code.isNullOrEmpty()){
            null
        }else{
            QuoteRequests.requestQuoteBundle(stock)
        }
    }

    fun requestTrades(stock: Stock?): SubscriptionRegistry? {
        return if(stock == null || stock.code.isNullOrEmpty()){
            null
        }else {
            QuoteRequests.requestFullQuote(stock);
        }
    }

    fun requestDetail(stock: Stock?): SubscriptionRegistry? {
        return if(stock == null || stock.code.isNullOrEmpty()){
            null
        }else {
            QuoteRequests.requestQuoteBundleChecked(stock)
        }
    }

    /**
     * Stocks without a code are skipped; returns null when none are left.
     */
    fun requestBatchSnapshot(stocks: List<Stock>?):SubscriptionRegistry? {
        if(stocks.isNullOrEmpty()){
            return null
        }else{
            // For stocks [A with code "1", B with a null code, C with code ""], only A is sent;
            // for [B, C] the result is null and QuoteRequests is not called.
            val stockList =  ArrayList<Stock>()
            stocks.forEach {
                if (!it.code.isNullOrEmpty()) {
                    stockList.add(it)
                }
            }

            return if(stockList.isEmpty()){
                null
            }else{
                QuoteRequests.requestFullQuotes(stockList);
            }
        }
    }

    /**
     * Stocks without a code are skipped; returns null when none are left.
     */
    fun requestBatchDetail(stocks: List<Stock>?):SubscriptionRegistry? {
        if(stocks.isNullOrEmpty()){
            return null
        }else{
            // Filters the same way as requestBatchSnapshot, but sends the list through
            // requestQuotesDirect.
            val stockList =  ArrayList<Stock>()
            stocks.forEach {
                if (!it.code.isNullOrEmpty()) {
                    stockList.add(it)
                }
            }

            return if(stockList.isEmpty()){
                null
            }else{
                QuoteRequests.requestQuotesDirect(stockList);
            }
        }
    }
}
