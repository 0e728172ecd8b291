package app.track

import app.quote.util2.KvStore

/**
 * Whether the push message list has unread messages, kept for the message entry badge and the
 * push tracking.
 */
object PushTrackHelper {

    private const val STORE_ID = "push_track"
    private const val KEY_HAS_UNREAD = "has_unread"

    @JvmStatic
    fun setHasUnread(hasUnread: Boolean) {
        KvStore.putBoolean(STORE_ID, KEY_HAS_UNREAD, hasUnread)
    }
}
