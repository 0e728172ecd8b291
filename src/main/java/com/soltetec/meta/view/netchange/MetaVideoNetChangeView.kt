/*
 * A network-change prompt for the player with a message and a continue button. When netChangeType
 * is set, a click made while connected turns off the global only-Wi-Fi playback flag and hands the
 * type to initShowListener. Otherwise the click calls the base onNetChangeClickListener without
 * checking connectivity. Each constructor inflates the layout through init.
 */
package com.soltetec.meta.view.netchange

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.soltetec.meta.R
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView
import com.soltetec.utils.NetworkUtils as NetworkUtils2

class MetaVideoNetChangeView : BaseNetChangeView {

    private var messageView: TextView? = null

    /**
     * True once netChangeType has been assigned; this alone decides which branch the continue
     * button takes.
     */
    val hasNetChangeType
        get() = (netChangeType != null)

    var netChangeType: Int? = null //保存网络类型( 此变量目前只在点击继续播放中使用)

    var initShowListener: ((Int?) -> Unit)? = null // 初始化监听

    constructor(mContext: Context) : super(mContext) {
        init()
    }

    fun init() {
        val inflater = LayoutInflater.from(getContext())
        val root = inflater.inflate(R.layout.meta_widget_netchange_view, this, true)
        val playView: View = root.findViewById(R.id.continue_play)
        playView.setOnClickListener {
            if (hasNetChangeType) {
                if (!NetworkUtils2.isNetworkConnected(context)) return@setOnClickListener
                //点了“继续播放”时需要把只在wifi模式下播放的标志置为false
                SuperPlayerGlobalConfig.getInstance().enableOnlyWifiPlay = false
                initShowListener?.invoke(netChangeType)
            } else {
                onNetChangeClickListener?.onContinuePlay()
            }
        }
        messageView = root.findViewById(R.id.msg)
        // Marks the view clickable so touches on it are consumed instead of reaching views behind
        // it.
        isClickable = true
    }

    override fun setMessage(msg: CharSequence?) {
        messageView?.text = msg
    }

    constructor(mContext: Context, attrs: AttributeSet) : super(mContext, attrs) {
        init()
    }

    constructor(mContext: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        mContext, attrs, defStyleAttr
    ) {
        init()
    }
}
