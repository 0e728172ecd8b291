/*
 * Fetches the intent hint list from ServiceLocator.jupiter rather than jupiterHost, returning its
 * Resource unchanged.
 */
package app.meta.repository

import app.feature.ServiceLocator
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.IntentHintItemInfo

suspend fun getIntentHintSuspend(): Resource<List<IntentHintItemInfo>>
    = ServiceLocator.jupiter.getIntentHint()
