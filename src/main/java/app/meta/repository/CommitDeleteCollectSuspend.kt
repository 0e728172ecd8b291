/*
 * Removes collected questions by wrapping their strings in a DeleteCollectRequestBody and sending
 * it to jupiterHost.deleteCollectedIntent.
 */
package app.meta.repository

import app.feature.ServiceLocator
import com.soltetec.base.framework.Resource
import com.soltetec.meta.ui.activity.home.discover.model.DeleteCollectRequestBody

suspend fun commitDeleteCollectSuspend(questions: List<String>): Resource<Any> {
    val body = DeleteCollectRequestBody(questions = questions)
    return ServiceLocator.jupiterHost.deleteCollectedIntent(body)
}
