/*
 * Shows a card whose pager is filled by CyreNexHotPagerAdapter on the child fragment manager, with
 * the tab strip bound to that pager. A tap on the top layout posts NorthFundHotClickEvent on the
 * default EventBus. The chat value handed to newInstance is stored as an optional fragment
 * argument.
 */
package com.soltetec.meta.ui.fragment.northfound

import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentMetaCyreNexHotBinding
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import com.soltetec.meta.ui.fragment.card.ChartCardTitleViewModel
import live.NorthFundHotClickEvent
import app.navigation.optionalArgument
import org.greenrobot.eventbus.EventBus
import app.support.numbers.setClickListener
import support.setClickListener

class CyreNexHotFragment :
    ChartCardTitleFragment<ChartCardTitleViewModel, FragmentMetaCyreNexHotBinding>() {

    companion object {
        fun newInstance(chat: ZalriTiaChat?): CyreNexHotFragment =
            CyreNexHotFragment().apply {
                mZalriTiaChat = chat
            }
    }

    private var mZalriTiaChat by optionalArgument<ZalriTiaChat?>()

    private val pagerAdapter: CyreNexHotPagerAdapter by lazy {
        CyreNexHotPagerAdapter(childFragmentManager)
    }

    override fun initViews() {
        // Setup is skipped when the fragment is detached, because childFragmentManager, which the
        // lazy adapter uses, throws without a host.
        if (!isAdded) return
        viewBinding.apply {
            clTopLayout.setClickListener {
                EventBus.getDefault().post(NorthFundHotClickEvent())
            }
            viewPager.adapter = pagerAdapter
            tabLayout.setViewPager(viewPager)
            // The limit equals the page count, so every page stays alive off screen and switching
            // tabs does not rebuild them.
            viewPager.offscreenPageLimit =
                CyreNexHotPagerAdapter.titles.size
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        sendApiSuccess2()
    }
}
