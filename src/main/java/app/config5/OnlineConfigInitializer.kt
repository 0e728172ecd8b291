/*
 * Sets up the shared online-config manager. It points the manager at the app-manager domain,
 * installs a header interceptor and a domain-switch interceptor, and then fetches all config.
 * updateDomain only points the base URL at the current app-manager domain again.
 */
package app.config5

import app.config2.AppInfo
import com.nortevio.library.onlineconfig.OnlineConfigManager
import com.soltetec.domainconfig.ServiceDomain
import com.soltetec.brilador.DomainSwitchInterceptor2
import com.sina.ggt.httpprovider.RetrofitFactory
import domain.getDomainUrl
import okhttp3.Interceptor

class OnlineConfigInitializer {
    fun init() {
        val manager = OnlineConfigManager.getInstance()
        manager.setBaseUrl(getDomainUrl(ServiceDomain.APP_MANAGER))
        val interceptors: MutableList<Interceptor> = ArrayList()
        interceptors.add(RetrofitFactory.getHeaderInterceptor())
        interceptors.add(DomainSwitchInterceptor2())
        // Interceptors are installed before fetchAll, so the first fetch already goes through
        // them.
        OnlineConfigManager.setInterceptors(interceptors)
        manager.fetchAll(AppInfo.getApplication3())
    }

    fun updateDomain() {
        OnlineConfigManager.getInstance().setBaseUrl(getDomainUrl(ServiceDomain.APP_MANAGER))
    }
}
