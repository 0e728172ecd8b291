/*
 * Supplies DragonTigerFlowApi as a no-argument function that reads ServiceLocator.dragon each time
 * it is invoked.
 */
package app.meta.repository

import app.feature.ServiceLocator
import meta.api.DragonTigerFlowApi

/** DragonTigerFlowApi 的运行时访问入口（委托 [ServiceLocator].dragonServiceLazy）。*/
internal object MarketDataApiProvider : () -> DragonTigerFlowApi {
    override fun invoke(): DragonTigerFlowApi = ServiceLocator.dragon
}
