/*
 * Produces the OptionalApi client from the OptionalApiType domain, called through lazy in
 * ApiServices so the Retrofit service is built once.
 */
package app.domain

import app.domain.ServerType.OptionalApiType
import com.sina.ggt.httpprovider.RetrofitFactory
import config.ConfigKeys
import net.ellazo.OptionalApi

object OptionalServiceFactory : () -> OptionalApi {
    override fun invoke(): OptionalApi {
        val basePath: String = ConfigKeys.serverDomainOf(OptionalApiType)
        return RetrofitFactory.createRetrofitASync(basePath).create(OptionalApi::class.java)
    }
}
