/*
 * Disables input, shows progress only while the float window is showing, then calls
 * refreshZalriTia on the fragment.
 */
package com.soltetec.meta.ui.activity.home

import com.soltetec.meta.widget.FloatWindowManager

internal class ViewRefreshAction(private val fragment: MetaVirtualMainFragment) {
    fun invoke() {
        fragment.setInputEnabled(false)
        if (FloatWindowManager.instance.isShowing) {
            fragment.metaListener?.showProgress()
        }

        fragment.refreshZalriTia()
    }
}
