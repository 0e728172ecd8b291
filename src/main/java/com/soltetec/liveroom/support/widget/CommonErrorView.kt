/*
 * Player error overlay built on BaseErrorView. It inflates its layout into itself and shows a
 * blurred, tinted cover image as background. It also shows a message chosen by network state and a
 * retry control. Every constructor runs init, which fills the view references that the other
 * methods read. Retry forwards to onRetryClickListener and then hides the overlay.
 * setPortionParams moves the retry control for landscape or portrait.
 */
package com.soltetec.liveroom.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.liveroom.norlalio.BlurTransformation
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setGone
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.soltetec.newstar.liveroom.R
import com.soltetec.utils.NetworkUtils
import com.tencent.liteav.demo.play.tips.error.BaseErrorView
import overlay.ColorOverlayTransformation

class CommonErrorView : BaseErrorView {

    private var backgroundView: ImageView? = null
    private var messageView: TextView? = null
    private var retryView: View? = null
    /**
     * Lazy, so the dp conversion first happens when a portrait setPortionParams call reads
     * mBottomMargin.
     */
    private val bottomMarginLazy = lazy { 120.dpToPx() } // 底部边距
    private val mBottomMargin: Int
        get() = bottomMarginLazy.value

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    fun init() {
        val inflater = context.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as root attaches the layout's views as children of this view, so the
        // lookups below search inside it.
        val view = inflater.inflate(R.layout.live_common_error_view, this)
        backgroundView = view.findViewById(R.id.iv_bg)
        messageView = view.findViewById<View>(R.id.msg) as TextView
        retryView = view.findViewById(R.id.retry)
        // The overlay hides after a retry tap even when no listener is set.
        retryView!!.setOnClickListener {
            onRetryClickListener?.onRetryClick()
            setGone()
        }
        // Being clickable lets the overlay consume taps, so they do not fall through to views
        // beneath it.
        isClickable = true
    }


    fun setErrorBg(coverUrl:String) {
        // If the background view is missing, the call does nothing. The Glide request is tied to
        // bgView, so it is cleared with that view.
        backgroundView?.let { bgView->
            // 使用高斯模糊和自定义蒙层做背景
            Glide.with(bgView).load(coverUrl)
                .format(DecodeFormat.PREFER_RGB_565)
                .transform(
                    BlurTransformation(1f, 50, 12),
                    ColorOverlayTransformation(0xd1000000.toInt())
                )
                .into(bgView)
        }
    }
    /**
     * 设置重试按钮底部边距
     */
    fun setPortionParams(isLandscape:Boolean) {
        val root = retryView
        // Requires the retry view's layout params to be LinearLayout.LayoutParams.
        val  layoutParams = root?.layoutParams as LinearLayout.LayoutParams
        if (isLandscape) {
            layoutParams.bottomMargin = 0
        } else {
            // In portrait the margin is 120 dp converted to pixels; in landscape it is 0.
            layoutParams.bottomMargin = mBottomMargin
        }
        // Setting the params again triggers a new layout, so the changed margin takes effect.
        root?.layoutParams = layoutParams
    }

    override fun updateTips(reason: Int, message: String?) {
       // Only this reason changes the text, picking it by current network availability. Other
       // reasons leave the previous text, and message is never used.
       if (reason == -2301) {
           if (NetworkUtils.isNetworkAvailable(context)) {
               messageView?.text = context.getString(R.string.live_super_player_loading_error)
           } else {
               messageView?.text = context.getString(R.string.live_super_player_error)
           }
       }
    }
}
