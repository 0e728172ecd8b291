/*
 * Fetches the people-ask string list straight from jupiterHost.queryPeopleAsk.
 */
package app.meta.repository

import app.feature.ServiceLocator
import com.soltetec.base.framework.Resource

suspend fun fetchPeopleAskListSuspend(): Resource<List<String>>
    = ServiceLocator.jupiterHost.queryPeopleAsk()
