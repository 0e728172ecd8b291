/*
 * Three-item legend that toggles chart series flags held in MetaChartConfig and shows each flag's
 * state through its label color. Which flags it controls depends on detailPage: volume, ma and
 * macd on the detail page, day, week and month elsewhere. A tap flips the flag for its item,
 * recolors that label and then calls clickCallback so the owner can redraw. Setting detailPage to
 * true shows the index entry and resyncs all three label colors from the current flags; setting it
 * to false only hides that entry.
 */
package com.soltetec.meta.ui.fragment.northfound

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.live.MetaChartConfig
import com.soltetec.meta.R
import com.soltetec.meta.databinding.MetaCyreNexTodayLegendViewBinding

class TodayLegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mViewBinding by lazy {
        // Inflated with attachToRoot false and added in init, so the binding root becomes this
        // layout's only direct child.
        MetaCyreNexTodayLegendViewBinding.inflate(LayoutInflater.from(context), this, false)
    }

    // 状态回调
    private var statusCallback: ((String) -> Unit)? = null
    // 点击回调
    private var clickCallback: (() -> Unit)? = null
    // 是否是详情页展示
    var detailPage = false
        set(value) {
            field = value
            // The index entry is visible only on the detail page.
            mViewBinding.llIndex.visibility = if (value) View.VISIBLE else View.GONE
            // Colors are resynced only when switching to the detail page; switching back leaves
            // the labels colored from the detail flags until the next update call.
            if (value) {
                updateFirstLegend()
                updateSecondLegend()
                updateThirdLegend()
            }
        }

    init {
        // Reading mViewBinding here triggers the lazy inflation, so the views exist before
        // listeners are bound.
        addView(mViewBinding.root)
        bindClickListeners()
    }

    /**
     * 设置状态回调
     */
    fun setStatusCallback(status: (text: String) -> Unit) {
        statusCallback = status
    }

    fun setClickCallback(status: () -> Unit) {
        clickCallback = status
    }

    /**
     * 绑定点击回调
     */
    fun bindClickListeners() {
        mViewBinding.llBxzj.setOnClickListener {
            // Because && binds tighter than ||, this reads as (detail and both other detail flags
            // off) or (not detail and both other flags off). Example: on the detail page with
            // maEnabled and macdEnabled false, tapping the first item does nothing and
            // volumeEnabled keeps its value.
            if (detailPage && (!MetaChartConfig.maEnabled && !MetaChartConfig.macdEnabled) || (!detailPage && !MetaChartConfig.weekEnabled && !MetaChartConfig.monthEnabled)) {
                return@setOnClickListener
            }
            updateFirstLegend(true)
            clickCallback?.invoke()
        }

        mViewBinding.llHgt.setOnClickListener {
            // Same rule for the second item, checked against the first and third flags of the
            // current mode.
            if (detailPage && (!MetaChartConfig.volumeEnabled && !MetaChartConfig.macdEnabled) || (!detailPage && !MetaChartConfig.dayEnabled && !MetaChartConfig.monthEnabled)) {
                return@setOnClickListener
            }
            updateSecondLegend(true)
            clickCallback?.invoke()
        }

        mViewBinding.llSgt.setOnClickListener {
            // Same rule for the third item, checked against the first and second flags of the
            // current mode.
            if (detailPage && (!MetaChartConfig.volumeEnabled && !MetaChartConfig.maEnabled) || (!detailPage && !MetaChartConfig.dayEnabled && !MetaChartConfig.weekEnabled)) {
                return@setOnClickListener
            }
            updateThirdLegend(true)
            clickCallback?.invoke()
        }

        mViewBinding.llIndex.setOnClickListener {
            if (context is FragmentActivity) {
            }
        }
    }

    fun updateFirstLegend(isClick: Boolean = false) {
        // With isClick the flag is flipped before it is read, so the color shows the new value;
        // without it the label is only synced to the current flag. The first item maps to
        // volumeEnabled or dayEnabled.
        val enable = if (detailPage) {
            if (isClick) {
                MetaChartConfig.volumeEnabled = !MetaChartConfig.volumeEnabled
            }
            MetaChartConfig.volumeEnabled
        } else {
            if (isClick) {
                MetaChartConfig.dayEnabled = !MetaChartConfig.dayEnabled
            }
            MetaChartConfig.dayEnabled
        }
        // color_333333 marks an enabled series and color_888888 a disabled one.
        mViewBinding.tvBxzj.setTextColor(
            ContextCompat.getColor(
                context,
                if (enable) R.color.color_333333 else R.color.color_888888
            )
        )
    }

    fun updateSecondLegend(isClick: Boolean = false) {
        // The second item maps to maEnabled on the detail page and weekEnabled elsewhere.
        val enable = if (detailPage) {
            if (isClick) {
                MetaChartConfig.maEnabled = !MetaChartConfig.maEnabled
            }
            MetaChartConfig.maEnabled
        } else {
            if (isClick) {
                MetaChartConfig.weekEnabled = !MetaChartConfig.weekEnabled
            }
            MetaChartConfig.weekEnabled
        }
        mViewBinding.tvHgt.setTextColor(
            ContextCompat.getColor(
                context,
                if (enable) R.color.color_333333 else R.color.color_888888
            )
        )
    }

    fun updateThirdLegend(isClick: Boolean = false) {
        // The third item maps to macdEnabled on the detail page and monthEnabled elsewhere.
        val enable = if (detailPage) {
            if (isClick) {
                MetaChartConfig.macdEnabled = !MetaChartConfig.macdEnabled
            }
            MetaChartConfig.macdEnabled
        } else {
            if (isClick) {
                MetaChartConfig.monthEnabled = !MetaChartConfig.monthEnabled
            }
            MetaChartConfig.monthEnabled
        }
        mViewBinding.tvSgt.setTextColor(
            ContextCompat.getColor(
                context,
                if (enable) R.color.color_333333 else R.color.color_888888
            )
        )
    }
}
