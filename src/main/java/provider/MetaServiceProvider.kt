package provider

import android.app.Activity
import app.news2.RouterServices
import app.service.ServiceHolder
import app.share2.ShareHandler
import com.soltetec.base.routerservice.UserRouterService
import device.ContextInitializer

/**
 * Gives the meta home the app's existing services: the user (login) router service and the
 * user/share handler of the app configuration. Each getter is null while that service is missing.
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

    /** The app's user/share handler, initialized with the context kept by ContextInitializer. */
    class MainService(private val handler: ShareHandler) {
        fun initialize() {
            val context = ContextInitializer.appContext ?: return
            handler.initialize(context)
        }
    }

    @JvmStatic
    fun getLoginService(): LoginService? = RouterServices.userService?.let { LoginService(it) }

    @JvmStatic
    fun getMainService(): MainService? = ServiceHolder.getThirdService()?.let { MainService(it) }
}
