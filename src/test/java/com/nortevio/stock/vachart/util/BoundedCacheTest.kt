package com.nortevio.stock.vachart.util

import org.junit.Assert.assertEquals
import org.junit.Test

class BoundedCacheTest {

    /** A key the cache holds already, put again (two charts asking for one source), is queued no second time. */
    @Test
    fun aKeyPutAgainIsQueuedOnce() {
        val cache = BoundedCache<String, Int>(20)
        repeat(3) { cache.putIfAbsent("sh600123_MACD", it) }
        assertEquals(listOf("sh600123_MACD"), cache.keyQueue.toList())
    }
}
