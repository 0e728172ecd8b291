/*
 * Forwards kick and need-login events to an AppRouterService fetched through ArouterHelper on
 * every call; handleKick and handleNeedLogin only delegate to it.
 */
package app.base

import com.soltetec.base.routerservice.AppRouterService
import router.ArouterHelper

/**
 * 需要同步给服务的，比如处理kick等，都在这里调用
 */
class AppServiceHolder {

    companion object {
        fun getService(): AppRouterService {
            // If navigation() returns null or another type, this cast throws.
            return ArouterHelper.build2("/appModule/service/appServiceMeta").navigation() as AppRouterService
        }

        fun handleKick() {
            getService().onKick()
        }

        fun handleNeedLogin() {
            getService().onNeedLogin()
        }
    }

}
