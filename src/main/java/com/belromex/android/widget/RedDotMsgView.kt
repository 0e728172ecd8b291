/*
 * A message icon with a small dot overlay whose visibility follows sticky BooleanHolder events on
 * the default EventBus. The view subscribes only while attached to a window, so on attach it gets
 * the last posted value at once. Tapping it posts false, which hides the dot in every attached
 * instance, and then calls the optional listener.
 */
package com.belromex.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import common2.BooleanHolder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RedDotMsgView : RelativeLayout {
    lateinit var msgImage: ImageView
    @JvmField
    var dotView: View? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {

    }

    var listener: (() -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        msgImage = inflater.inflate(R.layout.layout_iv_msg, this, false) as ImageView
        addView(msgImage)

        dotView = inflater.inflate(R.layout.view_dot, this, false)
        val lp = dotView!!.layoutParams as RelativeLayout.LayoutParams
        // Pins the dot's right and top edges to the sibling with id iv_msg, which places it at the
        // icon's top-right corner.
        lp.addRule(ALIGN_RIGHT, R.id.iv_msg)
        lp.addRule(ALIGN_TOP, R.id.iv_msg)
        addView(dotView)
        // The dot stays hidden until a true event arrives.
        dotView!!.visibility = View.GONE


        setOnClickListener {
            // Because the event is sticky, instances attached later also start with the dot
            // hidden.
            EventBus.getDefault().postSticky(BooleanHolder(false))
            listener?.invoke()
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onRedDotEvent(booleanHolder: BooleanHolder) {
        dotView!!.visibility = if (booleanHolder.value) View.VISIBLE else View.GONE
    }
}
