/*
 * Supplies the pages of the hot topic detail screen to a ViewPager. The tab titles string array
 * sets both how many pages there are and their titles, and every page is a fragment built for the
 * same topicId.
 */
package com.soltetec.newstar.module.quote.hottopic.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.soltetec.common.data.R
import com.soltetec.newstar.module.quote.hottopic.fragment.HotTopicNewsListFragment
import com.soltetec.newstar.module.quote.hottopic.fragment.HotTopicStockListFragment

/**
 * 热点详情页adapter
 */
class HotTopicDetailPageAdapter(val topicId: String, val context:Context, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    companion object {
        private const val NEWS_TAB_INDEX = 0//新闻tab
    }

    override fun getCount() = context.resources.getStringArray(R.array.hot_topic_detail_tab_titles).size

    override fun getPageTitle(position: Int): CharSequence = context.resources.getStringArray(R.array.hot_topic_detail_tab_titles)[position]

    /**
     * Only position 0 gets the news list. Every other position, however long the array is, gets
     * the stock list fragment.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == NEWS_TAB_INDEX) {//新闻
            HotTopicNewsListFragment.newInstance(topicId)
        } else {//概念股
            HotTopicStockListFragment.newInstance(topicId)
        }
    }

}
