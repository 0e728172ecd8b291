/*
 * Shows a borderless dialog, 80% of the screen wide, with a two-column grid of four recommended
 * stocks from the model. If the fetch fails or returns fewer than four items, it shows a fixed
 * list of four instead. onCreateView sizes the window and inflates the layout. onViewCreated then
 * builds the grid and close button, subscribes to the model's live data and only then requests
 * data, so the adapter exists before any result arrives. A grid tap and the close button both
 * dismiss the dialog and then run dismissCallback, and the other lifecycle overrides wrap the
 * superclass calls with tracing and analytics hooks.
 */
package com.soltetec.jupiter.splash.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import binding.FragmentViewBindingDelegate
import app.support.numbers.getScreenWidth
import app.support.numbers.setClickListener
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.DialogNoviceGuideKayCallBinding
import com.soltetec.jupiter.splash.ui.RecommendStockAdapter
import com.soltetec.meta.data.MetaRecommendStockBeanItem
import com.soltetec.meta.model.MetaDiagnosisModel
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import resource.ui.onCallback

/**
 * 新手引导 - 重点关注弹窗
 * 展示推荐股票列表
 */
@NBSInstrumented
class NoviceGuideKeyCallDialogFragment : DialogFragment() {

    companion object {}

    private val viewBinding by FragmentViewBindingDelegate(DialogNoviceGuideKayCallBinding::class.java, this)
    /**
     * Each dialog instance creates its own model. Its live data is observed, and its fetch
     * started, in observeRecommendStocks.
     */
    private val viewModel = MetaDiagnosisModel()
    /**
     * Stays null until initViews runs, so the result handlers reach it through safe calls.
     */
    private var adapter: RecommendStockAdapter? = null
    /**
     * The host sets this before showing the dialog. It runs right after dismiss on both close
     * paths, and when it is null nothing runs.
     */
    var dismissCallback: (() -> Unit)? = null

    @SuppressLint("ResourceType")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            NoviceGuideKeyCallDialogFragment::class.java.name,
            "com.soltetec.jupiter.splash.dialog.NoviceGuideKeyCallDialogFragment",
            container
        )
        // requestWindowFeature only works before the dialog's content is set, so the window is
        // configured here, before the view is returned.
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }?.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            setDimAmount(0f)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp = attributes
            // Width is a fixed fraction of the screen, e.g. a 1080 px screen gives an 864 px wide
            // dialog, while the height follows the content.
            lp.width = (context.getScreenWidth() * 0.8f).toInt()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.dimAmount = 0.7f
            // Assigning attributes back is what pushes the edited layout params to the window.
            attributes = lp
        }
        // The view is not attached here (attachToRoot false), because the fragment attaches the
        // view it receives.
        val view = inflater.inflate(R.layout.dialog_novice_guide_kay_call, container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd(
            NoviceGuideKeyCallDialogFragment::class.java.name,
            "com.soltetec.jupiter.splash.dialog.NoviceGuideKeyCallDialogFragment"
        )
        return view
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeRecommendStocks()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * 初始化视图
     */
    private fun initViews() {
        viewBinding.apply {
            // 设置 RecyclerView
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
            // Tapping any stock closes the dialog and notifies the host; the tapped item is not
            // used here.
            adapter = RecommendStockAdapter().apply {
                clickCallback = {
                    dismiss()
                    dismissCallback?.invoke()
                }
            }
            recyclerView.adapter = adapter

            // 关闭按钮点击
            close.setClickListener {
                dismiss()
                dismissCallback?.invoke()
            }
        }
    }

    /**
     * 观察推荐股票数据
     */
    private fun observeRecommendStocks() {
        // Only the count decides between live and fallback data: four or more results show the
        // first four (e.g. six results show items 0 to 3), while fewer than four are discarded
        // entirely rather than mixed with defaults.
        viewModel.recommendStockData.observe(this) { resource ->
            resource.onCallback {
                onSuccess {
                    if (resource.data.size >= 4) {
                        adapter?.setNewData(resource.data.take(4))
                    } else {
                        // 如果股票不足4只，使用默认股票
                        adapter?.setNewData(buildDefaultStocks())
                    }
                }
                // An error shows the same fallback list, so the grid never stays empty after a
                // finished fetch.
                onError {
                    // 失败时使用默认股票
                    adapter?.setNewData(buildDefaultStocks())
                }
            }
        }

        // The requested count of 4 matches the take(4) limit and the size of the fallback list.
        viewModel.fetchRecommendStockData(4)
    }

    /**
     * 构建默认股票列表
     */
    private fun buildDefaultStocks(): List<MetaRecommendStockBeanItem> {
        // A fresh fixed list of four entries, each with market, name and symbol, used whenever
        // live data is short or missing.
        return listOf(
            MetaRecommendStockBeanItem(market = "sh", name = "贵州茅台", symbol = "600519"),
            MetaRecommendStockBeanItem(market = "sz", name = "宁德时代", symbol = "300750"),
            MetaRecommendStockBeanItem(market = "sh", name = "伊利股份", symbol = "600887"),
            MetaRecommendStockBeanItem(market = "sh", name = "工商银行", symbol = "601398")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so that the creation work falls inside the trace,
        // and it ends after.
        NBSTraceEngine.startTracingInFragment(NoviceGuideKeyCallDialogFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(NoviceGuideKeyCallDialogFragment::class.java.name)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Forwards hidden-state changes to the analytics helper after the superclass has handled
        // them.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        // The session pause is recorded before the superclass pause, and the analytics pause after
        // it.
        NBSFragmentSession.getInstance().fragmentSessionPause(NoviceGuideKeyCallDialogFragment::class.java.name, this)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        // The begin and end resume hooks bracket super.onResume so that its duration is measured.
        NBSFragmentSession.fragmentSessionResumeBegin(
            NoviceGuideKeyCallDialogFragment::class.java.name,
            "com.soltetec.jupiter.splash.dialog.NoviceGuideKeyCallDialogFragment"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            NoviceGuideKeyCallDialogFragment::class.java.name,
            "com.soltetec.jupiter.splash.dialog.NoviceGuideKeyCallDialogFragment"
        )
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onStart() {
        // The start hooks bracket super.onStart in the same way as the resume hooks.
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            NoviceGuideKeyCallDialogFragment::class.java.name,
            "com.soltetec.jupiter.splash.dialog.NoviceGuideKeyCallDialogFragment",
            this
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            NoviceGuideKeyCallDialogFragment::class.java.name,
            "com.soltetec.jupiter.splash.dialog.NoviceGuideKeyCallDialogFragment"
        )
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The visibility hint goes to both tracing and analytics around the superclass call.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, NoviceGuideKeyCallDialogFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
