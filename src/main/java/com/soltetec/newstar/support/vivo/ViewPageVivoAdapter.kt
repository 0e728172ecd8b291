/*
 * Chooses between two title sets and two fragment factories, using a remote config flag that is
 * read once when the adapter is built. getTitles, getCount and getItem all branch on the same
 * flag, so the page count matches the chosen title array. Each create method must handle every
 * index of its matching array.
 */
package com.soltetec.newstar.support.vivo

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.common.RemoteConfig

abstract class ViewPageVivoAdapter(private val context: Context, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    /**
     * Read only at construction, so later config changes do not affect this adapter instance.
     */
    private val isVivoHideTab = RemoteConfig.isVivoHideHkUsStock(context)

    protected abstract fun getVivoTitles(): Array<String>

    protected abstract fun getNormalTitles(): Array<String>

    protected abstract fun createVivoFragment(position: Int): Fragment

    protected abstract fun createNormalFragment(position: Int): Fragment

    fun getTitles(): Array<String> {
        return if (isVivoHideTab) getVivoTitles() else getNormalTitles()
    }

    override fun getCount(): Int {
        return if (isVivoHideTab) getVivoTitles().size else getNormalTitles().size
    }

    override fun getItem(position: Int): Fragment {
        return if (isVivoHideTab) createVivoFragment(position) else createNormalFragment(position)
    }
}
