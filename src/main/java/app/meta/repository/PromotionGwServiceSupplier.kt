/*
 * Function object that returns whatever ServiceLocator.promotionGw yields, each time it is
 * invoked.
 */
package app.meta.repository

import app.feature.ServiceLocator
import meta.api.DiscoverSectorApi

internal object PromotionGwServiceSupplier : () -> DiscoverSectorApi {
    override fun invoke(): DiscoverSectorApi {
        return ServiceLocator.promotionGw
    }
}
