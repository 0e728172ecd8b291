/*
 * Shows a two-column grid of recommended labels for one stock, filtered by three criteria: mood,
 * win ratio and period. Tapping a filter text opens one shared options picker. A confirmed choice
 * updates that filter's saved selection and its text, then fetches again through the view model.
 * Results arrive on recommendLabelsFlow and fill the adapter and the progress container. Each
 * result also reports the current tab and result count to onOptionSelectedListener, and tapping a
 * tag opens a detail dialog.
 */
package com.soltetec.jupiter.module.stockportrait.label

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.base.onCallbackV2
import app.lifecycle2.repeatOnCreateLifecycle as repeatOnFragmentCreate
import app.navigation.requiredArgument
import app.portrait.getDialogItem
import app.portrait.getDialogItems
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.getScreenHeight
import app.support.numbers.setClickListener
import support.setClickListener
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentPortraitLabelItemBinding
import com.soltetec.jupiter.module.stockportrait.StockPortraitViewModel
import com.soltetec.jupiter.module.stockportrait.adapter.StockPortraitTagAdapter
import com.soltetec.jupiter.module.stockportrait.data.PortraitLabelBottomSelectedBean
import com.soltetec.jupiter.module.stockportrait.data.PortraitLabelDialogItem
import com.soltetec.jupiter.module.stockportrait.data.StockPortraitRecommendLabelItem
import com.soltetec.jupiter.module.stockportrait.dialog.StockPortraitTagDialog
import com.soltetec.jupiter.module.stockportrait.widget.SpaceItemDecoration
import com.belromex.common.widget.ProgressContent

class PortraitLabelItemFragment :
    BaseMVVMFragment<StockPortraitViewModel, FragmentPortraitLabelItemBinding>() {
    /**
     * Gets the last opened tab and the number of labels loaded; the count is 0 for an empty
     * result, an error or a message result.
     */
    var onOptionSelectedListener: ((tab: Int, size: Int) -> Unit)? = null

    private var mStockSymbol: String by requiredArgument()
    private var mStockMarket: String by requiredArgument()
    private var mStockName: String by requiredArgument()
    /**
     * Sent unchanged as the class type argument of every filter fetch.
     */
    private var mClassType: Int by requiredArgument()

    // 当前点击的tab类型
    private var currentTab: Int = 1

    // 情绪特征
    private var moodSelected =
        PortraitLabelBottomSelectedBean(PortraitLabelDialogItem("全部", "情绪特征", -2f), 0)

    // 跟投胜率
    private var winRatioSelected =
        PortraitLabelBottomSelectedBean(PortraitLabelDialogItem("全部", "跟投胜率", 0f), 0)

    // 适用周期
    private var periodSelected =
        PortraitLabelBottomSelectedBean(PortraitLabelDialogItem("全部", "适用周期", 0f), 0)

    /**
     * Created on first use and shared by all three filters; the options list is swapped for each
     * tab in showPicker, and the selection callback applies options1 to whichever tab currentTab
     * holds at that moment.
     */
    private val optionsPickerView: OptionsPickerView<Any> by lazy {
        OptionsPickerBuilder(requireContext()) { options1, _, _, _ ->
            applySelection(options1)
        }.setContentTextSize(16)
            .setLineSpacingMultiplier(3f)
            .isRestoreItem(true)
            .setDividerColor(requireContext().getColorCompat(com.soltetec.common.data.R.color.color_EEEEEE))
            .setLayoutRes(R.layout.app_pickerview_custom_picker) {
                it.findViewById<TextView>(com.soltetec.common.data.R.id.tvTitle).text = "请选择"
                // Cancel only closes the picker, so no selection is applied and no fetch runs.
                it.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
                    optionsPickerView.dismiss()
                }
                it.findViewById<TextView>(R.id.tvFinish).setOnClickListener {
                    // returnData delivers the highlighted index to the builder callback, which
                    // runs applySelection before the picker closes.
                    optionsPickerView.returnData()
                    optionsPickerView.dismiss()
                }
            }.build()
    }

    override fun initViews() {
        binding.recyclerView.apply {
            isNestedScrollingEnabled = false
            setHasFixedSize(true)

            // The grid's measured height is capped at the space below the list's top edge; with a
            // screen height of 2000 and the list at y 600, content measuring 1800 is cut to 1400,
            // while content measuring 1000 stays 1000.
            layoutManager = object : GridLayoutManager(requireContext(), 2) {
                override fun setMeasuredDimension(widthSize: Int, heightSize: Int) {
                    // 高度不超过列表在屏幕中剩余的可见区域
                    val rvLocationOnScreen = IntArray(2)
                    binding.recyclerView.getLocationInWindow(rvLocationOnScreen)
                    val measureSpecHeight: Int =
                        requireContext().getScreenHeight() - rvLocationOnScreen[1]
                    val realHeight =
                        if (heightSize > measureSpecHeight) measureSpecHeight else heightSize
                    super.setMeasuredDimension(widthSize, realHeight)
                }
            }

            // The guard keeps repeated setup on the same RecyclerView from adding the spacing
            // twice.
            if (itemDecorationCount == 0)
                addItemDecoration(SpaceItemDecoration(2, dpToPx(8), dpToPx(8)))
            adapter = tagAdapter
        }
        // The period text opens tab 3 and the win ratio text opens tab 2, which matches the
        // numbering in showPicker and applySelection.
        binding.tvMood.setClickListener { showPicker(1)  }
        binding.tvPeriod.setClickListener { showPicker(3)  }
        binding.tvWinRatio.setClickListener { showPicker(2)  }

        binding.progressContent.setProgressItemClickListener(object :
            ProgressContent.ProgressItemClickListener {
            override fun onErrorViewClicked() {
                // Retrying runs the same fetch with the filters currently selected.
                initData()
            }

            override fun onEmptyViewClicked() {
            }
        })
    }

    override fun initData() {
        // Sends the three current filter values; mood and period are truncated to Int, while win
        // ratio is passed as it is.
        viewModel.fetchPortraitLabelFilterList(
            mStockSymbol, mStockMarket, mClassType,
            moodSelected.item.labelMap.toInt(),
            winRatioSelected.item.labelMap,
            periodSelected.item.labelMap.toInt()
        )
    }

    override fun initViewModel() {
        repeatOnFragmentCreate {

            obsFlow({ recommendLabelsFlow }) { resource ->
                resource ?: return@obsFlow
                resource.onCallbackV2 {
                    setValueSuccessCallback {
                        if (it.isEmpty()) {
                            // 返回空布局
                            onOptionSelectedListener?.invoke(currentTab, 0)
                            // An empty list shows the empty view and leaves the adapter's previous
                            // data in place.
                            binding.progressContent.showEmpty()
                        } else {
                            binding.progressContent.showContent()
                            tagAdapter.setNewData(it)
                            onOptionSelectedListener?.invoke(currentTab, it.size)
                        }
                    }

                    setErrorCallback {
                        binding.progressContent.showError()
                        onOptionSelectedListener?.invoke(currentTab, 0)
                    }

                    setMessageCallback {
                        binding.progressContent.showEmpty()
                        onOptionSelectedListener?.invoke(currentTab, 0)
                    }
                }
            }
        }
    }

    private fun showPicker(tab: Int) {
        // currentTab must be set first, because the picker callback and the remembered position
        // both depend on it.
        currentTab = tab
        // 记住当前选择器
        optionsPickerView.setSelectOptions(
            when (currentTab) {
                1 -> moodSelected.selectedPosition
                2 -> winRatioSelected.selectedPosition
                3 -> periodSelected.selectedPosition
                else -> 0
            }
        )
        // Replaces the wheel options with the label names for this tab, so one picker serves all
        // three filters.
        optionsPickerView.setPicker(getDialogItems(currentTab).map { it.labelName })
        optionsPickerView.show()
    }

    /**
     * Built lazily on first access in initViews, after the required arguments are readable.
     */
    private val tagAdapter by lazy {
        StockPortraitTagAdapter(
            this.mStockSymbol,
            this.mStockMarket,
            this.mStockName
        ).apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) ?: return@setOnItemClickListener
                if (item is StockPortraitRecommendLabelItem) {
                    StockPortraitTagDialog
                        .newInstance(
                            item.labelId,
                            item.labelName,
                            this.stockName,
                            this.symbol,
                            this.market,
                            pageSource = "portrait_label_page"
                        )
                        .show(childFragmentManager, PortraitLabelItemFragment::class.java.simpleName)
                }
            }
        }
    }

    /**
     * Saves both the index, so the picker can reopen on it, and the item from getDialogItem, which
     * supplies the filter value and the display text.
     */
    private fun applySelection(index: Int) {
        when (currentTab) {
            1 -> {
                moodSelected.selectedPosition = index
                moodSelected.item = getDialogItem(currentTab, index)
                binding.tvMood.text = moodSelected.item.labelMapName
            }
            2 -> {
                winRatioSelected.selectedPosition = index
                winRatioSelected.item = getDialogItem(currentTab, index)
                binding.tvWinRatio.text = winRatioSelected.item.labelMapName
            }
            3 -> {
                periodSelected.selectedPosition = index
                periodSelected.item = getDialogItem(currentTab, index)
                binding.tvPeriod.text = periodSelected.item.labelMapName
            }
        }
        // Runs after every confirmed choice, including an unknown tab where nothing was stored,
        // and fetches again with all three filters.
        initData()
    }

    companion object {
        fun newInstance(
            classType: Int,
            stockMarket: String?,
            stockSymbol: String?,
            stockName: String?
        ): PortraitLabelItemFragment {

            // Each argument is written to its delegated property before the fragment is returned.
            val fragment = PortraitLabelItemFragment()
            fragment.mClassType = classType
            // Null strings become empty strings because the argument properties are non-null
            // Strings.
            fragment.mStockMarket = stockMarket ?: ""
            fragment.mStockName = stockName ?: ""
            fragment.mStockSymbol = stockSymbol ?: ""
            return fragment
        }
    }

}
