/*
 * Shows a compact, auto-scrolling marquee of real-time news on the home screen and hides the whole
 * block when there is nothing to show. The view model is asked for data in initData and again in
 * refreshData. Results come back through the homeData observer into updateList, which toggles the
 * container, fills marqueeFactory and decides whether the marquee flips. The lazy visibility
 * callbacks pause flipping while the fragment is hidden and resume it when shown. Tapping an item
 * opens its article, and the "more" area opens RealTimeListActivity.
 */
package com.soltetec.jupiter.module.home.realtime

import android.view.View
import app.base.onCallbackV2
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentHomeRealTimeBinding
import com.soltetec.jupiter.module.home.data.RealTimeBean
import com.soltetec.jupiter.module.home.realtime.viewmodel.RealTimeViewModel
import app.view.GradientDrawables as DrawableUtils
import app.realtime.ui.RealTimeItemCreator
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import support.toIntOrZero
import app.webbridge.WebViewActivityUtil

class HomeRealTimeFragment : BaseMVVMFragment<RealTimeViewModel, FragmentHomeRealTimeBinding>() {

    /**
     * Built on first access with an empty list, so the visibility and update code can read items
     * before any data has arrived.
     */
    private val marqueeFactory: RealTimeItemCreator by lazy {
        RealTimeItemCreator(requireContext()).apply {
            items = emptyList()
        }
    }

    override fun initViews() {
        super.initViews()
        viewBinding.tabLayout.background = DrawableUtils.createRoundRect(
            requireContext().getColorCompat(R.color.c_dfdfdf),
            4
        )
        viewBinding.llMore.apply {
            background = DrawableUtils.createRoundRect(
                requireContext().getColorCompat(R.color.c_dfdfdf),
                4
            )
            // Passes "main_page" as the page source, which the list activity reads as its
            // page_source extra.
            setClickListener {
                RealTimeListActivity.start(requireContext(), "main_page")
            }
        }
        viewBinding.marqueeView.setMarqueeFactory(marqueeFactory)
        // Ignores clicked objects that are not RealTimeBean; a null newsId or title is sent as an
        // empty string.
        viewBinding.marqueeView.setOnItemClickListener { view, o, i ->
            if (o is RealTimeBean) {
                startActivity(
                    WebViewActivityUtil.openArticle(
                        context = requireContext(),
                        newsId = o.newsId ?: "",
                        type = "7_mul_24",
                        title = o.title ?: "",
                        source = "main_page"
                    )
                )
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.fetchHomeRealTimeData()
    }

    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        viewBinding.marqueeView.stopFlipping()
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        // Only exactly one item stops flipping; zero items also starts flipping, because 0 is not
        // 1.
        if (marqueeFactory.items.size.toIntOrZero() == 1) {
            viewBinding.marqueeView.stopFlipping()
        } else {
            viewBinding.marqueeView.startFlipping()
        }
    }

    override fun initViewModel() {
        bindViewModel {
            observe(homeData) {
                // A message result clears the block; an error result passes showEmpty so that
                // already visible data is kept.
                it.onCallbackV2 {
                    messageCallback {
                        updateList(null)
                    }
                    errorCallback {
                        updateList(null, true)
                    }
                    onSuccess {
                        updateList(it)
                    }
                }
            }
        }
    }

    /**
     * Public so an owner can trigger a re-fetch; the result goes through the same homeData
     * observer.
     */
    fun refreshData() {
        viewModel.fetchHomeRealTimeData()
    }

    /**
     * 更新数据
     */
    private fun updateList(list: List<RealTimeBean>?, showEmpty: Boolean = false) {
        // Example: an error while the block is visible returns early and leaves the old items on
        // screen. A message result, or an error while the block is hidden, sets it to gone.
        if (list.isNullOrEmpty()) {
            if (viewBinding.clParent.visibility == View.VISIBLE && showEmpty) {
                return
            }
            viewBinding.clParent.setGone()
        } else {
            viewBinding.llMore.setVisible()
            viewBinding.clParent.setVisible()
            marqueeFactory.setItems(list)
            // A single item stays still instead of flipping to itself.
            if (list.size == 1) viewBinding.marqueeView.stopFlipping() else viewBinding.marqueeView.startFlipping()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): HomeRealTimeFragment {
            return HomeRealTimeFragment()
        }
    }
}
