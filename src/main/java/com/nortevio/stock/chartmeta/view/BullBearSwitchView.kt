/*
 * Shows a bull/bear line toggle as either a static on/off image or a Lottie animation, and reports
 * taps on it. The host calls bindData to supply the permission checker, tracking listener,
 * category, line type and click callback. updateVisibility reads that stored state, along with the
 * current main line type and index, to decide which child is shown. Both children send their taps
 * through handleClick. Until bindData has supplied a category and a permission checker,
 * updateVisibility returns without changing anything.
 */
package com.nortevio.stock.chartmeta.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.chart3.GuideType
import app.chart3.ItemActionListener
import app.chart3.Permission as Permission
import app.chart3.PermissionChecker
import com.airbnb.lottie.LottieAnimationView
import com.nortevio.stock.chartmeta.R
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.util.ChartPermissionChecker
import com.nortevio.stock.chartmeta.util.ChartViewHelper

class BullBearSwitchView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Both children are nullable because findViewById fills them in init, so every use goes
     * through a null check or an early return.
     */
    private var switchImage: ImageView ?= null
    private var lottieSwitch: LottieAnimationView ?= null

    private var userState: PermissionChecker ?= null
    private var clickCallback: ((View) -> Unit)? = null
    private var trackCallback: ItemActionListener? = null

    private var categoryInfo: CategoryInfo? = null
    private var lineType: LineType? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Runs for every constructor, because both secondary constructors delegate to the
     * three-argument one. Inflating into this attaches the layout as children before the listeners
     * are bound.
     */
    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.schart_view_bull_bear, this)
        switchImage = rootView.findViewById(R.id.ivBullBeanSwitch)
        lottieSwitch = rootView.findViewById(R.id.livBullBeanSwitch)
        bindClickListeners()
    }

    fun bindData(
        userState: PermissionChecker?,
        trackCallback: ItemActionListener?,
        categoryInfo: CategoryInfo?,
        lineType: LineType?,
        clickCallback: ((View) -> Unit)?
    ) {
        this.categoryInfo = categoryInfo
        this.lineType = lineType
        this.userState = userState
        this.trackCallback = trackCallback
        this.clickCallback = clickCallback
    }

    /**
     * Tracking fires only when the category passes the reserved-permission check. The value sent
     * is "1" when the switch is currently off, so the tap turns it on, and "0" when it is on. A
     * category without bull/bear permission always sends "0". The click callback runs afterwards
     * in every case, even when categoryInfo is null.
     */
    private fun handleClick(view: View) {
        categoryInfo?.let {
            if (ChartPermissionChecker.hasReservedPermission(it, lineType, isVipUser = true)) {
                if (it.haveBullBearPermission) {
                    trackCallback?.onItemAction(
                        view,
                        GuideType.BULL_BEAR_SWITCH,
                        if (!ChartViewHelper.isBullBearSwitchOn(userState)) "1" else "0"
                    )
                } else {
                    trackCallback?.onItemAction(view, GuideType.BULL_BEAR_SWITCH, "0")
                }
            }
        }
        clickCallback?.invoke(view)
    }

    fun updateVisibility(currentMainLineType: LineType, currentMainIndex: String) {
        // If any of these is missing, for example when updateVisibility is called before bindData,
        // all visibility is left untouched.
        val categoryInfo = categoryInfo ?: return
        val lottieSwitch = lottieSwitch ?: return
        val switchImage = switchImage ?: return
        val userState = userState ?: return
        if (ChartViewHelper.shouldShowBullBearLine(categoryInfo, currentMainLineType, currentMainIndex)) {
            // Permitted users see the static image for the current switch state, and the animation
            // is paused so the hidden Lottie view stops running.
            if (categoryInfo.haveBullBearPermission) {
                lottieSwitch.visibility = View.GONE
                switchImage.visibility = View.VISIBLE
                lottieSwitch.pauseAnimation()
                if (ChartViewHelper.isBullBearSwitchOn(userState)) {
                    switchImage.setImageResource(R.mipmap.bull_bear_switch_on)
                } else {
                    switchImage.setImageResource(R.mipmap.bull_bear_switch_off)
                }
            } else {
                //无策略权限
                if (userState.hasPermission(Permission.LOGIN)) {
                        switchImage.setImageResource(R.mipmap.bull_bear_switch_off)
                        lottieSwitch.visibility = View.GONE
                        switchImage.visibility = View.VISIBLE
                        lottieSwitch.pauseAnimation()
                } else {
                    //无登录权限
                        lottieSwitch.visibility = View.VISIBLE
                        switchImage.visibility = View.GONE
                    // The guard stops repeated updateVisibility calls, while not logged in, from
                    // restarting the animation at its first frame.
                    if (!lottieSwitch.isAnimating) {
                            lottieSwitch.playAnimation()
                    }
                }
            }
        } else {
            lottieSwitch.visibility = View.GONE
            switchImage.visibility = View.GONE
            lottieSwitch.pauseAnimation()
        }
        // The container collapses when neither child is visible, so it takes no space in the
        // parent layout.
        this.visibility = if (lottieSwitch.isVisible || switchImage.isVisible) View.VISIBLE else View.GONE
    }

    private fun bindClickListeners() {
        //点击事件
        lottieSwitch?.let {
            it.setOnClickListener { view ->
                handleClick(view)
            }
        }

        switchImage?.let {
            it.setOnClickListener { view ->
                handleClick(view)
            }
        }

    }
}
