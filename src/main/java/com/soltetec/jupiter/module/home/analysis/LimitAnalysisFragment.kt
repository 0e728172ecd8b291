/*
 * Shows a short limit-analysis list that is reloaded from LimitAnalysisViewModel every 10 seconds
 * while the fragment is visible. Becoming visible, or calling refresh once added, disposes any
 * running timer and starts a new one that fetches at once; becoming invisible disposes it. Results
 * arrive through limitAnalysisLiveData: a non-empty list replaces the skeleton and fills at most
 * four rows plus the header's update time, while a null or empty list switches to the empty view.
 * Row child clicks report an analytics event with the stored source and log a stock-page event
 * through RouterServices.
 */
package com.soltetec.jupiter.module.home.analysis

import app.analytics.AnalyticsEvents
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.DefaultResourceObserver
import app.base.onCallback
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentLimitAnalysisBinding
import com.soltetec.jupiter.module.peldatec.performance.LimitUpPerformanceActivity
import com.soltetec.newstar.support.widget.ClosureOrdersDialog
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.common2.setStatusText
import app.support.numbers.dpToPx as dp2px
import app.support.numbers.setGone as gone
import app.support.numbers.setClickListener as onClick
import app.support.numbers.setVisible as visible
import app.format2.TimeUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import likeaction.stockPageParams
import app.skeleton.SkeletonHelper
import app.navigation.optionalArgument
import app.news2.RouterServices
import skeleton.SkeletonScreen

class LimitAnalysisFragment: BaseMVVMFragment<LimitAnalysisViewModel,FragmentLimitAnalysisBinding>() {

    companion object {
        /**
         * The source is stored in an argument-backed property and later sent as the analytics
         * source when a row is clicked.
         */
        fun newInstance(source: String?) = LimitAnalysisFragment().apply { mSource = source }
    }

    private var mSource: String? by optionalArgument()

    private var loader: SkeletonScreen? = null

    private var timerDisposable: Disposable? = null

    /**
     * Created on first use, with child clicks routed to this fragment's onItemChildClickListener.
     */
    private val adapter: LimitAnalysisAdapter by lazy {
        LimitAnalysisAdapter().apply {
            onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener(this@LimitAnalysisFragment::onItemChildClickListener)
        }
    }

    override fun initViews() {
        super.initViews()
        viewBinding.tvTitle3.onClick {
            ClosureOrdersDialog(requireContext()).show()
        }
        viewBinding.headerView.run {
            setTimeWithAction(action = {
                LimitUpPerformanceActivity.start(requireContext(), "main_page", 0L)
            })
        }
        viewBinding.rlEmpty.root.gone()
        viewBinding.rlEmpty.ivEmpty.apply {
            val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = 30.dp2px()
            this.layoutParams = layoutParams
        }
        viewBinding.rvContent.run {
            visible()
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = this@LimitAnalysisFragment.adapter
        }
        // Four skeleton rows cover the list until the first non-empty result hides them.
        loader = SkeletonHelper.showSkeleton(viewBinding.rvContent, R.layout.layout_skeleton_orders, 4, false)
    }

    override fun onInvisibleLazy(isFirst: Boolean) {
        super.onInvisibleLazy(isFirst)
        timerDisposable?.dispose()
    }

    override fun onVisibleLazy(isFirst: Boolean) {
        super.onVisibleLazy(isFirst)
        startPolling()
    }

    override fun initViewModel() {
        bindViewModel { limitAnalysisLiveData.observe(this@LimitAnalysisFragment){
            onCallback(it){
                setSuccessCallback {
                    // A null list gives hasData false and isError true, and an empty list gives
                    // hasData true and isError true. Both end in the empty view, but only null
                    // also hides the header time and passes true to setStatusText.
                    val isError = it.data.isNullOrEmpty()
                    val hasData = it.data != null
                    viewBinding.headerView.setTimeVisiable(hasData)
                    viewBinding.rlEmpty.msg.setStatusText(!hasData)
                    if (hasData && !isError) {
                        viewBinding.rvContent.visible()
                        viewBinding.rlEmpty.root.gone()

                        if (!isError) {
                            if (loader?.isShowing() == true) {
                                loader?.hide()
                            }
                            // Only the first four items are shown, and get(0) below cannot fail
                            // because this branch needs a non-empty list.
                            adapter.setNewData(it.data?.take(4))
                            it.data?.get(0)?.updateTime?.toLong()?.let { time ->
                                val theTime = if (time == 0L) "" else "${TimeUtils.formatMonthDayTimeGmt8(time)} 更新"
                                viewBinding.headerView.setTime(theTime)
                            }
                            viewBinding.headerView.setTimeVisiable(hasData)
                        }
                        // Returning here keeps the list visible and skips the switch to the empty
                        // state below.
                        return@setSuccessCallback
                    }
                    viewBinding.rvContent.gone()
                    viewBinding.rlEmpty.root.visible()
                }
            }
        } }
    }

    /** Fetches at once and restarts the 10-second polling; only once the fragment is attached. */
    fun refresh() {
        // Calls made before the fragment is added are ignored.
        if (isAdded) {
            startPolling()
        }
    }

    // Reloads the data every 10 seconds while the page is visible
    private fun startPolling() {
        // Disposing the previous subscription first keeps a single timer running. The zero initial
        // delay makes the first fetch immediate, ticks are handled on the main thread, and
        // AutoDispose ends the stream with this fragment's lifecycle.
        timerDisposable?.dispose()
        timerDisposable = Observable.interval(0, 10, TimeUnit.SECONDS,)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribeWith(object : DefaultResourceObserver<Long>() {
                override fun onNext(t: Long) {
                    super.onNext(t)
                    viewModel.fetchLimitAnalysis()
                }
            })
    }


    private fun onItemChildClickListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is read from this fragment's adapter data at the clicked position, and null
        // fields become empty strings in the tracked event.
        val item = this.adapter.data[position]

        AnalyticsEvents.trackAnalyzeClick(mSource ?: "", "daily_limit")
        trackEvent(item?.symbol ?: "", item?.market ?: "", item?.name ?: "", stockPageParams(item?.symbol ?: "", item?.name ?: "", "main_page","daily_analyze") as MutableMap<String, Any>)
    }

    private fun trackEvent(
        viewType: String,
        market: String,
        name: String,
        fields: MutableMap<String, Any>
    ) {
        RouterServices.provider.logEvent(requireContext(), viewType, market, name, 1, "", 1, extras = fields)
    }
}
