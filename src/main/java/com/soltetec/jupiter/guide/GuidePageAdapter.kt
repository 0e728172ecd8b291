/*
 * Supplies three full-screen welcome images to a ViewPager and closes the guide once. Each page is
 * inflated fresh, added to the container and used as its own key. The last page also shows a
 * finish image and closes the guide on tap, and the pager's swipe callback reaches the same
 * finishGuide.
 */
package com.soltetec.jupiter.guide

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.cache2.AppLaunchInfo
import com.google.common.collect.Lists
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import com.soltetec.jupiter.splash.SplashActivity

/**
 * Description: 欢迎页
 */
@NBSInstrumented
class GuidePageAdapter(var context: Context?) : PagerAdapter() {
    // guide page images (mipmap resources)
    private val imageIds: List<Int> = Lists.newArrayList(
        R.mipmap.gd_1,
        R.mipmap.gd_2,
        R.mipmap.gd_3
    )
    /**
     * Set on the first finishGuide call, so repeated swipe callbacks or taps close the guide only
     * once.
     */
    private var finished = false

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return imageIds.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = LayoutInflater.from(container.context)
            .inflate(R.layout.layout_guide_page, container, false)
        view.findViewById<ImageView>(R.id.image_bg).setImageResource(imageIds[position])
        val finishView = view.findViewById<ImageView>(R.id.image_finish)
        // With three images, position 2 is the last page.
        if (position == count - 1) {
            finishView.visibility = View.VISIBLE
            view.setOnClickListener { finishGuide() }
        } else {
            finishView.visibility = View.GONE
            view.setOnClickListener(null)
        }
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    fun finishGuide() {
        if (!finished) {
            // finished is set before the SplashActivity check. If the context is not a
            // SplashActivity, the guide never closes and later calls also do nothing.
            finished = true
            (context as? SplashActivity)?.let {
                AppLaunchInfo.setQuoteMenuShown(false)
                it.dismissGuideAndObserve()
            }
        }
    }
}
