/*
 * Implements a chart legend with three tappable rows and an index picker, and all of its state
 * lives in the shared ChartSettings object. The detailPage flag decides which flags each row reads
 * and flips: MA, BOLL and KDJ on the detail page, and index, volume and trend elsewhere. A row tap
 * flips its flag, recolours the row's text and fires confirmListener. The picker row is visible
 * only on the detail page. It writes ChartSettings.state and reports the chosen value through
 * valueListener.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import chart5.ChartSettings
import chart5.IndexType
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.CyreNexTodayLegendViewBinding
import ui.drawable.GradientBuilder
import app.picker.ConfirmPickerBuilder
import app.picker.PickerCallback
import com.sina.ggt.sensorsdata.track

class TodayLegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflated without attaching to this view. The init block then adds the root as the only
     * child, and that is also the first access, so the lazy value is created during construction.
     */
    private val mViewBinding by lazy {
        CyreNexTodayLegendViewBinding.inflate(LayoutInflater.from(context), this, false)
    }

    /**
     * Fired after any of the three rows actually flips a flag, so the owner can redraw the chart
     * from ChartSettings.
     */
    private var confirmListener: (() -> Unit)? = null

    /**
     * 是否为详情页
     */
    var detailPage: Boolean = false
        set(value) {
            // Colours and the index label are refreshed only when true is set. Init never calls
            // the update methods, so the text colours match ChartSettings only after detailPage
            // has been set to true.
            field = value

            mViewBinding.subgroupIndex.visibility = if (value) VISIBLE else GONE

            if (value) {
                updateFirstColor()
                updateSecondColor()
                updateThirdColor()

                updateLabel(ChartSettings.state.tag, ChartSettings.state.label)
            }
        }

    /**
     * Receives the value of the item chosen in the picker, after ChartSettings.state has been
     * updated.
     */
    private var valueListener: ((String) -> Unit)? = null

    init {
        addView(mViewBinding.root)
        initViews()
    }

    fun setOnValueListener(status: (String) -> Unit) {
        valueListener = status
    }

    fun setOnConfirmListener(status: () -> Unit) {
        confirmListener = status
    }

    /**
     * Gives the two markers and the two lines fixed solid backgrounds with a 2dp corner radius.
     * These never change after construction.
     */
    private fun initViews() {

        val firstDrawable = GradientBuilder(context).apply {
            setSolidColor(android.graphics.Color.parseColor("#FF447EFF"))
            setCornerRadiusDp(2)
        }.build()
        mViewBinding.markerBxzj.background = firstDrawable

        val secondDrawable = GradientBuilder(context).apply {
            setSolidColor(android.graphics.Color.parseColor("#FFFFCC0D"))
            setCornerRadiusDp(2)
        }.build()
        mViewBinding.markerHgt.background = secondDrawable

        val fourthDrawable = GradientBuilder(context).apply {
            setSolidColor(android.graphics.Color.parseColor("#FFFF345F"))
            setCornerRadiusDp(2)
        }.build()

        mViewBinding.bottomLine.background = fourthDrawable

        val thirdDrawable = GradientBuilder(context).apply {
            setSolidColor(android.graphics.Color.parseColor("#999999"))
            setCornerRadiusDp(2)
        }.build()
        mViewBinding.topLine.background = thirdDrawable

        // at least one other line must stay shown before this one can be toggled
        mViewBinding.subgroupBxzj.setOnClickListener {
            // For example, on the detail page with BOLL and KDJ both hidden, tapping this row
            // returns early. MA stays shown and confirmListener is not fired.
            if (detailPage) {
                if (!ChartSettings.isShowBoll && !ChartSettings.isShowKdj) {
                    return@setOnClickListener
                }
            } else {
                if (!ChartSettings.isShowVolume && !ChartSettings.isShowTrend) {
                    return@setOnClickListener
                }
            }

            updateFirstColor(true)
            confirmListener?.invoke()
        }

        // The same guard for the second row, checking the two flags that this row does not
        // control.
        mViewBinding.subgroupHgt.setOnClickListener {
            if (detailPage) {
                if (!ChartSettings.isShowMa && !ChartSettings.isShowKdj) {
                    return@setOnClickListener
                }
            } else {
                if (!ChartSettings.isShowIndex && !ChartSettings.isShowTrend) {
                    return@setOnClickListener
                }
            }

            updateSecondColor(true)
            confirmListener?.invoke()
        }

        // The same guard for the third row, checking the two flags that this row does not control.
        mViewBinding.subgroupSgt.setOnClickListener {
            if (detailPage) {
                if (!ChartSettings.isShowMa && !ChartSettings.isShowBoll) {
                    return@setOnClickListener
                }
            } else {
                if (!ChartSettings.isShowIndex && !ChartSettings.isShowVolume) {
                    return@setOnClickListener
                }
            }

            updateThirdColor(true)
            confirmListener?.invoke()
        }

        // Opens the index picker and records an analytics click event with the listed properties.
        mViewBinding.subgroupIndex.setOnClickListener {
            showPicker()

            track(
                "click_button",
                "module_title" to "north_bound",
                "page_title" to "north_bound",
                "button_title" to "index_compare"
            )
        }
    }

    /**
     * Drives the first row. On the detail page it uses isShowMa, and otherwise isShowIndex. With
     * click set, the flag is inverted before it is read, so the colour reflects the new value.
     * Without it, the text is only synced to the current setting. A shown flag selects
     * color_333333 and a hidden one color_888888.
     */
    private fun updateFirstColor(click: Boolean = false) {
        val enable = if (detailPage) {
            if (click) {
                ChartSettings.isShowMa = !ChartSettings.isShowMa
            }

            ChartSettings.isShowMa
        } else {
            if (click) {
                ChartSettings.isShowIndex = !ChartSettings.isShowIndex
            }

            ChartSettings.isShowIndex
        }

        mViewBinding.tvBxzj.setTextColor(
            ContextCompat.getColor(
                context,
                if (enable) R.color.color_333333 else R.color.color_888888
            )
        )
    }

    /**
     * Drives the second row: isShowBoll on the detail page, and isShowVolume otherwise.
     */
    private fun updateSecondColor(click: Boolean = false) {
        val enable = if (detailPage) {
            if (click) {
                ChartSettings.isShowBoll = !ChartSettings.isShowBoll
            }

            ChartSettings.isShowBoll
        } else {
            if (click) {
                ChartSettings.isShowVolume = !ChartSettings.isShowVolume
            }

            ChartSettings.isShowVolume
        }

        mViewBinding.tvHgt.setTextColor(
            ContextCompat.getColor(
                context,
                if (enable) R.color.color_333333 else R.color.color_888888
            )
        )
    }

    /**
     * Drives the third row: isShowKdj on the detail page, and isShowTrend otherwise.
     */
    private fun updateThirdColor(click: Boolean = false) {
        val enable = if (detailPage) {
            if (click) {
                ChartSettings.isShowKdj = !ChartSettings.isShowKdj
            }

            ChartSettings.isShowKdj
        } else {
            if (click) {
                ChartSettings.isShowTrend = !ChartSettings.isShowTrend
            }

            ChartSettings.isShowTrend
        }

        mViewBinding.tvSgt.setTextColor(
            ContextCompat.getColor(
                context,
                if (enable) R.color.color_333333 else R.color.color_888888
            )
        )
    }

    /**
     * When the value equals the NONE tag, a fixed prompt text replaces the label and topLine is
     * hidden. Any other value shows its label and topLine.
     */
    private fun updateLabel(value: String, label: String) {
        if (IndexType.NONE.tag == value) {
            mViewBinding.tvIndex.text = "选择指数"
            mViewBinding.topLine.visibility = View.GONE
        } else {
            mViewBinding.tvIndex.text = label
            mViewBinding.topLine.visibility = View.VISIBLE
        }
    }

    /**
     * Preselects the position in ChartSettings.indexItems whose value equals the current state's
     * tag. If several match, the last one wins. If none match, it stays at 0.
     */
    private fun showPicker() = pvOptionView.run {
        var index = 0
        ChartSettings.indexItems.forEachIndexed { i, todayIndexItem ->
            if (ChartSettings.state.tag == todayIndexItem.value) {
                index = i
            }
        }
        setSelectOptions(index)
        show()
    }

    /**
     * Built on the first showPicker call. The option labels are copied from indexItemsSecondary at
     * that moment, so later changes to that list do not reach the picker.
     */
    private val pvOptionView: OptionsPickerView<Any> by lazy {
        ConfirmPickerBuilder(
            context = this@TodayLegendView.context,
            listener = OnOptionsSelectListener { options1, _, _, _ ->
                val item = ChartSettings.indexItemsSecondary[options1]
                item.let {
                    updateLabel(it.value, it.label)

                    // The state is chosen by matching the item's label against each IndexType's
                    // label. A label matching none of them leaves ChartSettings.state unchanged,
                    // but the text label is still updated above.
                    when (it.label) {
                        IndexType.HS300.label -> {
                            ChartSettings.state = IndexType.HS300
                        }
                        IndexType.SZZS.label -> {
                            ChartSettings.state = IndexType.SZZS
                        }
                        IndexType.SZCZ.label -> {
                            ChartSettings.state = IndexType.SZCZ
                        }
                        IndexType.CYBZ.label -> {
                            ChartSettings.state = IndexType.CYBZ
                        }
                        IndexType.NONE.label -> {
                            ChartSettings.state = IndexType.NONE
                        }
                    }

                    // Called for every selection, including one that did not change
                    // ChartSettings.state.
                    valueListener?.invoke(it.value)
                }
            },
            callback = object : PickerCallback {
                // returnData delivers the current wheel position to the select listener above, so
                // a selection is applied only on confirm.
                override fun confirm() {
                    pvOptionView.returnData()
                    pvOptionView.dismiss()
                }

                // Cancel only closes the picker. The label, the state and valueListener are left
                // untouched.
                override fun cancel() {
                    pvOptionView.dismiss()
                }
            }
        ).build<Any>().apply {
            val data = ChartSettings.indexItemsSecondary.map {
                it.label
            }
            setPicker(data)
        }
    }
}
