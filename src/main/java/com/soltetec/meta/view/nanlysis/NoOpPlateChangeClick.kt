/*
 * Shared click handler that takes the clicked view and does nothing.
 */
package com.soltetec.meta.view.nanlysis

import android.view.View

object NoOpPlateChangeClick : (View) -> Unit {
    override fun invoke(p1: View) {
    }
}
