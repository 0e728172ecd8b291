/*
 * Hosts a tab strip whose titles come from the view model and switches one container between child
 * chart fragments, with one shown at a time. A tab click goes through showTabFragment, which
 * reuses cached instances for tabs 0 to 2 and hides the previous fragment. While visible, the
 * fragment is registered on the event bus and holds a trade subscription for the category's stock;
 * both are released when it becomes invisible.
 */
package com.soltetec.meta.ui.fragment.analysis

import android.view.View
import androidx.fragment.app.Fragment
import app.live.ChartConfig
import app.live.StockDataLoader
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.socket.SubscriptionRegistry
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaHardenAnalysisLayoutBinding
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HardenAnalysisFragment : BaseMVVMFragment<HardenAnalysisViewModel, MetaHardenAnalysisLayoutBinding>() {
    private val mCategoryInfo by requiredArgument<CategoryInfo>()
    private val mZalriTiaChat by optionalArgument<ZalriTiaChat?>()
    private var currentFragment: Fragment? = null
    private var tradeDataFragment: TradeDataFragment? = null
    private var plateConceptFragment: PlateConceptFragment? = null
    private var scoreInformationFragment: ScoreInformationFragment? = null
    private var refreshSubscription: SubscriptionRegistry? = null
    private var tabIndex = 0

    override fun initViews() {
        super.initViews()
        showTabFragment(tabIndex)
    }

    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        // Stops the refresh before leaving the event bus, the reverse of the order used in
        // onUserVisible.
        cancelStockRefresh()
        unregisterSubscriber()
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        registerSubscriber()
        startStockRefresh()
    }

    override fun initViewModel() {
        with(viewModel) {
            tabTitles.observe(this@HardenAnalysisFragment) {
                // Each click passes the item's position to showTabFragment, so the title order
                // must match the index mapping there.
                binding.radioGroup.setItems(it) { _, index ->
                    showTabFragment(index)
                }
            }
        }
    }

    fun showTabFragment(index: Int) {
        val fragment: ChartCardTitleFragment<*, *> = when (index) {
            0 -> {
                tradeDataFragment ?: TradeDataFragment.newInstance(mCategoryInfo, mZalriTiaChat)
                    .apply { tradeDataFragment = this }
            }
            1 -> {
                plateConceptFragment ?: PlateConceptFragment.newInstance(mCategoryInfo, mZalriTiaChat)
                    .apply { plateConceptFragment = this }
            }
            2 -> {
                scoreInformationFragment ?: ScoreInformationFragment.newInstance(mCategoryInfo, mZalriTiaChat)
                    .apply { scoreInformationFragment = this }
            }
            else -> {
                // Any index other than 0, 1 or 2 builds a new RelevantInformationFragment on each
                // call, and no field keeps it.
                RelevantInformationFragment.newInstance(mCategoryInfo, mZalriTiaChat)
            }
        }
        // When detached, the instance above is still created and cached, but nothing is shown and
        // currentFragment keeps its old value.
        if (isAdded) {
            binding.apply {
                childFragmentManager.beginTransaction().apply {
                    currentFragment?.also {
                        hide(it)
                    }
                    // Fragments added earlier are only hidden, so they keep their state and are
                    // shown again instead of being added twice.
                    if (fragment.isAdded) {
                        show(fragment)
                    } else {
                        add(binding.fragmentContainer.id, fragment)
                        show(fragment)
                    }
                    // Commits even after the host state was saved, accepting that the switch may
                    // be lost on restore.
                    commitAllowingStateLoss()
                }
            }
            currentFragment = fragment
        }
    }

    fun startStockRefresh() {
        // Finishing the previous registry first leaves a single trade request active when
        // visibility toggles repeatedly.
        cancelStockRefresh()
        refreshSubscription = StockDataLoader.requestTrades(mCategoryInfo.stock)
    }

    fun cancelStockRefresh() {
        refreshSubscription?.finishAll()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardExpandStatusEvent(event: ChartConfig) {
        if (!isAdded) return
        // An enabled ChartConfig hides the tab strip, and a disabled one shows it again.
        binding.radioGroup.visibility = if (event.isEnabled) View.GONE else View.VISIBLE
    }

    override fun initData() {}

    companion object
}
