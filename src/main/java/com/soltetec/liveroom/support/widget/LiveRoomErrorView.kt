/*
 * Error overlay shown over the player: each constructor inflates its layout into this view and
 * keeps the background, message and retry views. A retry tap forwards to the base class listener,
 * then calls setGone. updateTips chooses a message from network availability for one code, and
 * setPortionParams moves the retry button's bottom margin.
 */
package com.soltetec.liveroom.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setGone
import com.soltetec.newstar.liveroom.R
import com.soltetec.utils.NetworkUtils
import com.tencent.liteav.demo.play.tips.error.BaseErrorView

class LiveRoomErrorView : BaseErrorView {
    /**
     * Assigned in init; the layout must contain R.id.retry or the !! below throws.
     */
    private var retryView: View? = null
    private var messageView: TextView? = null
    private var backgroundView: ImageView? = null
    /**
     * Computed once, on the first call to setPortionParams with false.
     */
    private val mBottomMargin by lazy {
        dpToPx(120)
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        val inflater = context.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as root attaches the inflated layout to this view.
        val itemView = inflater.inflate(R.layout.live_room_video_error_view, this)
        backgroundView = itemView.findViewById(R.id.iv_bg)
        // Throws if the layout lacks a TextView with id msg.
        messageView = itemView.findViewById<View>(R.id.msg) as TextView
        retryView = itemView.findViewById(R.id.retry)
        retryView!!.setOnClickListener {
            onRetryClickListener?.onRetryClick()
            setGone()
        }

        // A clickable view consumes touches, so taps do not reach views underneath.
        isClickable = true
    }

    fun setBackground(@ColorInt color: Int) {
        backgroundView?.setBackgroundColor(color)
    }

    /**
     * 设置重试按钮的下边距
     */
    fun setPortionParams(portion: Boolean) {
        // Requires the retry button's parent to be a LinearLayout, otherwise the cast throws.
        val layoutParams = retryView?.layoutParams as LinearLayout.LayoutParams
        // True gives 0 margin; false gives the cached 120 value.
        if (portion) {
            layoutParams.bottomMargin = 0
        } else {
            layoutParams.bottomMargin = mBottomMargin
        }
        retryView?.layoutParams = layoutParams
    }

    /**
     * msg is ignored, and codes other than -2301 leave the current text.
     */
    override fun updateTips(code: Int, msg: String?) {
        when (code) {
            -2301 -> {
                // Network state is read at call time, so the text shows connectivity when the
                // error is reported.
                if (NetworkUtils.isNetworkAvailable(context)) {
                    messageView?.text = context.getString(R.string.live_super_player_loading_error)
                } else {
                    messageView?.text = context.getString(R.string.live_super_player_error)
                }
            }
        }
    }
}
