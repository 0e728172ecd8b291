/*
 * Declares one RxJava 2 Retrofit call that posts a voice-assistant request object and returns a
 * wrapped intention result.
 */
package com.sina.ggt.httpprovider

import com.sina.ggt.httpprovider.data.vachat.VoiceIntentionBean
import com.sina.ggt.httpprovider.data.vachat.VoiceIntentionRequest
import com.sina.ggt.httpprovider.entity.Result

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface VoiceIntentionApi {

    /**
     * The body converter serializes the request, and nothing is sent until subscription.
     */
    @POST("rjhy-ai-gateway/api/v3/gw/assistant")
    fun getVoiceIntention(@Body voiceIntentionRequestBean: VoiceIntentionRequest): Observable<Result<VoiceIntentionBean>>
}
