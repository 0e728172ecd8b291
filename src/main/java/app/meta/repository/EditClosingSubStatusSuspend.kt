/*
 * Sends the given status as the only field of a JSON body to the marketApi of the supplied
 * MetaRepository, with no range check on the value.
 */
package app.meta.repository

import com.google.gson.JsonObject
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.ClosingSubStatus

suspend fun editClosingSubStatusSuspend(
    status: Int,
    metaRepository: MetaRepository
): Resource<ClosingSubStatus> {
    val body = JsonObject().apply { addProperty("status", status) }
    return metaRepository.marketApi.editClosingSubscription(body)
}
