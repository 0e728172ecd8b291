/*
 * Supplies ViewPager pages by inflating layoutId for each position, tagging the view with that
 * position and letting a subclass fill it through bindView. Because the count is Int.MAX_VALUE,
 * the pager keeps scrolling, so subclasses must wrap the position onto their data.
 */
package com.soltetec.meta.ui.fragment.diagnosishome.stockrecommend

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

abstract class BaseLoopViewPagerAdapter : PagerAdapter() {

    var layoutId = 0

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getCount(): Int {
        return Int.MAX_VALUE
    }

    abstract fun bindView(view: View, position: Int)

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(layoutId, container, false)
        // GalleryViewPager reads this tag back as the page's pager position.
        view.tag = position
        bindView(view, position)
        container.addView(view)

        return view
    }
}
