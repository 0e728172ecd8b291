/*
 * Title bar view that inflates its own layout, adds it as a child and turns taps on its icons into
 * optional callbacks set by the host. The message icon goes to onMessageListener with code 1, and
 * the money icon and assets text go to it with code 2. The setting, service and share icons each
 * call their own listener. Other methods color the inner layout, swap the logo and money icon
 * groups, and show a capped unread count.
 */
package com.nortevio.arch.titlebar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import com.nortevio.uiframework.R
import com.nortevio.uiframework.databinding.UiframeworkViewMainTitleBinding

class MainTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Inflated without attaching so that init can add the root explicitly with addView.
     */
    private val viewBindingLazy: Lazy<UiframeworkViewMainTitleBinding> = lazy {
        UiframeworkViewMainTitleBinding.inflate(LayoutInflater.from(context), this, false)
    }

    private val mViewBinding get() = viewBindingLazy.value

    var onServiceListener: (() -> Unit)? = null
    var onShareListener: (() -> Unit)? = null
    var onSettingListener: (() -> Unit)? = null
    var onMessageListener: ((type: Int) -> Unit)? = null //1消息 2资金

    /**
     * The binding must be added before initViews wires listeners onto its views.
     */
    init {
        addView(mViewBinding.root)
        initViews()
    }

    fun initViews() {
        mViewBinding.imgMessage.setOnClickListener(this)
        mViewBinding.ivSetting.setOnClickListener(this)
        mViewBinding.ivShare.setOnClickListener(this)
        mViewBinding.ivService.setOnClickListener(this)
        mViewBinding.imgMessage.setOnClickListener(this)
        // Both start hidden but keep click listeners, so they report code 2 once shown.
        mViewBinding.imgMoney.setGone()
        mViewBinding.tvAssets.setGone()
        mViewBinding.imgMoney.setOnClickListener(this)
        mViewBinding.tvAssets.setOnClickListener(this)
    }

    /**
     * Views whose ids match none of these, and a null view, are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.img_message -> {
                onMessageListener?.invoke(1)
            }
            R.id.img_money, R.id.tv_assets -> {
                onMessageListener?.invoke(2)
            }
            R.id.ivSetting -> {
                onSettingListener?.invoke()
            }
            R.id.ivService -> {
                onServiceListener?.invoke()
            }
            R.id.ivShare -> {
                onShareListener?.invoke()
            }
        }

    }

    /**
     * Colors the inner layout, not this view itself.
     */
    fun setBackground(@ColorInt color: Int) {
        mViewBinding.mainTitleLayout.setBackgroundColor(color)
    }

    /**
     * 配资相关的左侧图标显示不同的图标
     */
    fun setFinanceIconVisible(visible: Boolean) {
        // true shows the money group and hides the logo, false does the reverse, and the me icon
        // is hidden either way.
        mViewBinding.gpLogo.setVisibleOrGone(!visible)
        mViewBinding.gpMoney.setVisibleOrGone(visible)
        mViewBinding.gpMeIcon.setGone()
    }

    @SuppressLint("SetTextI18n")
    fun setMessageNum(num: Long) {
        mViewBinding.tvMessageNum.apply {
            when {
                num <= 0 -> {
                    this.setGone()
                }
                0 <= num && num < 100 -> {
                    this.setVisible()
                    this.text = num.toString()
                }
                else -> {
                    this.setVisible()
                    this.text = "99+"
                }
            }
        }
    }

    companion object

}
