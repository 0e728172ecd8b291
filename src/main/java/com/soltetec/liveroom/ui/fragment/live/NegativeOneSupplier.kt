/*
 * Supplies the constant -1 as an Int on every invoke.
 */
package com.soltetec.liveroom.ui.fragment.live

/** 固定返回 -1 */
object NegativeOneSupplier : () -> Int {
    override fun invoke() = -1
}
