/*
 * Hosts one QuoteListFragment in the fl_fragment_container slot, added when this fragment's view
 * is created. Visibility changes are passed on to it: stopFragments when the user can no longer
 * see the page, and an offline warning followed by startFragments when it becomes visible again.
 * Tab lookup and tab selection also go to the child, and all of these calls do nothing until the
 * child exists.
 */
package com.soltetec.newstar.module.quote

import android.os.Bundle
import android.view.View
import app.quote.util.NetworkToasts
import app.support.numbers.getColorCompat
import com.nortevio.arch.NBLazyFragment
import com.soltetec.common.data.R
import com.soltetec.newstar.module.quote.quote.quotelist.QuoteListFragment
import presenter.BasePresenter2

class QuoteMainFragment : NBLazyFragment<BasePresenter2<*, *>>() {
    companion object {
        fun newInstance(): QuoteMainFragment {
            return QuoteMainFragment()
        }
    }

    /**
     * Set only by initQuoteList, so it is null before the view is created and the tab and
     * visibility methods are skipped silently until then.
     */
    private var listFragment: QuoteListFragment? = null

    override fun getLayoutResource(): Int {
        return R.layout.fragment_quote_main
    }

    /**
     * 获取某个tab的位置
     */
    fun findTabIndex(tabName: String): Int? = listFragment?.findTabPosition(tabName)

    fun initQuoteList() {
        setStatusBarColor(requireContext().getColorCompat(R.color.white))
        QuoteListFragment().apply {
            listFragment = this
        }.let {
            // Using replace means a repeated call swaps out the earlier child instead of stacking
            // a second one, and commitAllowingStateLoss lets the commit go ahead even after the
            // host state has been saved.
            childFragmentManager.beginTransaction().replace(R.id.fl_fragment_container, it).commitAllowingStateLoss()
        }
    }

    override fun onViewCreated(views: View, savedInstanceState: Bundle?) {
        super.onViewCreated(views, savedInstanceState)
        initQuoteList()
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        listFragment?.stopFragments()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // The offline warning is shown before the child fragments restart, so the user is told
        // about the connection before any data refresh begins.
        NetworkToasts.showNetworkErrorIfOffline(requireContext())
        listFragment?.startFragments()
    }

    fun selectQuoteTab(index: Int) {
        listFragment?.selectTab(index)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
