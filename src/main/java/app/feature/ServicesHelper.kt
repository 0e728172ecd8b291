package app.feature

import meta.api.DiscoverApi
import meta.api.MetaApi

/**
 * Named access to the shared API clients of [ServiceLocator] for the meta repositories.
 */
object ServicesHelper {

    /** Discover-page cards, collections and stock pools on the jupiter host. */
    @JvmStatic
    fun getJupiterHostServiceLazy(): DiscoverApi = ServiceLocator.jupiterHost

    /** The AI (meta) API on the techgp gateway. */
    @JvmStatic
    fun getTechgpServiceLazy(): MetaApi = ServiceLocator.ai
}
