/*
 * Produces the DeviceTokenBindApi client on the UserApiType domain; ApiServices passes it to lazy,
 * so this runs only when userDataService is first read.
 */
package app.domain

import app.domain.ServerType.UserApiType
import com.sina.ggt.httpprovider.RetrofitFactory
import config.ConfigKeys
import net.ellazo.DeviceTokenBindApi

object UserDataServiceFactory : () -> DeviceTokenBindApi {
    override fun invoke(): DeviceTokenBindApi {
        val basePath: String = ConfigKeys.serverDomainOf(UserApiType)
        return RetrofitFactory.createRetrofitASync(basePath).create(DeviceTokenBindApi::class.java)
    }
}
