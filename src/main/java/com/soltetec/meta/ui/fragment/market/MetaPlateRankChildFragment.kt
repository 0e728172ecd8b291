/*
 * Shows one tab of the plate ranking as a short list of at most ten rows, sorted by a flag the
 * user can flip between descending and ascending. onViewModelReady maps the page index to a rank
 * type and asks the view model for data, and the observer set up in initViewModel then fills the
 * adapter. Tapping a row posts a question event and collapses the card that encloses this
 * fragment. A ChartConfig event from the event bus switches the list between a short fixed view
 * and a taller scrollable one. The subscription starts in initViews and ends in onDestroyView.
 */
package com.soltetec.meta.ui.fragment.market

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import resource.ui.onCallbackV2
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.meta.R
import com.soltetec.meta.data.SendQuestionEvent
import com.soltetec.meta.databinding.FragmentMetaPlateRankChildBinding
import com.soltetec.meta.ui.fragment.ChartCardManagerFragment
import app.live.ChartConfig
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getDrawableCompat
import extensions.getDrawableCompat

class MetaPlateRankChildFragment : BaseMVVMFragment<MarketAnalysisViewModel, FragmentMetaPlateRankChildBinding>() {
	//排序值，初始降序
	private var sortOrder: Int = 0
	
	//板块排行数据类型
	private var rankType = 2
	
	/**
	 * Created lazily on first use, so the click handler refers to the adapter's own data. A row
	 * with an empty or null PlateCode does nothing when tapped.
	 */
	private val adapter: MetaPlateRankAdapter by lazy {
		MetaPlateRankAdapter().apply {
			setOnItemClickListener { _, _, position ->
				val item = data[position]
				if (!item?.PlateCode.isNullOrEmpty()) {
					EventBus.getDefault().post(SendQuestionEvent("${item?.PlateCode ?: ""}的整体分析"))
					// The card may be several fragment levels up. If no ancestor is a
					// ChartCardManagerFragment, the loop ends at null and nothing collapses.
					var parentFragment: Fragment? = this@MetaPlateRankChildFragment.parentFragment
					// 向上查找直到找到 ChartCardManagerFragment 或 null
					while (parentFragment != null && parentFragment !is ChartCardManagerFragment) {
						parentFragment = parentFragment.parentFragment
					}
					if (parentFragment is ChartCardManagerFragment) {
						parentFragment.run { //展开状态下切换为收起
							if (isCardExpanded()) {
								toggleCardExpand()
							}
						}
					}
				}
			}
		}
	}
	
	override fun initViews() {
		// Registration comes before the isAdded check, so the subscription exists even on the
		// early return, and onDestroyView always removes it.
		registerSubscriber()
		if (!isAdded) return
		with(viewBinding) {
			rvList.adapter = adapter
			// The list stays still until an expand event turns scrolling on.
			setRecyclerviewScrollEnable(false)//默认不能滚动
			tvPercentText.setOnClickListener {
				// Flips between 0 (descending icon) and 1 (ascending icon), then fetches again
				// with the new order.
				sortOrder = if (sortOrder == 0) 1 else 0
				tvPercentText.setCompoundDrawablesWithIntrinsicBounds(
					null,
					null,
					requireContext().getDrawableCompat(if (sortOrder == 0) R.mipmap.meta_ic_sort_descending else R.mipmap.meta_ic_sort_ascending),
					null
				)
				onViewModelReady()
			}
		}
	}
	
	override fun initViewModel() = bindViewModel {
		plateStockData.observe(this@MetaPlateRankChildFragment) { resource ->
			resource.onCallbackV2 {
				onSuccess { data ->
					if (!data.Datas.isNullOrEmpty()) {
						// Only the first ten rows are shown. A null or empty Datas leaves the rows
						// already displayed in place.
						adapter.setNewData(data.Datas?.take(10))
					}
				}
			}
		}
	}
	
	override fun onViewModelReady() {
		// Page 0 (概念) uses rank type 2 and page 1 (行业) uses rank type 1. Any other index keeps the
		// last value, which starts at 2.
		when (mPosition) {
			0 -> {
				rankType = 2
			}
			
			1 -> {
				rankType = 1
			}
		}
		viewModel.fetchPlateRankData(rankType, sortOrder)
	}
	
	fun setRecyclerviewScrollEnable(enabled: Boolean) {
		// Sets a new layout manager on every call, and its vertical scrolling answers with the
		// captured flag.
		viewBinding.rvList.layoutManager = object : LinearLayoutManager(requireContext()) {
			override fun canScrollVertically(): Boolean {
				return enabled
			}
		}
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onCardExpandStatusEvent(event: ChartConfig) {
		if (!isAdded) return
		with(viewBinding) {
			setRecyclerviewScrollEnable(event.isEnabled)
			rvList.updateLayoutParams<ConstraintLayout.LayoutParams> {
				// Expanded gives a height of 302 dp, collapsed gives 96 dp, both converted to
				// pixels.
				height = (if (event.isEnabled) 302f else 96f).dpToPx()
			}
		}
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		unregisterSubscriber()
	}
	
	companion object {
		fun newInstance(position: Int): MetaPlateRankChildFragment =
			MetaPlateRankChildFragment().apply { this.mPosition = position }
	}
	
	/**
	 * Required argument, set by newInstance and read by onViewModelReady.
	 */
	private var mPosition by requiredArgument<Int>()
}
