/*
 * Returns 4 passed through dpToPx, recomputed on every invoke.
 */
package com.soltetec.liveroom.ui.fragment.live

import app.support.numbers.dpToPx
import extensions.dpToPx

/** dp值解析(4) */
object DpValue4Supplier : () -> Int {
    override fun invoke(): Int = 4.dpToPx()
}
