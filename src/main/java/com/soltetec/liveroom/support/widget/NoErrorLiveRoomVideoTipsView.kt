/*
 * Live room tips view whose error tip is suppressed: showErrorTipView ignores its code and
 * message, and everything else comes from LiveRoomVideoTipsView.
 */
package com.soltetec.liveroom.support.widget

import android.content.Context
import android.util.AttributeSet

class NoErrorLiveRoomVideoTipsView : LiveRoomVideoTipsView {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun showErrorTipView(code: Int, msg: String?) {
        // 不显示
    }
}
