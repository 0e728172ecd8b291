/*
 * Random source that calls ThreadLocalRandom.current() on every use rather than caching it,
 * because that instance belongs to the calling thread. Bounds follow ThreadLocalRandom: from is
 * inclusive, until is exclusive and must be greater than from.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import app.random.AbstractPlatformRandom

/**
 * 基于 ThreadLocalRandom 的随机数实现
 */
internal class ThreadLocalRandomImpl : AbstractPlatformRandom() {
    override val impl: Random
        get() = ThreadLocalRandom.current()

    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextLong(until: Long): Long {
        return ThreadLocalRandom.current().nextLong(until)
    }

    override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }

    override fun nextDouble(until: Double): Double {
        return ThreadLocalRandom.current().nextDouble(until)
    }
}
