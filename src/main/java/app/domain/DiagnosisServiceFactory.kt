/*
 * Produces the StockInformationApi client for the UserDiagnosisApiType domain; ApiServices passes
 * this object to lazy, so the client is built on first access.
 */
package app.domain

import app.domain.ServerType.UserDiagnosisApiType
import com.sina.ggt.httpprovider.RetrofitFactory
import config.ConfigKeys
import net.ellazo.StockInformationApi

object DiagnosisServiceFactory : () -> StockInformationApi {
    override fun invoke(): StockInformationApi {
        val basePath: String = ConfigKeys.serverDomainOf(UserDiagnosisApiType)
        return RetrofitFactory.createRetrofitASync(basePath).create(StockInformationApi::class.java)
    }
}
