/*
 * Converts sizes between bytes, kilobytes and megabytes with a factor of 1024. There is one
 * singleton per source unit, each with the same six conversions for Int and Long input. Every
 * result is a Float, so SizeUnit.KB.toMB(2048) gives 2.0.
 */
package com.networkbench.agent.impl.oom.javaoom.monitor.utils

sealed class SizeUnit {
    abstract fun toByte(value: Int): Float
    abstract fun toKB(value: Int): Float
    abstract fun toMB(value: Int): Float
    abstract fun toByte(value: Long): Float
    abstract fun toKB(value: Long): Float
    abstract fun toMB(value: Long): Float

    /**
     * Dividing by 1024f makes the arithmetic Float, so BYTE.toMB(1048576) yields 1.0 and small
     * inputs keep their fraction instead of truncating to 0.
     */
    object BYTE : SizeUnit() {

        override fun toByte(value: Int): Float = value.toFloat()
        override fun toKB(value: Int): Float = value.div(1024f)
        override fun toMB(value: Int): Float = value.div(1024f).div(1024f)
        override fun toByte(value: Long): Float = value.toFloat()
        override fun toKB(value: Long): Float = value.div(1024f)
        override fun toMB(value: Long): Float = value.div(1024f).div(1024f)
    }

    object KB : SizeUnit() {
        override fun toByte(value: Int): Float = value.times(1024f)
        override fun toKB(value: Int): Float = value.toFloat()
        override fun toMB(value: Int): Float = value.div(1024f)
        override fun toByte(value: Long): Float = value.times(1024f)
        override fun toKB(value: Long): Float = value.toFloat()
        override fun toMB(value: Long): Float = value.div(1024f)
    }

    /**
     * Multiplying by Float factors avoids Int or Long overflow: MB.toByte(4096) gives about
     * 4.29e9, beyond Int range, but large results keep only Float precision.
     */
    object MB : SizeUnit() {
        override fun toByte(value: Int): Float = value.times(1024f).times(1024f)
        override fun toKB(value: Int): Float = value.times(1024f)
        override fun toMB(value: Int): Float = value.toFloat()
        override fun toByte(value: Long): Float = value.times(1024f).times(1024f)
        override fun toKB(value: Long): Float = value.times(1024f)
        override fun toMB(value: Long): Float = value.toFloat()
    }
}
