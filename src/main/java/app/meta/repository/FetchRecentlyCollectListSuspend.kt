/*
 * Fetches one page of recently collected items, passing pageNo and pageSize unchanged to
 * jupiterHost.queryRecentlyCollected without validating either value.
 */
package app.meta.repository

import app.feature.ServiceLocator
import com.soltetec.base.framework.Resource
import com.soltetec.meta.ui.activity.home.discover.model.RecentlyCollectData

suspend fun fetchRecentlyCollectListSuspend(pageNo: Int, pageSize: Int): Resource<RecentlyCollectData>
    = ServiceLocator.jupiterHost.queryRecentlyCollected(pageNo, pageSize)
