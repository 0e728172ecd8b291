/*
 * A player controller overlay built on TCVodControllerBase that shows a single play/pause state
 * button. Each constructor inflates the float layout and routes clicks on that button to
 * changePlayState. The base class's onShow and onHide callbacks show and hide the button.
 * onPlayStateChanged also controls it: while playing it hides the button and enables auto-hiding,
 * and while stopped it shows a play icon and disables auto-hiding. Touches are consumed only while
 * auto-hiding is off.
 */
package com.soltetec.player.example.support

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.newstar.liveroom.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.liteav.demo.play.controller.TCVodControllerBase

import app.support.numbers.setGone as gone
import app.support.numbers.setVisible as visible

@NBSInstrumented
class FloatTCVisionControllerView : TCVodControllerBase, View.OnClickListener {

    private var stateImage: ImageView? = null

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initViews(context)
    }

    /**
     * 隐藏播放开始/暂时按钮
     */
    fun hideStateIcon() {
        stateImage?.gone()
    }
    /**
     * 显示播放开始/暂时按钮
     */
    fun showStateIcon() {
        stateImage?.visible()
    }


    fun initViews(context: Context) {
        // The layout is inflated into this view itself, so stateImage exists only after this runs.
        // Each of the three constructors calls it.
        mLayoutInflater.inflate(R.layout.float_vod_vision_controller_view, this)
        stateImage = findViewById<View>(R.id.player_state) as ImageView
        stateImage?.setOnClickListener(this)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v)
        when (v.id) {
            R.id.player_state ->{
                changePlayState()
            }
        }
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onHide() {
        super.onHide()
        hideStateIcon()
    }

    override fun onPlayStateChanged(playState: Boolean) {
        super.onPlayStateChanged(playState)
        // When playState is true the button is hidden and the controls may auto-hide. When it is
        // false, the play icon is set and auto-hide is turned off so the button stays on screen.
        if(playState){
            setAutoHidden(true)
            stateImage?.visibility = View.GONE
        }else {
            stateImage?.setImageResource(R.mipmap.ic_live_room_living_play)
            setAutoHidden(false)
            stateImage?.visibility = View.VISIBLE
        }
    }

    override fun onShow() {
        super.onShow()
        showStateIcon()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returns true, consuming the touch, only while auto-hide is off, which is the stopped
        // state set in onPlayStateChanged. Otherwise the touch is left unhandled here.
        return !isAutoHidden()
    }

}
