/*
 * Suspending pass-through that fetches the recommend card metric list from jupiterHost, wrapped in
 * a Resource.
 */
package app.meta.repository

import app.feature.ServiceLocator
import com.soltetec.base.framework.Resource
import com.soltetec.meta.ui.activity.home.discover.model.RecommendCardMetricData

internal suspend fun FetchRecommendCardMetricLambda(): Resource<List<RecommendCardMetricData>> =
    ServiceLocator.jupiterHost.queryRecommendMetrics()
