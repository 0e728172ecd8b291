/*
 * Supplies BannerApi as a no-argument function that reads ServiceLocator.download each time it is
 * invoked.
 */
package app.meta.repository

import app.feature.ServiceLocator
import meta.api.BannerApi

/** BannerApi 的运行时访问入口（委托 [ServiceLocator].downloadServiceLazy）。*/
internal object TradeCollectApiProvider : () -> BannerApi {
    override fun invoke(): BannerApi = ServiceLocator.download
}
