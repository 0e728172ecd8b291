/*
 * Calls the subscription endpoints of the API, and each call runs inside the inherited request
 * helper.
 */
package com.soltetec.newstar.module.quote.metaassistant.model

import app.api2.ApiProvider
import com.google.gson.JsonObject
import w8.BaseRepository
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class AssistantRepository : BaseRepository() {
    /**
     * 同步监测状态
     */
    suspend fun fetchMonitoringStatus()= request {
        ApiProvider.jupiterApi.fetchSubscriptionInfo()
    }

    /**
     * 开启、关闭监测
     */
    suspend fun openOrCloseMonitoring(status:Int) = request {
        // The body is a JSON object with one field: status 1 is posted as {"status":1} with the
        // application/json media type.
        val map = JsonObject().apply {
            addProperty("status",status)
        }
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), map.toString())
        ApiProvider.jupiterApi.editSubscription(requestBody)
    }
}
