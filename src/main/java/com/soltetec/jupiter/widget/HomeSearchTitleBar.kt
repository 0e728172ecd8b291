/*
 * A home search bar that shows either a static hint or a flipping marquee of hint strings. It
 * switches between a plain look and a highlighted look. Tapping the static hint opens the
 * "main_page" tab through RouterServices. setData installs the one SearchHintView factory on the
 * marquee and feeds it the list. setSelectStatusStyle swaps the background, text color and icon,
 * and passes the same flag to that factory.
 */
package com.soltetec.jupiter.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.news2.RouterServices
import app.support.numbers.getColorCompat
import app.support.numbers.getDrawableCompat
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import binding.ViewBindingProperty
import app.widget2.SearchHintView
import com.nortevio.marquee.MarqueeView
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.HomeTopSearchViewBinding

class HomeSearchTitleBar(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val viewBindingDelegate = ViewBindingProperty(HomeTopSearchViewBinding::class.java)
    private val viewBinding: HomeTopSearchViewBinding by viewBindingDelegate

    /**
     * Created once on first use by either setData or setSelectStatusStyle, starting with empty
     * hints. Both methods then act on this same instance.
     */
    private val mFactory: SearchHintView by lazy(MarqueeFactoryProvider())

    /**
     * Declared inner so it can reach this view's context when building the factory.
     */
    private inner class MarqueeFactoryProvider : () -> SearchHintView {
        override fun invoke(): SearchHintView =
            SearchHintView(context).apply { setHints(mutableListOf()) }
    }

    init {
        // Only the static hint gets a click listener here, and the marquee gets none.
        viewBinding.hintView.setClickListener(SearchHintClickListener(context))
    }

    class SearchHintClickListener(private val context: Context?) : (View) -> Unit {
        override fun invoke(p1: View) {
            // A null context makes the click do nothing.
            if (context != null) {
                // Opens the "main_page" tab through RouterServices.
                RouterServices.provider.openTab(context, "main_page")
            }
        }
    }

    /**
     * Exposes the bound marquee typed with FrameLayout items and String data, so callers can drive
     * it directly.
     */
    @Suppress("UNCHECKED_CAST")
    fun getMarqueeView(): MarqueeView<FrameLayout, String>? = viewBinding.marqueeView as MarqueeView<FrameLayout, String>?

    fun setData(list: List<String>?) {
        // The factory is set again on every call, before the hints change.
        viewBinding.marqueeView.setMarqueeFactory(mFactory)
        // A null or empty list shows the static hint and hides the marquee. The other branch does
        // the reverse.
        if (list == null || list.isEmpty()) {
            viewBinding.hintView.setVisible()
            viewBinding.marqueeView.stopFlipping()
            viewBinding.marqueeView.setGone()
        } else {
            // toMutableList hands the factory a copy, so later changes to the caller's list do not
            // reach it.
            mFactory.setHints(list.toMutableList())
            viewBinding.hintView.setGone()
            viewBinding.marqueeView.setVisible()
            viewBinding.marqueeView.startFlipping()
        }
    }

    /**
     * True selects the focus background, white hint text and stick icon. False restores the plain
     * background, grey text and title icon.
     */
    fun setSelectStatusStyle(isShowStyle: Boolean) {
        if (isShowStyle) {
            viewBinding.searchLayout.background =
                context.getDrawableCompat(R.drawable.shape_home_stick_search_focus_bg)
            viewBinding.hintView.setTextColor(context.getColorCompat(R.color.c_ffffff))
            viewBinding.leftIconView.setImageResource(R.mipmap.home_search_stick_icon_pic)
        } else {
            viewBinding.searchLayout.background =
                context.getDrawableCompat(R.drawable.shape_home_stick_search_bg)
            viewBinding.hintView.setTextColor(context.getColorCompat(R.color.c_7b7f87))
            viewBinding.leftIconView.setImageResource(R.mipmap.home_search_title_icon_pic)
        }
        // If setData has not run yet, this line creates the factory, so the highlight flag is
        // already set when hints arrive.
        mFactory.setHighlighted(isShowStyle)
    }


}
