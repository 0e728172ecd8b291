/*
 * Fetches a set of market-prefixed stock codes using a four-condition query and persists it.
 * createObservable builds the request and maps the response to a HashSet. setResult passes the set
 * to the base task first and then writes it to KvStore under a fixed file name and key.
 */
package app.repository

import app.cache2.KvStore
import com.soltetec.base.navigation.BaseObservableTask
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.marketcode.MarketCodeBody
import com.sina.ggt.httpprovider.data.marketcode.Query
import io.reactivex.Observable

class MarketCodeRepository : BaseObservableTask<HashSet<String>>() {

    private var fileName: String = "diagnosis_file"
    private var listKey: String = "delisted_stocks_key"

    override fun createObservable(): Observable<HashSet<String>> {
        return HttpApiFactory.getNewQuoteRx2().fetchMarketCode(
                MarketCodeBody().apply {
                    query = listOf(
                            Query().apply {
                                index = "market"
                                value = "sh,sz"
                            }, Query().apply {
                        index = "instCategory"
                        value = "1,41"
                    }, Query().apply {
                        index = "instListedState"
                        value = "5"
                    }, Query().apply {
                        index = "st"
                        value = "0"
                    }
                    )
                }
        ).map { result ->
            val set = HashSet<String>()
            result.data.forEach {
                // Each key joins the lowercased market and the symbol, so market SH with symbol
                // 600000 gives sh600000. The set drops duplicates.
                set.add(it.market?.lowercase() + it.symbol)
            }
            return@map set
        }
    }

    override fun setResult(entry: HashSet<String>?) {
        super.setResult(entry)
        // A null or empty result is not written, so a previously stored set stays as it was.
        if (entry == null || entry.isEmpty()) {
            return
        }
        KvStore.putStringSet(fileName, listKey, entry)

    }
}
