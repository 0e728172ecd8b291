/*
 * Suspending pass-through that returns jupiterHost's discover card list, wrapped in a Resource.
 */
package app.meta.repository

import app.feature.ServiceLocator
import com.soltetec.base.framework.Resource
import com.soltetec.meta.ui.activity.home.discover.model.DiscoverCardData

internal suspend fun FetchDiscoverCardListLambda(): Resource<List<DiscoverCardData>> =
    ServiceLocator.jupiterHost.queryDiscoverCards()
