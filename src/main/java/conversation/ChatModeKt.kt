package conversation

import com.soltetec.meta.data.ZalriTiaChat

/**
 * True when the answer to this chat arrives asynchronously (streamed later, see isAsyncMode);
 * a null chat is not async.
 */
fun ZalriTiaChat?.isAsyncChat(): Boolean = this?.isAsyncMode() == true
