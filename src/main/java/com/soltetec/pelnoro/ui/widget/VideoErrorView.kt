/*
 * Player error overlay: it inflates its own layout into itself, wires a retry control that
 * notifies the inherited retry listener and then hides the overlay, and rewrites the message text
 * for one error code depending on network connectivity.
 */
package com.soltetec.pelnoro.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.support.numbers.dpToPx
import app.support.numbers.setGone
import com.soltetec.newstar.liveroom.R
import com.soltetec.utils.NetworkUtils
import com.tencent.liteav.demo.play.tips.error.BaseErrorView

/**
 * <pre>
 *      Description : 自定义播放报错布局
 * </pre>
 */
class VideoErrorView : BaseErrorView {

    var retryView: View? = null
    var msgView: TextView? = null

    /**
     * 错误界面的下边距
     */
    private val mBottomMargin: Int by lazy { 120.dpToPx() }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    fun init() {
        val inflater = context.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.live_video_error_view, this)
        val imageView = view.findViewById<ImageView>(R.id.iv_bg)
        retryView = view.findViewById<View>(R.id.retry)
        msgView = view.findViewById<View>(R.id.msg) as TextView
        // Notifies the listener first, if one is set, then hides this overlay; with no listener
        // the click only hides it.
        retryView!!.setOnClickListener {
            onRetryClickListener?.onRetryClick()
            setGone()
        }
        // A clickable view consumes touches, so taps on the overlay do not fall through to views
        // beneath it.
        isClickable = true
    }

    override fun updateTips(code: Int, msg: String?) {
        // Only code -2301 changes the text, choosing one of two fixed messages by whether a
        // network connection is present; other codes leave the current text as it is.
        if (code == -2301) {
            val isNetWorkConnected = NetworkUtils.isNetworkConnected(context)
            if (isNetWorkConnected) {
                msgView?.text = "画面正在努力加载中..."
            } else{
                msgView?.text = "播放遇到点小问题，请稍后\n重试~"
            }
        }
    }

}
