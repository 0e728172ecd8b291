/*
 * Lazily builds shared Retrofit clients for the legacy promotion and Jupiter interfaces, each at
 * the domain ConfigKeys maps to its feature type. Each one is created once, under a lock, on first
 * read.
 */
package app.ads.legacy

import domain.ConfigKeys
import app.agreement2.FeatureType
import com.sina.ggt.httpprovider.RetrofitFactory

class ApiServiceHolder {
    companion object ServiceAccessor {
        val adApi: PromotionApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RetrofitFactory.createRetrofitASync(ConfigKeys.getServerDomain(FeatureType.NEW_STOCK)).create(PromotionApi::class.java)
        }

        /**
         * Uses the same interface and domain as adApi, but is built through createRetrofit instead
         * of createRetrofitASync.
         */
        val adApiSync: PromotionApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RetrofitFactory.createRetrofit(ConfigKeys.getServerDomain(FeatureType.NEW_STOCK)).create(PromotionApi::class.java)
        }

        val jupiterApi: JupiterApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RetrofitFactory.createRetrofitASync(ConfigKeys.getServerDomain(FeatureType.NEW_STOCK_JUPITER)).create(JupiterApi::class.java)
        }
    }
}
