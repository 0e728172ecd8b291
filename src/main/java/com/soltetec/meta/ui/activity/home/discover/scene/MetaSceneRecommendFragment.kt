/*
 * Fragment that shows one recommended scene card: its metrics in a flow-layout list, a tips icon
 * and an action to put the card on the home page. newInstance stores the card, and initViews reads
 * it back to fill the list and choose the label for tvToHome. Tapping a metric posts a TabItem2 on
 * EventBus and logs the click. Tapping the add action calls MetaRepository.queryByCode and, on
 * success, posts a CodeName event.
 */
package com.soltetec.meta.ui.activity.home.discover.scene

import android.graphics.Color
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.library.flowlayout.FlowLayoutManager
import com.soltetec.meta.R
import com.soltetec.meta.databinding.FragmentMetaSceneRecommendBinding
import com.soltetec.meta.ui.activity.home.discover.model.DiscoverRecommendCardData
import com.soltetec.meta.ui.activity.home.discover.model.MetricData
import com.soltetec.meta.ui.activity.home.discover.scene.adapter.MetaSceneAdapter
import com.soltetec.meta.ui.activity.home.discover.viewmodel.VirtualDiscoverViewModel
import ui.drawable.GradientBuilder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import likeaction.clickScenePage
import model.CodeName
import model.TabItem2
import app.navigation.optionalArgument
import org.greenrobot.eventbus.EventBus
import app.meta.repository.MetaRepository
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import support.toIntOrZero
import app.util5.ToastUtils

class MetaSceneRecommendFragment : BaseMVVMFragment<VirtualDiscoverViewModel, FragmentMetaSceneRecommendBinding>() {


    companion object Factory {
        fun newInstance(
            data: DiscoverRecommendCardData
        ): MetaSceneRecommendFragment {
            return MetaSceneRecommendFragment().apply {
                mData = data
                // cardStatus is a plain field, so it is not kept with mData; initViews derives it
                // again from mData's flag before using it.
                cardStatus = data.flag.toIntOrZero()
            }
        }
    }

    // 0: can still be shown on the home page, 1: already added
    private var cardStatus = 0

    /**
     * Stays null until newInstance sets it; when null, initViews skips the list, label and add
     * action.
     */
    private var mData: DiscoverRecommendCardData? by optionalArgument<DiscoverRecommendCardData?>()

    val repository by lazy {
        MetaRepository()
    }
    private val adapter by lazy {
        MetaSceneAdapter().apply {
            // The item at position in adapter.data is cast to MetricData, so any other item type
            // would throw here.
            setOnItemClickListener { adapter, _, position ->
                (adapter.data[position] as MetricData).also {
                    // A null metric or type is sent as an empty string; the third value is a fixed
                    // page label.
                    EventBus.getDefault().post(
                        TabItem2(
                            it.metric ?: "",
                            it.type ?: "",
                            "发现页"
                        )
                    )
                    clickScenePage("场景tab",it.metric.orEmpty())
                }
            }
        }
    }

    override fun initViews() {
        // requireContext throws when the fragment is not attached, so all view setup waits for
        // isAdded.
        if (isAdded) {
            viewBinding.run {
                mainLayout.background = GradientBuilder(requireContext()).apply {
                    setCornerRadiusDp(8)
                    // Colours use the #AARRGGBB form, so the first two hex digits set the
                    // transparency.
                    setSolidColor(Color.parseColor("#b3ffffff"))
                    setStrokeWidth(0.5F)
                    setStrokeColor(Color.parseColor("#80CCCCCC"))
                }.build()

                rvList.layoutManager = FlowLayoutManager()
                rvList.adapter = adapter

                topLayout.background = GradientBuilder(requireContext()).apply {
                    setCornerRadiusDp(8)
                    setSolidColor(Color.parseColor("#f4f4f4"))

                }.build()

                mData?.also { data ->
                    adapter.setNewData(data.metrics)
                    cardStatus = data.flag.toIntOrZero()
                    // A status other than 0 or 1 leaves tvToHome as the layout defines it, with no
                    // click action.
                    when (cardStatus) {
                        0 -> {
                            tvToHome.text = "展示在首页"
                            tvToHome.setTextColor(Color.parseColor("#238AE6"))
                            tvToHome.setClickListener {
                                clickScenePage("展示在首页","")
                                addCardToHome(data)
                            }
                        }
                        1 -> {
                            tvToHome.text = "已添加"
                            tvToHome.setTextColor(requireContext().getColorCompat(R.color.text_999))
                        }
                    }
                }

                ivTips.setOnClickListener {
                    val dialog = MetaSceneCardTipsDialog()
                    // The dialog is shown with an empty tag.
                    dialog.show(childFragmentManager, "")
                }
            }
        }
    }

    private fun addCardToHome(data: DiscoverRecommendCardData) {
        // MainScope runs on the main dispatcher, so the toast and the EventBus post happen on the
        // main thread.
        MainScope().launch {
            // A null code is sent as an empty string.
            val result = repository.queryByCode(data.code.orEmpty(), 2)
            // Only a successful result posts the CodeName event; a failure shows a retry message
            // and posts nothing.
            if (result.isSuccess) {
                ToastUtils.instance.show("已将该场景应用到首页")
                EventBus.getDefault().post(
                    CodeName(data.code.orEmpty(), data.name.orEmpty())
                )
            } else {
                ToastUtils.instance.show("应用失败，请重试")
            }
        }
    }

    override fun initViewModel() {

    }
}
