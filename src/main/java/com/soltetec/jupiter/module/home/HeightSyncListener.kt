/*
 * Runs once on the first layout of the view it is registered on, then copies the scroll view's
 * height onto the stock radar container's layout params.
 */
package com.soltetec.jupiter.module.home

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.soltetec.jupiter.databinding.FragmentHomeBinding

/**
 * After the next layout, gives the stock radar container the height of the scroll view.
 */
class HeightSyncListener(private val binding: FragmentHomeBinding) : View.OnLayoutChangeListener{
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first, so later layouts, including one set off by the new params, do not call it
        // again.
        view.removeOnLayoutChangeListener(this)

        val calculatedHeight = binding.nsv.height
        // A height of 0 leaves the params unchanged, and because the listener has already been
        // removed there is no retry.
        if (calculatedHeight != 0) {
            binding.run {
                val layoutParams = stockMarketRadar.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = calculatedHeight
                stockMarketRadar.layoutParams = layoutParams
            }
        }
    }
}
