/*
 * Keeps one AvgQuoteProvider per market code and starts or stops it. startFor reuses a provider
 * already in the map. stopFor leaves the stopped provider in the map for a later restart. stopAll
 * stops every provider and empties the map.
 */
package app.chart.avg2

import com.lorneza.data.Stock
import java.util.HashMap

object AvgProviderRegistry {
    private val providers = HashMap<String, AvgQuoteProvider>()

    fun startFor(stockInfo: Stock) {
        val code = stockInfo.marketCode
        var provider: AvgQuoteProvider?
        if (!providers.containsKey(code)) {
            provider = AvgQuoteProvider(stockInfo)
            providers[code] = provider
        } else {
            provider = providers.get(code)
        }
        provider?.start()
    }

    fun stopFor(stockInfo: Stock) {
        for (provider in providers) {
            // Matching here ignores case, unlike the exact key lookup in startFor.
            if (provider.value.stockInfo.marketCode.lowercase() == stockInfo.marketCode.lowercase()) {
                provider.value.stop()
                break
            }
        }
    }

    fun stopAll() {
        for (provider in providers) {
            provider.value.stop()
        }
        providers.clear()
    }
}
