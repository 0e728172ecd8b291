/*
 * Loads the circulating major shareholders for one category and shows them in a list; tapping
 * anywhere opens a quotation detail screen for that category's stock. Once the view model is
 * ready, the request runs on the IO scheduler and delivers its result on the main thread. A
 * successful result keeps up to ten holders and posts ChartOptions(enabled = false); a failed or
 * errored load clears the cached list and posts a default ChartOptions. A later ChartConfig event
 * redraws the cached list using that event's isEnabled flag. The subscriber is registered in
 * onCreate and removed in onDestroy, which also cancels any pending request.
 */
package com.soltetec.meta.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.live.ChartConfig
import app.live.ChartOptions
import app.live.StockHolder2 as StockHolder
import app.service.ServiceHolder
import app.support.numbers.setClickListener
import support.setClickListener
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.LineType
import com.lorneza.data.Stock
import com.soltetec.base.data.DetailLocation
import com.soltetec.base.data.TabLocation
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaTradableShareholdersChartBinding
import com.soltetec.meta.ui.adapter.ShareholdersAdapter
import com.soltetec.meta.widget.FloatWindowManager
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovidermeta.data.quote.HsShareHolderResult
import com.sina.ggt.httpprovider.data.vip.RequestDataEi
import com.sina.ggt.httpprovider.lifecycle.unSub
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.ui.CallbackObserver

class TradableShareholdersChartFragment : BaseMVVMFragment<LifecycleViewModel, MetaTradableShareholdersChartBinding>() {

    /**
     * Required argument: its id is sent as the request symbol, and its name, code and market fill
     * the Stock that is opened on tap.
     */
    private var mCategoryInfo: CategoryInfo by requiredArgument()
    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument()

    private var adapter: ShareholdersAdapter? = null
    /**
     * Holds the first page of holders from the last successful load, or null after a failed load,
     * and is reused by ChartConfig events.
     */
    private var shareholders: MutableList<HsShareHolderResult.HsShareHolder.ShareHolder>? = null
    private var subscription: Disposable? = null

    override fun initViews() {
        super.initViews()
        if (!isAdded) {
            return
        }
        adapter = ShareholdersAdapter()

        viewBinding.flowStockHolderRecyclerView.adapter = adapter
        viewBinding.root.setClickListener {
            openStockDetail()
        }
        // Returns false so the list still handles scrolling itself; every gesture ending in
        // ACTION_UP also clicks the root, so a tap on a row opens the detail screen too.
        viewBinding.flowStockHolderRecyclerView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                viewBinding.root.performClick()
            }
            false
        }
    }

    override fun onViewModelReady() {
        loadShareholders(mCategoryInfo.id)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun expandStatusChange(event: ChartConfig) {
        if (!isAdded) {
            return
        }
        // Uses the cached list, which is null until a load succeeds.
        adapter?.updateShareholders(shareholders, event.isEnabled)
    }

    private fun openStockDetail() {
        FloatWindowManager.getInstance().setFloatViewVisible()
        val stock = Stock()
        // Null category fields become empty strings.
        stock.name = mCategoryInfo.name ?: ""
        stock.symbol = mCategoryInfo.code ?: ""
        stock.market = mCategoryInfo.market ?: ""
        ServiceHolder.primaryService?.openQuotationDetailLocationActivity(
            requireContext(),
            stock,
            DetailLocation(
                lineType = LineType.avg,
                tabLocation = TabLocation.TAB_INTRODUCTION,
                isBottomTab = true
            ),
            "",
            mZalriTiaChat?.intent,
            true
        )
        // Posted only after the detail screen has been requested.
        EventBus.getDefault().post(StockHolder(stock))
    }

    @SuppressLint("AutoDispose")
    private fun loadShareholders(symbol: String) {
        // Cancels any earlier request so its late response cannot overwrite a newer one.
        subscription?.unSub()
        subscription = HttpApiFactory.getFeatureNewQuoteRx2().getShareHolderS(RequestDataEi(symbol))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackObserver<HsShareHolderResult>() {
                override fun onNext(t: HsShareHolderResult) {
                    super.onNext(t)
                    // Success needs both errorCode 0 and non-null data; anything else takes the
                    // failure branch.
                    if (t.errorCode == 0 && t.data != null) {
                        EventBus.getDefault().post(ChartOptions(enabled = false))
                        // With a null or empty list, the date text and adapter stay as they were,
                        // even though ChartOptions(false) was already posted.
                        t.data?.MajorShareholdersCirculation?.takeIf {
                            it.isNotEmpty()
                        }?.let {
                            // The date shown comes from the last entry of the full list, not the
                            // kept page.
                            viewBinding.tvFlowTime.text = it.last().DateTim
                            // Keeps at most ten entries: 23 holders give chunks of 10, 10 and 3,
                            // so the first 10 are kept, while 4 holders stay 4. takeIf guarantees
                            // the list is non-empty, so first() has a chunk to return.
                            shareholders = it.chunked(10).first().toMutableList()
                            adapter?.updateShareholders(shareholders)
                        }
                    } else {
                        shareholders = null
                        EventBus.getDefault().post(ChartOptions())
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    shareholders = null
                    EventBus.getDefault().post(ChartOptions())
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerSubscriber(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterSubscriber(this)
        // Stops a pending request so its callbacks do not run after the fragment is destroyed.
        subscription?.unSub()
    }

    override fun initViewModel() {}

    companion object {

        /**
         * Both values are stored through the argument delegates before the fragment is attached.
         */
        fun newInstance(category: CategoryInfo, zalriTiaChat: ZalriTiaChat?): Fragment {
            return TradableShareholdersChartFragment().apply {
                this.mCategoryInfo = category
                this.mZalriTiaChat = zalriTiaChat
            }
        }
    }
}
