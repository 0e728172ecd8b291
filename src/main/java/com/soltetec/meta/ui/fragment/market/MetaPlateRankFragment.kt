/*
 * Hosts the two ranking tabs in a pager that stays in step with a tab strip, and owns the card's
 * expand and collapse toggle. Tapping the toggle flips expanded and posts ChartConfig, which the
 * child lists use to resize. This fragment also receives that event: it reports the state through
 * clickExpandButton with chartCode and puts back the collapsed label. Tapping the main layout
 * opens a stock category screen. Event subscription runs from initViews to onDestroyView.
 */
package com.soltetec.meta.ui.fragment.market

import com.flyco.tablayout.listener.CustomTabEntity
import com.soltetec.meta.R
import com.soltetec.meta.data.CommonTabEntity
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentMetaPlateRankBinding
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import com.soltetec.meta.widget.FloatWindowManager
import likeaction.clickExpandButton
import app.live.ChartConfig
import app.live.setDebouncedClick as clickDebounce
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.service.ServiceHolder
import app.tabs.TabSelectionListener
import app.viewpager.setOnPageSelectedListener as onPageSelected

/**
 * 市场分析
 */
class MetaPlateRankFragment : ChartCardTitleFragment<MarketAnalysisViewModel, FragmentMetaPlateRankBinding>() {
	/**
	 * Optional argument filled in by newInstance, and it may be null.
	 */
	private var mZalriTiaChat by optionalArgument<ZalriTiaChat?>()
	/**
	 * Current card state. The toggle click flips it, and every ChartConfig event overwrites it.
	 */
	private var expanded = false
	
	override fun initViews() {
		registerSubscriber()
		if (!isAdded) return
		with(viewBinding) {
			viewPager.adapter = MetaPlateRankPagerAdapter(childFragmentManager)
			// The limit equals the tab count (2), so both child pages stay alive and both receive
			// expand events.
			viewPager.offscreenPageLimit = MetaPlateRankPagerAdapter.titles.size
			// Pager and tabs update each other, so a swipe or a tab tap moves the other one.
			viewPager.onPageSelected { tabLayout.currentTab = it }
			val tabs = ArrayList<CustomTabEntity>()
			for (title in MetaPlateRankPagerAdapter.titles) {
				tabs.add(CommonTabEntity(title, 0, 0))
			}
			tabLayout.setTabData(tabs)
			tabLayout.setOnTabSelectListener(TabSelectionListener().apply {
				onTabSelect = { viewPager.currentItem = it }
			})
			clMainLayout.clickDebounce {
				ServiceHolder.getService()?.openStockCategory(
					requireContext(),
					if (viewPager.currentItem == 0) 1 else 0,
					""
				)
				FloatWindowManager.instance.setFloatViewVisible()
			}
		}
		bindExpandClick()
	}
	
	override fun initViewModel() {
		super.initViewModel()
		sendApiSuccess2()
	}
	
	private fun bindExpandClick() {
		if (!isAdded) return
		with(viewBinding) {
			llShowMore.setOnClickListener {
				expanded = !expanded
				// Children and this fragment's own subscriber receive this event. The subscriber
				// then sets expanded to the value it already has.
				EventBus.getDefault().post(ChartConfig(expanded))
				if (expanded) {
					tvFold.text = resources.getString(R.string.meta_pack_up)
					ivFold.setImageResource(R.mipmap.meta_pack_up)
				} else {
					tvFold.text = resources.getString(R.string.meta_view_more)
					ivFold.setImageResource(R.mipmap.meta_view_more)
				}
			}
		}
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onCardExpandStatusEvent(event: ChartConfig) {
		if (!isAdded) return
		clickExpandButton(event.isEnabled, chartCode)
		if (!isAdded) return
		with(viewBinding) {
			expanded = event.isEnabled
			// The handler only puts back the collapsed label. The expanded label is set in the
			// toggle click.
			if (!event.isEnabled) {
				tvFold.text = resources.getString(R.string.meta_view_more)
				ivFold.setImageResource(R.mipmap.meta_view_more)
			}
		}
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		unregisterSubscriber()
	}
	
	companion object {
		fun newInstance(chat: ZalriTiaChat?): MetaPlateRankFragment =
			MetaPlateRankFragment().apply {
				mZalriTiaChat = chat
			}
	}
}
