/*
 * Produces the UserApi client on the UserApiType domain; ApiServices builds it lazily and also
 * exposes it through userApi().
 */
package app.domain

import app.domain.ServerType.UserApiType
import com.sina.ggt.httpprovider.RetrofitFactory
import config.ConfigKeys
import net.ellazo.UserApi

object UserServiceFactory : () -> UserApi {
    override fun invoke(): UserApi {
        val basePath: String = ConfigKeys.serverDomainOf(UserApiType)
        return RetrofitFactory.createRetrofitASync(basePath).create(UserApi::class.java)
    }
}
