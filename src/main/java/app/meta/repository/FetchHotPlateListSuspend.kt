/*
 * Fetches the hot plate list by delegating directly to jupiterHost.queryHotPlates, returning its
 * Resource unchanged.
 */
package app.meta.repository

import app.feature.ServiceLocator
import com.soltetec.base.framework.Resource
import com.soltetec.meta.ui.activity.home.discover.model.HotPlateBean

suspend fun fetchHotPlateListSuspend(): Resource<List<HotPlateBean>>
    = ServiceLocator.jupiterHost.queryHotPlates()
