/*
 * Shared click handler that accepts any clicked view and does nothing.
 */
package com.soltetec.meta.view.nanlysis

import android.view.View

object NoOpStockAreaClick : (View) -> Unit {
    override fun invoke(p1: View) {
    }
}
