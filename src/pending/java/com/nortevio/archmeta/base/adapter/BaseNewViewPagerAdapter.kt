/*
 * Inflates layoutResId fresh for each page and hands the view to the subclass's bindItem together
 * with that position's item. The inflated view itself serves as the page key.
 */
package com.nortevio.archmeta.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

abstract class BaseNewViewPagerAdapter<T : Any> : PagerAdapter() {

    var items: List<T>? = null

    /**
     * Stays 0 until set. It must name a real layout before any page is created, because
     * instantiateItem inflates it.
     */
    var layoutResId: Int = 0

    abstract fun bindItem(itemView: View, position: Int, item: T?)

    fun getItem(position: Int): T? {
        // Returns null for a missing list or an out-of-range position: with three items, position
        // 3 gives null.
        return if (items?.size ?: 0 > position) {
            items?.get(position)
        } else {
            null
        }
    }

    override fun getItemPosition(`object`: Any): Int {
        // Treats every page as changed, so notifyDataSetChanged rebuilds all pages instead of
        // keeping the existing views.
        return PagerAdapter.POSITION_NONE
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return items.orEmpty().size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val v = LayoutInflater.from(container.context).inflate(layoutResId, container, false)
        bindItem(v, position, getItem(position))
        container.addView(v)
        return v
    }

}
