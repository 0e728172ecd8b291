/*
 * A horizontal title bar. It inflates its binding into itself and sends clicks from all its icons
 * through one onClick to nullable lambda callbacks. The message icon and the money/assets views
 * share onMessageListener, passing 1 and 2 respectively; settings, share and service each have
 * their own callback. A callback that is not set is simply skipped. Setters change the background
 * colour, switch between the logo and money groups, and show an unread badge capped at "99+".
 */
package com.nortevio.archmeta.titlebar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.meta.R
import com.soltetec.meta.databinding.UiframeworkViewMainTitleBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import ktx.gone
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import ktx.visible

@NBSInstrumented
class MainTitleBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
): LinearLayout(context, attrs, defStyle), View.OnClickListener {
    var onShareListener: (() -> Unit)? = null

    /**
     * The binding is inflated with attachToRoot false, so init has to add its root explicitly;
     * init is also the first place it is read, which creates it.
     */
    private val mViewBinding by lazy {
        UiframeworkViewMainTitleBinding.inflate(LayoutInflater.from(context), this, false)
    }

    init {
        addView(mViewBinding.root)
        initViews()
    }

    companion object {
    }

    fun initViews() {
        mViewBinding.run {
            // Every clickable child uses this view as its listener, so all dispatch happens by
            // view id in onClick.
            imgMessage.setOnClickListener(this@MainTitleBar) // 消息
            ivSetting.setOnClickListener(this@MainTitleBar) // 设置
            ivShare.setOnClickListener(this@MainTitleBar) // 分享
            ivService.setOnClickListener(this@MainTitleBar) // 客服
            imgMessage.setOnClickListener(this@MainTitleBar) // 消息

            // logo右侧有金额的场景
            imgMoney.gone()
            tvAssets.gone()

            imgMoney.setOnClickListener(this@MainTitleBar)
            tvAssets.setOnClickListener(this@MainTitleBar)
        }

    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v)
        // A null view or an unknown id falls to the empty branch; the exit hook and click tracking
        // still run.
        when (v?.id) {
            R.id.img_message -> { // 消息
                onMessageListener?.invoke(1)
            }

            // Assets clicks reuse the message callback, with 2 marking them apart from message
            // clicks, which pass 1.
            R.id.img_money, R.id.tv_assets -> { // 资产
                onMessageListener?.invoke(2)
            }

            R.id.ivSetting -> { // 设置
                onSettingListener?.invoke()
            }

            R.id.ivShare -> { // 分享
                onShareListener?.invoke()
            }

            R.id.ivService -> { // 客服
                onServiceListener?.invoke()
            }

            else -> {}
        }
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    var onMessageListener: ((messageType: Int) -> Unit)? = null
    var onSettingListener: (() -> Unit)? = null
    var onServiceListener: (() -> Unit)? = null

    fun setBackground(@ColorInt color: Int) {
        mViewBinding.llContainer.setBackgroundColor(color)
    }

    /**
     * The logo and money groups are shown in turn, never together, and the me icon group is hidden
     * in both cases.
     */
    fun setFinanceIconVisible(visible: Boolean) {
        mViewBinding.gpLogo.setVisibleOrGone(!visible)
        mViewBinding.gpMoney.setVisibleOrGone(visible)
        mViewBinding.gpMeIcon.gone()
    }

    @SuppressLint("SetTextI18n")
    fun setMessageNum(messageNum: Long) {
        val tvMessageNum = mViewBinding.tvMessageNum
        when {
            messageNum <= 0 -> {
                tvMessageNum.gone()
            }
            0 <= messageNum && messageNum < 100 -> {
                tvMessageNum.visible()
                tvMessageNum.text = "$messageNum"
            }
            else -> {
                tvMessageNum.visible()
                tvMessageNum.text = "99+"
            }
        }
    }
}
