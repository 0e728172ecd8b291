/*
 * Shows the empty state of the optional stock analysis page. It embeds a recommendation child
 * fragment and offers two add buttons that open search or stock recognition through one shared
 * result launcher. When either screen returns, the page posts OptionalRefreshEvent only if the
 * stock group now has entries. Its event subscription lasts only while the fragment is lazily
 * visible, and during that time FlagHolder events show or hide the recommendation container.
 */
package com.soltetec.newstar.module.quote.optional.fennero.fragment

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentFenneRoEmptyBinding
import com.soltetec.newstar.module.search.SearchActivity
import com.soltetec.newstar.module.stockrecognition.view.StockRecognitionActivity
import common.flag.FlagHolder
import events.OptionalRefreshEvent
import app.support.numbers.setClickListener
import fragments.FragmentUtils
import app.optional.OptionalStockManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.optional.track.OptionalAnalyticsTracker

/**
 * Description: 自选股分析空状态
 */
class FenneRoEmptyFragment : BaseMVVMFragment<LifecycleViewModel, FragmentFenneRoEmptyBinding>() {

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. Both add buttons share it, so a return from either activity
     * runs onSearchResult.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onSearchResult(it)
    }

    companion object {
        fun create(): FenneRoEmptyFragment {
            return FenneRoEmptyFragment()
        }
    }

    /**
     * The result code and data are ignored, and the stock group is read again instead. A refresh
     * is posted only when it has stocks, so returning without adding any leaves this empty state
     * in place.
     */
    private fun onSearchResult(it: ActivityResult) {
        val optionList = OptionalStockManager.getStocksInGroup("全部")
        if (optionList.isNotEmpty()) {
            EventBus.getDefault().post(OptionalRefreshEvent())
        }
    }

    override fun initViews() {
        super.initViews()
        // The recommendation fragment always goes into fvMoreRecommend, and FlagHolder events
        // later toggle that container's visibility.
        FragmentUtils.showFragment(
            childFragmentManager, viewBinding.fvMoreRecommend.id,
            OptionalEmptyRecommendFragment.newInstance()
        )
        viewBinding.ivAdd.setClickListener {
            resultLauncher.launch(SearchActivity.createIntentWithEntranceOnly(activity, true))
            OptionalAnalyticsTracker.trackAddStockClick()
        }
        viewBinding.ivAddAi.setClickListener {
            OptionalAnalyticsTracker.trackOptionalButtonClick(
                "optional_analyze_page", "ocr_page"
            )
            resultLauncher.launch(StockRecognitionActivity.createIntent(requireContext(), false))
        }
    }

    override fun initViewModel() {
        //not impl
    }

    /**
     * Unsubscribing on hide pairs with subscribing in onVisibleLazy, so FlagHolder events reach
     * this fragment only while it is visible.
     */
    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        unregisterSubscriber(this)
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        registerSubscriber(this)
    }

    /**
     * This runs on the main thread because it changes view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOptionRecommendEvent(event: FlagHolder) {
        viewBinding.fvMoreRecommend.run {
            visibility = if (event.enabled) View.VISIBLE else View.GONE
        }
    }
}
