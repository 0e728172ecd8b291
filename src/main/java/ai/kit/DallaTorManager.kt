package ai.kit

import android.content.Context

/**
 * Holds the one AI answer channel the virtual main page listens to. [observe] connects it for an
 * auth id (creating the [AIWebSocketKit] client on first use) and routes its replies to the
 * callback; [release] closes it, and the next [observe] builds a fresh client.
 */
object DallaTorManager {

    private var client: DallaTorClient? = null

    @Synchronized
    fun observe(context: Context, authId: String, callback: DallaTorCallback) {
        val current = client ?: AIWebSocketKit().also { client = it }
        current.login(context, authId, callback)
    }

    /** The connected client, or null before [observe] / after [release]. */
    fun getClient(): DallaTorClient? = client

    @Synchronized
    fun release() {
        client?.clear()
        client = null
    }
}
