/*
 * Runs a looping pager in which each page holds a list of stocks, bound into the page's
 * recycleView together with a shared click callback. When page 0 is bound, a one-shot layout
 * listener on the pager posts a measurement of that page's list. The pager's height is then set to
 * the list's full content height, so the pager wraps its first page.
 */
package com.soltetec.newstar.module.quote.optional.fennero.adapter

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.nortevio.arch.base.adapter.BaseLoopPagerAdapter
import com.lorneza.data.Stock
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemPlayCompletePageBinding

class PlayCompletePagerAdapter(
    viewPager: ViewPager,
    var onPlayItemClickListener: (view: View?, stock: Stock?) -> Unit
) :
    BaseLoopPagerAdapter<List<Stock>>(viewPager, R.layout.item_play_complete_page) {

    override fun bindView(view: View, position: Int, item: List<Stock>?) {
        val binder = ItemPlayCompletePageBinding.bind(view)
        binder.recycleView.setData(item)
        // The callback is copied into each page as it is bound. Reassigning
        // onPlayItemClickListener later only reaches pages bound after that.
        binder.recycleView.onPlayItemClickListener = onPlayItemClickListener
        // Only a bind at position 0 resizes the pager. Other pages are shown at the height that
        // page 0 produced.
        if (position == 0) {
            viewPager.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                    // Here view is the pager. The listener removes itself before resizing, because
                    // a change of height causes another layout that would otherwise call it again.
                    view.removeOnLayoutChangeListener(this)
                    binder.recycleView.scheduleHeightAdjust(viewPager)
                }
            })
        }
    }

    // Resizes the pager to the measured height of the page content
    fun View?.scheduleHeightAdjust(viewPager: ViewPager?) {
        val view = this ?: return
        // The post waits for the current layout pass to finish, so view.width has its laid-out
        // value.
        view.post {
            viewPager?.apply {
                // The width is fixed at the current width and the height is left unspecified, so
                // measuredHeight is the full height of the content.
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        view.width,
                        View.MeasureSpec.EXACTLY
                    ), View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    )
                )
                // The height is only written when it differs, which avoids a relayout that would
                // change nothing.
                if (layoutParams.height != view.measuredHeight) {
                    layoutParams = layoutParams.apply {
                        height = view.measuredHeight
                    }
                }
            }
        }
    }
}
