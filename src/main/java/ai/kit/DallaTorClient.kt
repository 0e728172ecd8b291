package ai.kit

import android.content.Context

/**
 * A streaming AI answer channel (implemented by [BaseDallaTorService]): [login] connects for an
 * auth id and registers the callback, [setAuth] starts a session, [clear] stops it and frees the
 * connection.
 */
interface DallaTorClient {

    fun login(context: Context, authId: String, dallaTorCallback: DallaTorCallback)

    fun setAuth(sessionId: String?, authorization: String?)

    fun clear()
}
