/*
 * Shows the empty watchlist state and hosts the recommendation list as a child fragment. It offers
 * two entries, stock search and stock recognition, and both start through one shared result
 * launcher. When either screen returns, the launcher checks whether any stock is now saved and, if
 * so, posts a refresh event for the portrait page. While shown, the fragment listens on EventBus
 * for a FlagHolder, which the recommend child posts to show or hide its container.
 */
package com.soltetec.jupiter.module.portrait.ui

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.optional.OptionalStockManager
import app.optional.track.OptionalAnalyticsTracker
import app.support.numbers.setClickListener
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentOptionalPortraitEmptyBinding
import com.soltetec.jupiter.module.portrait.data.OptionalPortraitRefreshEvent
import com.soltetec.newstar.module.search.SearchActivity
import com.soltetec.newstar.module.stockrecognition.view.StockRecognitionActivity
import common.flag.FlagHolder
import fragments.replaceFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Path      : com.soltetec.jupiter.module.portrait.ui
 * describe  : 自选股空状态组合页面
 */

internal class OptionalPortraitEmptyFragment :
    BaseMVVMFragment<LifecycleViewModel, FragmentOptionalPortraitEmptyBinding>() {


    override fun initViewModel() {
    }

    override fun initViews() {
        super.initViews()
        with(viewBinding) {
            // The recommend list lives in a child fragment inside the container (fvMoreRecommend).
            childFragmentManager.replaceFragment(container.id, OptionalPortraitEmptyRecommendFragment.create())
            ivAdd.setClickListener {
                launcher.launch(
                    SearchActivity.createIntentWithEntranceOnly(
                        activity,
                        true
                    )
                )
                OptionalAnalyticsTracker.trackAddStockClick()

            }
            ivAddAi.setClickListener {
                OptionalAnalyticsTracker.trackOptionalButtonClick("optional_analyze_page","ocr_page")
                launcher.launch(
                    StockRecognitionActivity.createIntent(
                        requireContext(),
                        false
                    )
                )
            }
        }
    }

    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        unregisterSubscriber(this)
    }

    /**
     * Subscribing on each lazy show and unsubscribing on each hide keeps FlagHolder events away
     * while the fragment is off screen.
     */
    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        registerSubscriber(this)
    }

    /**
     * A true flag shows the recommend container. A false flag, posted by the child when there is
     * no network, hides it with GONE so it takes no space.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOptionRecommendEvent(event: FlagHolder) {
        viewBinding.container.visibility = if (event.enabled) View.VISIBLE else View.GONE
    }

    /**
     * This is a property initializer, so it runs at construction, before the fragment is created,
     * as the Activity Result API requires. The result code and data are ignored.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        //有无自选股
        val optionList = OptionalStockManager.getStocksInGroup("全部")
        // If no stock is saved after returning, nothing is posted and the empty state stays.
        if (optionList.isNotEmpty()) {
            EventBus.getDefault().post(OptionalPortraitRefreshEvent())
        }
    }

    companion object

}
