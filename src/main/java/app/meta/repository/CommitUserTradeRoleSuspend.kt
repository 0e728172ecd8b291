/*
 * Submits a trading code by wrapping it in a UserTradingRoleRequestBody and passing it to
 * jupiterHost.editTradingStyle, returning that call's Resource.
 */
package app.meta.repository

import app.feature.ServiceLocator
import com.soltetec.base.framework.Resource
import com.soltetec.meta.ui.activity.home.discover.model.UserTradingRoleRequestBody

suspend fun commitUserTradeRoleSuspend(tradingCode: String): Resource<String> {
    val body = UserTradingRoleRequestBody(tradingCode = tradingCode)
    return ServiceLocator.jupiterHost.editTradingStyle(body)
}
