package provider

import android.app.Activity
import app.news2.RouterServices
import app.service.ServiceHolder
import com.soltetec.base.routerservice.UserRouterService
import navigation.StockNavigator

/**
 * Gives the meta home the app's existing services: the user (login) router service and the
 * app's stock navigator. Each getter is null while that service is missing.
 */
object MetaServiceProvider {

    /** Login checks through the user router service. */
    class LoginService(private val userService: UserRouterService) {
        /** Opens the login page (with info as its source) when no user is logged in. */
        fun checkLoginInfo(activity: Activity, info: String?) {
            if (!userService.isLogin()) {
                userService.openLoginWithAction(activity, info ?: "")
            }
        }
    }

    /** The app's stock navigator (whose guide dialog the meta home shows too), initialised when the home is created. */
    class MainService(private val navigator: StockNavigator) {
        fun initialize() = navigator.init()
    }

    @JvmStatic
    fun getLoginService(): LoginService? = RouterServices.userService?.let { LoginService(it) }

    @JvmStatic
    fun getMainService(): MainService? = ServiceHolder.getService()?.let { MainService(it) }
}
