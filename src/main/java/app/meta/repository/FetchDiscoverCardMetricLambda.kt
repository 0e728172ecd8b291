/*
 * Suspending pass-through that asks jupiterHost for the metric data of the discover card named by
 * code.
 */
package app.meta.repository

import app.feature.ServiceLocator
import com.soltetec.base.framework.Resource
import com.soltetec.meta.ui.activity.home.discover.model.DiscoverCardMetricData

internal suspend fun FetchDiscoverCardMetricLambda(code: String): Resource<DiscoverCardMetricData> =
    ServiceLocator.jupiterHost.queryCardMetric(code)
