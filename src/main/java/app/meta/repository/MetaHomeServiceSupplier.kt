/*
 * Function object returning whatever ServiceLocator.metaHome yields on each invocation.
 */
package app.meta.repository

import app.feature.ServiceLocator
import meta.api.MetaMarketApi

internal object MetaHomeServiceSupplier : () -> MetaMarketApi {
    override fun invoke(): MetaMarketApi {
        return ServiceLocator.metaHome
    }
}
