/*
 * Builds a stock profile page from two child fragments: an intro section in first_frame, created
 * from the Stock stored under "key_stock", and a detail list in second_frame, created from that
 * stock's symbol. The host registers a callback on the detail fragment. After each render, the
 * callback posts a resize of second_frame. If the measured content fits on the screen,
 * second_frame is stretched to fill the remaining height; otherwise it wraps its content.
 * Pull-to-refresh asks the detail fragment to load again, which leads back through the same
 * callback and resize.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms.stockprofile

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.support.numbers.dpToPx
import app.format2.DisplayUtil
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentStockProfileBinding
import com.soltetec.newstar.module.quote.detail.individual.pms.stockprofile.fragment.ProfileDetailFragment
import com.soltetec.newstar.module.quote.detail.individual.pms.stockprofile.fragment.ProfileIntroFragment
import fragments.FragmentUtils

/**
 * 资料主页面
 */
class StockProfileFragment : BaseMVVMFragment<LifecycleViewModel, FragmentStockProfileBinding>() {

    private var introFragment: ProfileIntroFragment? = null
    /**
     * Kept as a field so the refresh listener can reach the same instance that initViews attached.
     */
    private var detailFragment: ProfileDetailFragment? = null

    companion object {
        /**
         * The stock may be null; it is stored under the same "key_stock" key that initViews reads
         * back.
         */
        fun newInstance(stock: Stock?): StockProfileFragment {
            return StockProfileFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable("key_stock", stock)
                arguments = bundle
            }
        }
    }

    override fun initData() {}

    override fun initViewModel() {}

    override fun initViews() {
        // This is null if no stock was passed. A null symbol then reaches the detail fragment, and
        // that fragment loads nothing.
        val stock = arguments?.getParcelable<Stock>("key_stock")

        // 简介 Fragment
        introFragment = ProfileIntroFragment.newInstance(stock)
        FragmentUtils.loadFragment(childFragmentManager, R.id.first_frame, introFragment)

        // 条目 Fragment
        detailFragment = ProfileDetailFragment.newInstance(stock?.symbol)
        // Registered before the fragment is attached, so the first render already reaches the
        // host's resize.
        detailFragment?.setOnDataLoaded { postLayoutAdjust() }
        FragmentUtils.loadFragment(childFragmentManager, R.id.second_frame, detailFragment)
    }

    /**
     * 数据加载完成后等一帧再测量布局高度，保证 measuredHeight 已刷到最新
     */
    fun postLayoutAdjust() {
        val binding = this.binding
        binding.scrollView.post { adjustLayoutHeight(binding) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding
        binding.refreshLayout.setOnRefreshListener {
            // finishRefresh is called right away rather than after the new data arrives, so the
            // spinner does not wait for loading.
            detailFragment?.initData()
            binding.refreshLayout.finishRefresh()
        }
    }

    private fun adjustLayoutHeight(binding: FragmentStockProfileBinding) {
        // Leaves early when detached, because requireContext below would throw without a context.
        context ?: return

        val firstFrameHeight = binding.firstFrame.measuredHeight
        val secondFrameHeight = binding.secondFrame.measuredHeight
        val hintTextHeight = binding.hintText.measuredHeight
        val titleHeight = binding.titleText.measuredHeight
        // A fixed 85dp is added for vertical space that the four measured views do not cover.
        val otherHeight = 85.dpToPx()

        // Example with 85dp at 255px: 600 + 900 + 60 + 80 + 255 = 1895 against a 1920px screen
        // fits, so the else branch runs.
        val totalContentHeight =
            firstFrameHeight + secondFrameHeight + hintTextHeight + titleHeight + otherHeight
        val screenHeight = DisplayUtil.getScreenHeight(requireContext())

        if (totalContentHeight > screenHeight) {
            // 内容高度超过屏幕高度，使用自适应高度
            binding.secondFrame.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(15.dpToPx(), 0, 15.dpToPx(), 14.dpToPx())
            }
        } else {
            // 内容高度未超过屏幕，计算剩余可用高度
            val availableHeight = DisplayUtil.getScreenHeight(requireContext()) -
                    (firstFrameHeight + hintTextHeight + titleHeight + otherHeight)

            // Continuing the example, availableHeight = 1920 - (600 + 60 + 80 + 255) = 925, so
            // second_frame grows from 900 to 925.
            binding.secondFrame.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                availableHeight
            ).apply {
                // Both branches set the same 15dp side and 14dp bottom margins, because assigning
                // new LayoutParams drops the margins set earlier.
                setMargins(15.dpToPx(), 0, 15.dpToPx(), 14.dpToPx())
            }
        }
    }
}
