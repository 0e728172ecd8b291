/*
 * Fetches a filtered market code list from the quote API in the background and caches it in KV.
 * Each entry is stored as the lowercase market followed by the symbol, and isInMarketCodeList
 * checks codes against that stored set. Lookups can only return true after at least one fetch has
 * succeeded. fetchMarketCodes also starts a separate prefetch through the repository imported as
 * DataPrefetcher.
 */
package app.market

import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.marketcode.MarketCodeBean
import com.sina.ggt.httpprovider.data.marketcode.MarketCodeBody
import com.sina.ggt.httpprovider.data.marketcode.Query
import app.base.DefaultResourceObserver
import app.cache2.KvStore
import app.repository.MarketCodeRepository as DataPrefetcher
import io.reactivex.schedulers.Schedulers

object MarketCodeRepository {

    /**
     * Checks whether the given code is in the market code list cached in KV.
     *
     * @param code market prefix plus symbol; lowercased before the lookup
     * @return true if the code is in the list
     */
    fun isInMarketCodeList(code: String): Boolean {
        // Before any fetch has stored a list, the set is empty and every lookup returns false. The
        // whole code is lowercased before the lookup, so "SH600000" matches the stored "sh600000".
        val set = mutableSetOf<String>()
        set.addAll(KvStore.getStringSet("diagnosis_file", "market_code_list"))
        return set.contains(code.lowercase())
    }

    fun fetchMarketCodes() {
        val quoteApi = HttpApiFactory.getNewQuoteRx2()
        val body = MarketCodeBody().apply {
            query = listOf(
                Query().apply { index = "market"; value = "sh,sz" },
                Query().apply { index = "instCategory"; value = "1,41" },
                Query().apply { index = "instListedState"; value = "1,3" },
                Query().apply { index = "st"; value = "2" }
            )
        }
        quoteApi.fetchMarketCode(body)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : DefaultResourceObserver<Result<MarketCodeBean>>() {
                override fun onNext(t: Result<MarketCodeBean>) {
                    if (!t.isNewSuccess) return
                    val data = t.data ?: return
                    // An empty response leaves the previously cached list in place instead of
                    // overwriting it.
                    if (!data.isEmpty()) {
                        val codeSet = mutableSetOf<String>()
                        for (item in t.data!!) {
                            // Keys are built by joining the two parts, so market "SH" and symbol
                            // "600000" give "sh600000".
                            codeSet.add(item.market?.lowercase() + item.symbol)
                        }
                        KvStore.putStringSet("diagnosis_file", "market_code_list", codeSet)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
        // Starts right after the fetch is subscribed and is not ordered after the cache write.
        DataPrefetcher().subscribe()
    }
}
