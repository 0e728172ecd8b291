/*
 * Shows four selectable buttons and a title, and reports button clicks over the default EventBus.
 * A click posts a NorthStarEvent with the button's id (1 to 4) and the inverse of its current
 * selected state, then records a tracker click. The click handlers never change the selection
 * themselves. Other code sets what is shown through the show methods, each of which selects at
 * most one button and clears the other three, or through setMapHighlight, which clears all four.
 * setButtonCounts only rewrites the button labels.
 */
package com.soltetec.newstar.module.north.northstar.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.LayoutNorthStarMapOverviewBinding
import com.soltetec.newstar.module.north.northstar.data.NorthStarEvent
import support.getStringById
import app.support.numbers.setVisibleOrGone
import app.support.numbers.setThrottleClickListener as throttleFirstClickTime
import app.support.numbers.setVisible as visible
import org.greenrobot.eventbus.EventBus
import app.northstar.NorthStarTracker
import binding.ViewBindingProperty

/**
 * @Description: 北极星地图概览
 */
class NorthStarMapOverview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout binding comes from the ViewBindingProperty delegate, and every method here
     * reaches the child views through it.
     */
    val mViewBind: LayoutNorthStarMapOverviewBinding by ViewBindingProperty(
        LayoutNorthStarMapOverviewBinding::class.java
    )

    /**
     * This value is handed to each throttled click listener set up in init.
     */
    val TIME = 500L

    /**
     * 显示风口追涨组合
     *
     */
    fun showWindChase(selected: Boolean) {
        // The title is made visible before its text is set, which undoes a hide done by
        // setMapHighlight(false); calling with selected = false still shows the title but leaves
        // all four buttons unselected.
        mViewBind.tvNorthStarMap.visible()
        mViewBind.tvNorthStarMap.text = getStringById(this.context, R.string.fengkouzhuizhang)
        // 高亮风口追涨
        mViewBind.btHotSpot.isSelected = selected
        // 取消逢高减持组合
        mViewBind.btNorthUnderweight.isSelected = false
        // 取消下跌出逃组合
        mViewBind.btWaitAndSeeAttitude.isSelected = false
        // 取消打压吸筹组合
        mViewBind.btTuyereLurking.isSelected = false
    }

    /**
     * 显示逢高减持组合
     *
     */
    fun showReduceOnRally(selected: Boolean) {
        mViewBind.tvNorthStarMap.visible()
        mViewBind.tvNorthStarMap.text = getStringById(this.context, R.string.keneitizhigao)
        // 取消风口追涨组合
        mViewBind.btHotSpot.isSelected = false
        // 高亮逢高减持组合
        mViewBind.btNorthUnderweight.isSelected = selected
        // 取消下跌出逃组合
        mViewBind.btWaitAndSeeAttitude.isSelected = false
        // 取消打压吸筹组合
        mViewBind.btTuyereLurking.isSelected = false
    }

    /**
     * 显示下跌出逃组合
     *
     */
    fun showDownFlee(selected: Boolean) {
        // With selected = true, btWaitAndSeeAttitude ends as the only selected button; with false,
        // none of the four is selected.
        mViewBind.tvNorthStarMap.visible()
        mViewBind.tvNorthStarMap.text = getStringById(this.context, R.string.xiadiehuibo)
        // 取消风口追涨组合
        mViewBind.btHotSpot.isSelected = false
        // 取消逢高减持组合
        mViewBind.btNorthUnderweight.isSelected = false
        // 高亮下跌出逃组合
        mViewBind.btWaitAndSeeAttitude.isSelected = selected
        // 取消打压吸筹组合
        mViewBind.btTuyereLurking.isSelected = false
    }

    /**
     * 显示打压吸筹组合
     *
     */
    fun showAccumulate(selected: Boolean) {
        mViewBind.tvNorthStarMap.visible()
        mViewBind.tvNorthStarMap.text = getStringById(this.context, R.string.zhuguanjingliang)
        // 取消风口追涨组合
        mViewBind.btHotSpot.isSelected = false
        // 取消逢高减持组合
        mViewBind.btNorthUnderweight.isSelected = false
        // 取消下跌出逃组合
        mViewBind.btWaitAndSeeAttitude.isSelected = false
        // 高亮打压吸筹组合
        mViewBind.btTuyereLurking.isSelected = selected
    }

    /**
     * 取消所有按钮的高亮，并设置标题是否显示
     *
     */
    fun setMapHighlight(selected: Boolean) {
        // 取消所有选中情况
        mViewBind.btHotSpot.isSelected = false
        mViewBind.btNorthUnderweight.isSelected = false
        mViewBind.btWaitAndSeeAttitude.isSelected = false
        mViewBind.btTuyereLurking.isSelected = false
        // Title visibility follows the argument: true shows it and false sets it to gone, while
        // the buttons end up unselected in either case.
        mViewBind.tvNorthStarMap.setVisibleOrGone(selected)
    }

    /**
     * 设置各按钮显示的数量
     *
     */
    fun setButtonCounts(
        firstCount: Int,
        secondCount: Int,
        fourthCount: Int,
        thirdCount: Int
    ) {
        // Arguments map to buttons by position, not by name: the third argument (fourthCount)
        // labels btWaitAndSeeAttitude and the fourth (thirdCount) labels btTuyereLurking. For
        // example, firstCount = 3 gives a first label ending in (3).
        mViewBind.btHotSpot.text = "风口追涨($firstCount)"
        mViewBind.btNorthUnderweight.text = "逢高减持($secondCount)"
        mViewBind.btWaitAndSeeAttitude.text = "下跌出逃($fourthCount)"
        mViewBind.btTuyereLurking.text = "打压吸筹($thirdCount)"
    }

    init {
        // 风口追涨组合
        mViewBind.btHotSpot.throttleFirstClickTime(TIME) {
            // The flag sent is the inverse of the current state, so tapping an already selected
            // button asks for it to be deselected; ids 1, 2, 3 and 4 go to btHotSpot,
            // btNorthUnderweight, btWaitAndSeeAttitude and btTuyereLurking.
            EventBus.getDefault().post(NorthStarEvent(1, !it.isSelected))
            NorthStarTracker.trackSixiangxianClick("风口追涨")
        }

        // 逢高减持组合
        mViewBind.btNorthUnderweight.throttleFirstClickTime(TIME) {
            EventBus.getDefault().post(NorthStarEvent(2, !it.isSelected))
            NorthStarTracker.trackSixiangxianClick("逢高减持")
        }

        // 下跌出逃组合
        mViewBind.btWaitAndSeeAttitude.throttleFirstClickTime(TIME) {
            EventBus.getDefault().post(NorthStarEvent(3, !it.isSelected))
            NorthStarTracker.trackSixiangxianClick("下跌出逃")
        }

        // 打压吸筹组合
        mViewBind.btTuyereLurking.throttleFirstClickTime(TIME) {
            EventBus.getDefault().post(NorthStarEvent(4, !it.isSelected))
            NorthStarTracker.trackSixiangxianClick("打压吸筹")
        }
    }
}
