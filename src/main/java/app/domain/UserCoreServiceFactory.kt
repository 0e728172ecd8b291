/*
 * Produces the PushApi client on the UserApiType domain, the same domain as the user and
 * device-token services; ApiServices builds it lazily.
 */
package app.domain

import app.domain.ServerType.UserApiType
import com.sina.ggt.httpprovider.RetrofitFactory
import config.ConfigKeys
import net.ellazo.PushApi

object UserCoreServiceFactory : () -> PushApi {
    override fun invoke(): PushApi {
        val basePath: String = ConfigKeys.serverDomainOf(UserApiType)
        return RetrofitFactory.createRetrofitASync(basePath).create(PushApi::class.java)
    }
}
