/*
 * Produces the LoginMessageApi client from the UserJupiterApiType domain; ApiServices hands it to
 * lazy, so Retrofit builds it on first access.
 */
package app.domain

import app.domain.ServerType.UserJupiterApiType
import com.sina.ggt.httpprovider.RetrofitFactory
import config.ConfigKeys
import net.ellazo.LoginMessageApi

object JupiterServiceFactory : () -> LoginMessageApi {
    override fun invoke(): LoginMessageApi {
        val basePath: String = ConfigKeys.serverDomainOf(UserJupiterApiType)
        return RetrofitFactory.createRetrofitASync(basePath).create(LoginMessageApi::class.java)
    }
}
