/*
 * A title bar inflated from view_switch_bar that exposes its left and right switch views, looking
 * each one up on first request and reusing it afterwards.
 */
package com.soltetec.newstar.module.quote.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.nortevio.appframework.widget.TitleBar
import com.soltetec.jupiter.R

class SwitchTitleBar : TitleBar {

    private var switchLeftView: View? = null
    private var switchRightView: View? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getTitleBarLayout(): Int = R.layout.view_switch_bar

    fun getSwitchLeft(): View {
        if (switchLeftView == null) {
            switchLeftView = findViewById(R.id.switch_tv_left)
        }
        // The layout must contain this id; otherwise the !! throws NullPointerException.
        return switchLeftView!!
    }

    fun getSwitchRight(): View {
        if (switchRightView == null) {
            switchRightView = findViewById(R.id.switch_tv_right)
        }
        return switchRightView!!
    }
}
