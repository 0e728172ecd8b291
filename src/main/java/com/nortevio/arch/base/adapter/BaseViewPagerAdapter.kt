/*
 * Builds a ViewBinding for each page and uses that binding as the page object, so removing and
 * matching pages both go through its root view.
 */
package com.nortevio.arch.base.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter

abstract class BaseViewPagerAdapter<T, VB : ViewBinding>() : PagerAdapter() {
    /**
     * The page count comes from this list, and assigning it does not itself notify the pager.
     */
    var items: List<T>? = null

    override fun instantiateItem(container: ViewGroup, position: Int): VB {
        val binding = createBinding(container)
        container.addView(binding.root)
        return binding
    }
    abstract fun createBinding(container: ViewGroup): VB
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView((obj as VB).root)
    }
    override fun getCount(): Int {
        return items?.size ?: 0
    }
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == (obj as VB).root
    }
}
