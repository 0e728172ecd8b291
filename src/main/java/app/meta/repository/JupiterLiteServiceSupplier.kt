/*
 * Function object that returns whatever ServiceLocator.jupiterLite yields, each time it is
 * invoked.
 */
package app.meta.repository

import app.feature.ServiceLocator
import meta.api.DiscoverSectorApi

internal object JupiterLiteServiceSupplier : () -> DiscoverSectorApi {
    override fun invoke(): DiscoverSectorApi {
        return ServiceLocator.jupiterLite
    }
}
