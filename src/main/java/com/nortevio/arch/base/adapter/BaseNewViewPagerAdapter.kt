/*
 * Base pager that inflates a fresh copy of one layout for every page and never reuses views.
 * Subclasses bind each item, and setItems replaces the data and refreshes the pager.
 */
package com.nortevio.arch.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.PagerAdapter

abstract class BaseNewViewPagerAdapter<T>(@LayoutRes private val layoutRes: Int) : PagerAdapter() {
    private var items: List<T>? = null

    fun getItem(position: Int): T? {
        val items = items
        // Returns null when items is unset or the position is out of range, so bindView must
        // accept a null item.
        return if (items != null && items.size > position) {
            items[position]
        } else {
            null
        }
    }

    fun setItems(items: List<T>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return items?.size ?: 0
    }

    override fun getItemPosition(obj: Any): Int {
        // Every page is reported as changed, so notifyDataSetChanged destroys and re-instantiates
        // all visible pages.
        return PagerAdapter.POSITION_NONE
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(layoutRes, container, false)
        bindView(view, position, getItem(position))
        container.addView(view)
        return view
    }

    abstract fun bindView(view: View, position: Int, item: T?)
}
