/*
 * Suspending pass-through that sends a card code to jupiterHost and returns its recommended cards
 * as a Resource list.
 */
package app.meta.repository

import app.feature.ServiceLocator
import com.soltetec.base.framework.Resource
import com.soltetec.meta.ui.activity.home.discover.model.DiscoverRecommendCardData

internal suspend fun FetchDiscoverRecommendCardLambda(code: String): Resource<List<DiscoverRecommendCardData>> =
    ServiceLocator.jupiterHost.queryRecommendCards(code)
