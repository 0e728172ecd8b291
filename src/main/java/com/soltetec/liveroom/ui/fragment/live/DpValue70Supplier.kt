/*
 * Returns 70 passed through dpToPx, recomputed on every invoke.
 */
package com.soltetec.liveroom.ui.fragment.live

import app.support.numbers.dpToPx
import extensions.dpToPx

/** dp值解析(70) */
object DpValue70Supplier : () -> Int {
    override fun invoke(): Int = 70.dpToPx()
}
