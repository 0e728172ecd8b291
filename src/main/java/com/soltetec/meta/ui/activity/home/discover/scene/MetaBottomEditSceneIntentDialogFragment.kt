/*
 * Shows a bottom-sheet dialog that lists a scene card's metrics in a flow layout and lets the user
 * remove them, but never below three. Added metrics arrive through EventBus, and the confirm
 * button saves the list. On view creation it registers for events and loads the card's metrics by
 * card code. It posts that list as a sticky MetricListHolder, then loads recommended metrics into
 * a tabbed pager. The adapter's data list is shared state: item clicks, onAddMetricEvent and
 * commitAddCardMetric all read or change it in place.
 */
package com.soltetec.meta.ui.activity.home.discover.scene

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.library.flowlayout.FlowLayoutManager
import com.soltetec.base.dialog.JupiterBaseDialog
import com.soltetec.meta.R
import com.soltetec.meta.databinding.FragmentBottomEditSceneIntentDialogBinding
import com.soltetec.meta.ui.activity.home.discover.model.DiscoverCardData
import com.soltetec.meta.ui.activity.home.discover.model.MetricData
import com.soltetec.meta.ui.activity.home.discover.scene.adapter.MetaRecommendIndicatorPagerAdapter
import com.soltetec.meta.ui.activity.home.discover.scene.adapter.MetaRemoveCardMetricAdapter
import model.ConfirmAddMetricEvent as CommitSuccessEvent
import model.MetricHolder
import model.MetricListHolder
import model.MetricWrapper
import model.RootTouchEvent
import valnetro.ValneTroEvent
import app.meta.repository.MetaRepository
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.setClickListener
import support.setClickListener
import ktx.visible
import support.invisible
import app.viewpager.setOnPageSelectedListener
import com.soltetec.utils.NetworkUtils as NetworkUtils2
import app.util5.ToastUtils
import ui.drawable.GradientBuilder
import likeaction.clickEditPage
import resource.ui.onCallbackV2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 场景编辑页，添加指标
 *
 */
class MetaBottomEditSceneIntentDialogFragment : JupiterBaseDialog() {

    /**
     * Assigned in onCreateView; every later use goes through ?. or run, so callbacks that fire
     * without a view do nothing.
     */
    private var binding: FragmentBottomEditSceneIntentDialogBinding? = null
    private val viewModel by lazy { MetaRepository() }
    /**
     * Backed by the fragment arguments and set by newInstance; when absent, the card code sent to
     * the repository falls back to an empty string.
     */
    private var data: DiscoverCardData? by optionalArgument()

    private var indicatorPagerAdapter: MetaRecommendIndicatorPagerAdapter? = null

    /**
     * Replaced in onViewCreated because onDestroyView cancels it, and a cancelled scope cannot
     * launch new coroutines.
     */
    private var recommendScope = MainScope()

    /**
     * Set true when the recommendation request fails and false when it succeeds; while true,
     * removal clicks are refused with the network toast.
     */
    private var loading = false

    private val adapter by lazy {
        MetaRemoveCardMetricAdapter().apply {
            setOnItemClickListener { adapter, _, position ->

                if (!loading && NetworkUtils2.isNetworkAvailable(requireContext())) {
                    // The clicked item is read before the size check, so it is only used once
                    // removal is allowed.
                    val metricData = adapter.data[position] as MetricData
                    // Three is the floor. With three or fewer items, the click is ignored.
                    if (adapter.data.size <= 3) {
                        return@setOnItemClickListener
                    }
                    // Removed locally first, then a MetricWrapper carrying the removed item is
                    // posted so other subscribers can react.
                    adapter.data.removeAt(position)
                    notifyDataSetChanged()
                    EventBus.getDefault().post(MetricWrapper(metricData))
                    clickEditPage(
                        "删除指标",
                        ""
                    )
                    // Example: with four items, one click leaves three, so the delete icon is
                    // hidden on every item to show that the floor is reached.
                    if (adapter.data.size == 3) {
                        (adapter.data as List<MetricData>).forEach {
                            it.showDeleteIcon = false
                        }
                        notifyDataSetChanged()
                    }
                } else {
                    ToastUtils.instance.show("当前网络异常，请稍后重试")
                }
            }
        }
    }

    /**
     * The sheet takes 77% of the screen height. On a 2000 px tall screen, 2000 × 0.77 = 1540 px.
     */
    override fun getHeight(): Int = (resources.displayMetrics.heightPixels * 0.77f).toInt()

    override fun windowAnimations(): Int = R.style.BottomDialogAnimationWithLeftEnter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentBottomEditSceneIntentDialogBinding.inflate(inflater)
        return binding?.root
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Pairs with registerSubscriber in onViewCreated, so events stop arriving once the dialog is
     * dismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        unregisterSubscriber(this)
    }

    override fun onDestroyView() {
        recommendScope.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerSubscriber(this)
        // The root-view listener is attached only after the dialog is shown. It returns true,
        // which consumes the touch, and broadcasts a RootTouchEvent.
        dialog?.setOnShowListener {
            dialog?.window?.decorView?.rootView?.setOnTouchListener { _, _ ->
                EventBus.getDefault().post(RootTouchEvent())
                true
            }
        }
        binding?.run {
            etCardTitle.text = data?.name
            etCardTitle.setClickListener {
                dismiss()
            }

            val gradientBuilder = GradientBuilder(requireContext()).apply {
                setCornerRadiusDp(14)
                setSolidColor(requireContext().getColorCompat(R.color.meta_btn_start))
            }
            ivCardConfirm.background = gradientBuilder.build()

            // Without a network, the dialog stays open and nothing is saved. Otherwise it
            // dismisses first and then saves.
            ivCardConfirm.setClickListener {
                if (!NetworkUtils2.isNetworkAvailable(requireContext())) {
                    ToastUtils.instance.show("当前网络异常，请稍后重试")
                    return@setClickListener
                }

                dismiss()
                commitAddCardMetric()
                clickEditPage(
                    "场景编辑完成",
                    ""
                )
            }
            rvList.layoutManager = FlowLayoutManager()
            rvList.adapter = adapter
        }
        // A fresh scope is needed here for fetchRecommendCardMetric, because onDestroyView cancels
        // the previous one.
        recommendScope = MainScope()
        fetchDiscoverCardMetric()
    }

    private fun commitAddCardMetric() {
        // A standalone MainScope is used, so recommendScope cancellation in onDestroyView does not
        // reach the save started right after dismiss().
        MainScope().launch {
            val metricKeyList = viewModel.saveMetrics(data?.code ?: "", adapter.data)
            if (metricKeyList.isSuccess) {
                EventBus.getDefault().post(CommitSuccessEvent())
            }
        }
    }

    private fun fetchDiscoverCardMetric() {
        // The recommendation fetch is started from each of onSuccess, onError and onProgress, so
        // recommendations load even when the card's own metrics fail.
        MainScope().launch {
            viewModel.fetchDiscoverCardMetric(data?.code ?: "")
                .onCallbackV2 {
                    onSuccess {
                        it.metrics?.let { data ->
                            if (data.size == 3) {
                                data.forEach {
                                    it.showDeleteIcon = false
                                }
                            }
                            adapter.setNewData(data)
                            // Posted sticky, so subscribers that register after this point still
                            // receive the current list.
                            EventBus.getDefault().postSticky(MetricListHolder(data))
                        }
                        fetchRecommendCardMetric()
                    }
                    onError {
                        fetchRecommendCardMetric()
                    }

                    onProgress {
                        fetchRecommendCardMetric()
                    }
                }
        }
    }

    private fun fetchRecommendCardMetric() {
        recommendScope.launch {
            viewModel.fetchRecommendCardMetricList()
                .onCallbackV2 {
                    onSuccess {
                        loading = false
                        binding?.run {
                            progressContent.showContent()
                            // When the list is empty, the pager and tabs are left without an
                            // adapter and the visibility of tvMore is not changed.
                            if (it.isNotEmpty()) {
                                tvMore.visible()
                                indicatorPagerAdapter =
                                    MetaRecommendIndicatorPagerAdapter(
                                        childFragmentManager,
                                        it as MutableList<com.soltetec.meta.ui.activity.home.discover.model.RecommendCardMetricData>
                                    )
                                viewPager.adapter = indicatorPagerAdapter
                                // The offscreen limit equals the page count, so every
                                // recommendation page is kept alive rather than recreated on
                                // swipes.
                                viewPager.offscreenPageLimit = it.size
                                tabLayout.setViewPager(viewPager)
                                viewPager.setOnPageSelectedListener { position ->
                                    clickEditPage(
                                        "推荐场景标题",
                                        it[position].analysisSurface
                                    )
                                }
                            }
                        }
                    }
                    onError {
                        // Failure shows the error state, hides tvMore and sets loading, which
                        // blocks metric removal until a later success clears it.
                        loading = true
                        binding?.run {
                            tvMore.invisible()
                            progressContent.showError()
                        }
                    }
                }
        }
    }

    companion object {
        /**
         * The card is stored through the optionalArgument delegate, so it is available from the
         * arguments by the time onViewCreated reads it.
         */
        fun newInstance(data: DiscoverCardData): MetaBottomEditSceneIntentDialogFragment {
            return MetaBottomEditSceneIntentDialogFragment().apply {
                this.data = data
            }
        }
    }

    // 添加指标
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddMetricEvent(event: MetricHolder) {
        // The event's metric is copied before its flag is set, so the posted object itself is not
        // changed. Every item gets its delete icon back because the list now holds at least one
        // more than before. For example, three items become four, so removal is allowed again.
        val metricData = event.metricData.copy()
        metricData.showDeleteIcon = true
        adapter.data.forEach {
            it.showDeleteIcon = true
        }
        // New metrics are inserted at the front of the list.
        adapter.data.add(0, metricData)
        adapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddMetricEvent(event: ValneTroEvent) {
        // Dismisses only when the fragment is both added and visible.
        if (isVisible && isAdded) {
            dismiss()
        }
    }
}
