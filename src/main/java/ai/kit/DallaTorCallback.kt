package ai.kit

import com.soltetec.meta.dallator.data.AIMessageReceive

/**
 * Receives the replies of a [DallaTorClient] session: each non-empty chunk as it arrives
 * ([onMessage]), the finished reply with its chunk count ([onCount]) and failures or timeouts
 * ([onError], with the session id or an error text).
 */
interface DallaTorCallback {

    fun onMessage(message: AIMessageReceive)

    fun onCount(message: AIMessageReceive)

    fun onError(error: String?)
}
