package com.soltetec.newstar.module.peldatec.individual.fragment

import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * Tab listener of the "看个股" tabs that hands each newly selected position to one callback;
 * reselecting the current tab does nothing.
 */
class TabSelectListener : OnTabSelectListener {

    private var onSelect: ((Int) -> Unit)? = null

    fun setOnSelect(onSelect: (position: Int) -> Unit) {
        this.onSelect = onSelect
    }

    override fun onTabSelect(position: Int) {
        onSelect?.invoke(position)
    }

    override fun onTabReselect(position: Int) {}
}
