/*
 * Holds lazily built, shared Retrofit clients for the two ad interfaces, each pointed at the
 * server domain that ConfigKeys returns for its feature type.
 */
package app.ads

import app.agreement2.FeatureType
import domain.ConfigKeys
import com.sina.ggt.httpprovider.RetrofitFactory

class AdServiceHolder {
    companion object ServiceAccessor {
        /**
         * SYNCHRONIZED lazy builds the client once, even under concurrent first access.
         */
        val jupiterApi: AdScreenApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RetrofitFactory.createRetrofitASync(ConfigKeys.getServerDomain(FeatureType.NEW_STOCK_JUPITER)).create(AdScreenApi::class.java)
        }

        val adApi: AdApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RetrofitFactory.createRetrofitASync(ConfigKeys.getServerDomain(FeatureType.NEW_STOCK)).create(AdApi::class.java)
        }
    }
}
