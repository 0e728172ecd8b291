package app.store

import app.cache2.KvStore

/**
 * Stores the star market switch as a boolean in the key-value store, reading false until set.
 */
object StarMarketStore {

    fun setStarMarketEnabled(enabled: Boolean) {
        KvStore.putBool("com.nortevio.silve", "star_market_key", enabled)
    }

    fun isStarMarketEnabled(): Boolean =
        KvStore.getBoolOr("com.nortevio.silve", "star_market_key", false)
}
