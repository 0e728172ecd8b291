/*
 * Fetches the user trading role by delegating directly to jupiterHost.queryTradingStyle, returning
 * its Resource unchanged.
 */
package app.meta.repository

import app.feature.ServiceLocator
import com.soltetec.base.framework.Resource
import com.soltetec.meta.ui.activity.home.discover.model.UserTradingRole

suspend fun fetchUserTradeRoleSuspend(): Resource<UserTradingRole>
    = ServiceLocator.jupiterHost.queryTradingStyle()
