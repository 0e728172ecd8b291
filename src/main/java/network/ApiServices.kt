package network

import app.network.HomeApi
import net.ellazo.UserApi

/**
 * The Retrofit services the home icon area uses, in getter form; the services themselves are
 * built (once, lazily) by app.network.ApiServices and app.domain.ApiServices.
 */
object ApiServices {

    @JvmStatic
    fun getNewStockJupiterService(): HomeApi = app.network.ApiServices.newStockJupiterService

    @JvmStatic
    fun getUserService(): UserApi = app.domain.ApiServices.userService
}
