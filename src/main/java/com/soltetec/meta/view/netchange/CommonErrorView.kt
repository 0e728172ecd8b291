/*
 * An error tip view for the player that inflates its own layout, picks its message from the error
 * code and connectivity, and routes retry clicks to one of two listeners. updateTips records the
 * code that the retry handler and both code checks read later. It must therefore run before a
 * retry click for the click to follow the current error. Every constructor calls init.
 */
package com.soltetec.meta.view.netchange

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.soltetec.meta.R
import com.tencent.liteav.demo.play.tips.error.BaseErrorView
import app.support.numbers.dpToPx
import extensions.dpToPx
import com.soltetec.utils.NetworkUtils as NetworkUtils2

class CommonErrorView : BaseErrorView {

    private var messageView: TextView? = null

    private var retryView: View? = null

    var initLoadDataListener: ((Int?) -> Unit)? = null // 播放初始化监听

    var onSwitchRetryListener: (() -> Unit?)? = null

    private val mBottomMargin by lazy {
        dpToPx(120)
    }

    /**
     * Until updateTips runs, this value is not a network code, so a retry click goes to
     * onSwitchRetryListener.
     */
    private var errorCode = -2301

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    // Error codes that are handled as network failures
    val isNetErrorCode
        get() = errorCode == -111
                || errorCode == -112
                || errorCode == -113

    val isNoNetworkCode
        get() = errorCode == -113

    fun init() {
        val inflater = context.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val contentView = inflater.inflate(R.layout.meta_error_view, this)
        contentView.findViewById<ImageView>(R.id.iv_bg)
        messageView = contentView.findViewById<View>(R.id.msg) as TextView
        retryView = contentView.findViewById(R.id.retry)
        // Clicks while offline do nothing. Codes -111 to -113 are passed to initLoadDataListener,
        // and any other code triggers onSwitchRetryListener.
        retryView!!.setOnClickListener {
            if (!NetworkUtils2.isNetworkConnected(context)) return@setOnClickListener
            if (isNetErrorCode) {
                initLoadDataListener?.invoke(errorCode)
            } else {
                onSwitchRetryListener?.invoke()
            }
        }
        isClickable = true
    }

    fun setPortionParams(portion: Boolean) {
        // When portion is true the bottom margin is removed; when false it is set back to 120dp.
        val params = retryView?.layoutParams as LinearLayout.LayoutParams
        if (portion) {
            params.bottomMargin = 0
        } else {
            params.bottomMargin = mBottomMargin
        }
        retryView?.layoutParams = params
    }

    override fun updateTips(errCode: Int, reason: String?) {
        errorCode = errCode
        val isNetWork = NetworkUtils2.isNetworkConnected(context)
        // Example: code -112 while connected skips both branches and leaves the previous message
        // in place. Only -2301 sets text while online.
        if (isNetErrorCode && !isNetWork) {
            messageView?.text = context.getString(R.string.meta_super_player_net_error)
            return
        }
        if (errCode == -2301) {
            messageView?.text = if (isNetWork) {
                context.getString(R.string.meta_super_player_error)
            } else {
                context.getString(R.string.meta_super_player_net_error)
            }
        }
    }
}
