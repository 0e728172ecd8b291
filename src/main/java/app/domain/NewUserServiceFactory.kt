/*
 * Produces the UserAccountMergeApi client from the NewUserApiType domain; ApiServices wraps it in
 * lazy, so it runs once on first access.
 */
package app.domain

import app.domain.ServerType.NewUserApiType
import com.sina.ggt.httpprovider.RetrofitFactory
import config.ConfigKeys
import net.ellazo.UserAccountMergeApi

object NewUserServiceFactory : () -> UserAccountMergeApi {
    override fun invoke(): UserAccountMergeApi {
        val basePath: String = ConfigKeys.serverDomainOf(NewUserApiType)
        return RetrofitFactory.createRetrofitASync(basePath).create(UserAccountMergeApi::class.java)
    }
}
