/*
 * Fetches hot events by delegating directly to jupiterHost.queryHotEvents and returning its
 * Resource unchanged.
 */
package app.meta.repository

import app.feature.ServiceLocator
import com.soltetec.base.framework.Resource
import com.soltetec.meta.ui.activity.home.discover.model.HotEventsBean

suspend fun fetchHotEventsListSuspend(): Resource<HotEventsBean>
    = ServiceLocator.jupiterHost.queryHotEvents()
