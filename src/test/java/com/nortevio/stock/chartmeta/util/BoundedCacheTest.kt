package com.nortevio.stock.chartmeta.util

import org.junit.Assert.assertEquals
import org.junit.Test

class BoundedCacheTest {

    /** A key the cache holds already, put again, is queued no second time. */
    @Test
    fun aKeyPutAgainIsQueuedOnce() {
        val cache = BoundedCache<String, Int>(15)
        repeat(3) { cache.put("sh600123", it) }
        assertEquals(listOf("sh600123"), cache.keyOrder.toList())
    }
}
