/*
 * Hosts the search home page: a network-dependent recommend block, a child banner fragment, a tab
 * view fragment and the search history list. initViews builds the child fragments only once the
 * fragment is added. initViewModel pushes each stockList update into historyView. History is
 * fetched when the view model is ready and again every time the page becomes visible to the user.
 */
package com.soltetec.meta.search

import fragments.FragmentUtils
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.meta.databinding.FragmentSearchHomeMetaBinding
import com.soltetec.meta.search.banner.MetaSearchHomeBannerFragment
import com.soltetec.meta.ui.fragment.diagnosishome.search.MetaSearchTabViewFragment
import app.view.NetworkUtils
import com.soltetec.utils.NetworkUtils as NetworkUtils2

class MetaSearchHomeFragment : BaseMVVMFragment<SearchDiagnosisHomeViewModel, FragmentSearchHomeMetaBinding>() {

    private var bannerFragment: MetaSearchHomeBannerFragment? = null

    override fun initViews() {
        if (!isAdded) return
        viewBinding.apply {
            // Visibility is decided once, from the network state at init, and nothing in this
            // class updates it later.
            llcRecommendMore.setVisibleOrGone(NetworkUtils2.isNetworkAvailable(requireContext()))
            bannerFragment = MetaSearchHomeBannerFragment.createFragment().also {
                FragmentUtils.addFragment(childFragmentManager, banner.id, it)
            }
            // replace keeps a single tab view fragment in its container, tagged "search_page" to
            // match its position argument.
            childFragmentManager.beginTransaction()
                .replace(
                    tabViewFragment.id,
                    MetaSearchTabViewFragment.newInstance(position = "search_page"),
                    "search_page"
                )
                .commit()
        }
    }

    override fun initViewModel() {
        bindViewModel {
            stockList.observe(this@MetaSearchHomeFragment) {
                viewBinding.historyView.setHistory(it)
            }
        }
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        NetworkUtils.isOfflineAndNotify(requireContext())
        // The offline notice only informs the user; the history fetch still runs on every visible
        // event.
        viewModel.fetchDiagnosisHistoryData()
    }

    override fun onViewModelReady() {
        viewModel.fetchDiagnosisHistoryData()
    }

    companion object {
        /**
         * 创建 MetaSearchHomeFragment 实例并返回。
         *
         * @return 新建的 MetaSearchHomeFragment 实例。
         */
        fun create() = MetaSearchHomeFragment()
    }
}
