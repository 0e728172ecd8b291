/*
 * Builds each page from a new ViewBinding and uses that binding as the page key. Its root is added
 * to and removed from the pager and matched against page views. The items list only sets the page
 * count.
 */
package com.nortevio.archmeta.base.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter

abstract class BaseViewPagerAdapter<T, VB : ViewBinding> : PagerAdapter() {

    var items: List<T>? = null

    /**
     * Must return a binding whose root is not attached yet, because instantiateItem adds it to the
     * container.
     */
    abstract fun createBinding(parent: ViewGroup): VB

    override fun instantiateItem(container: ViewGroup, position: Int): VB {
        val binding = createBinding(container)
        container.addView(binding.root)
        return binding
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView((obj as ViewBinding).root)
    }

    override fun getCount(): Int {
        return items.orEmpty().size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == (obj as ViewBinding).root
    }
}
