/*
 * Suspending pass-through that returns queryMoreRecommendations from jupiterHost, typed as a
 * Resource list of DiscoverCardMetricData.
 */
package app.meta.repository

import app.feature.ServiceLocator
import com.soltetec.base.framework.Resource
import com.soltetec.meta.ui.activity.home.discover.model.DiscoverCardMetricData

internal suspend fun FetchRecommendSceneListLambda(): Resource<List<DiscoverCardMetricData>> =
    ServiceLocator.jupiterHost.queryMoreRecommendations()
