/*
 * Builds one SearchRecommendMoreFragment for each SearchRecommendBean in a fragment pager. Each
 * page gets its tab name, its data, and flags marking it as the first or last page.
 */
package com.soltetec.meta.search.recommend

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.soltetec.meta.data.SearchRecommendBean

class RecommendAdapter (fm: FragmentManager,val searchRecommendBeans: List<SearchRecommendBean>): FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return searchRecommendBeans.size
    }

    override fun getItem(position: Int): Fragment {
        val bean = searchRecommendBeans[position]
        // data!! throws when a bean has no data.
        return SearchRecommendMoreFragment.newInstance(bean.isTabName,bean.data!!,position == 0,position == searchRecommendBeans.size - 1)
    }
}
