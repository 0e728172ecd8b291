/*
 * Suspending pass-through that returns jupiterHost's optional stock list, wrapped in a Resource,
 * taking no arguments.
 */
package app.meta.repository

import app.feature.ServiceLocator
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.MetaOptionalStockBean

internal suspend fun FetchMyOptionalListLambda(): Resource<List<MetaOptionalStockBean>> =
    ServiceLocator.jupiterHost.queryOptionalStocks()
