/*
 * Copies the scroll view's height onto the fragment container's LinearLayout params after a layout
 * pass. The listener removes itself before reading, so it runs only once, and a zero height leaves
 * the params unchanged.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan

import android.view.View
import android.widget.LinearLayout
import com.soltetec.jupiter.databinding.LayoutJalveVanBinding

/**
 * 首次布局后将 fragmentContainer 的高度设为 marketScrollView 的高度
 */
class ContainerHeightSyncListener(
    private val binding: LayoutJalveVanBinding,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // 只测量一次即可，不需要重复监听
        v.removeOnLayoutChangeListener(this)
        val height = binding.marketScrollView.height
        if (height != 0) {
            // The cast requires the container's parent to be a LinearLayout.
            val containerParams = binding.fragmentContainer.layoutParams as LinearLayout.LayoutParams
            containerParams.height = height
            binding.fragmentContainer.layoutParams = containerParams
        }
    }
}
