/*
 * Player controller for live rooms. It reports no time-shift range and no push duration, and never
 * intercepts touches. The iv_change_mode button is shown in window mode and hidden in fullscreen.
 * setListener decides whether that button is shown at all and, for live streams, wires it to
 * switch between the two modes.
 */
package com.soltetec.liveroom.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import app.support.numbers.setGone
import app.support.numbers.setVisible
import com.soltetec.newstar.liveroom.R
import com.tencent.liteav.demo.play.PlayMode
import com.tencent.liteav.demo.play.controller.BaseController

class LivingController : BaseController {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Fixed values: zero shift time here, no touch interception and zero push duration below.
     */
    override fun getMaxShiftTime(): Int = 0

    override fun isInterceptTouchEvent(): Boolean = false

    override fun getLivePushDuration(): Long = 0L

    override fun playInFullScreen() {
        super.playInFullScreen()
        val changeModeView = findViewById<View>(R.id.iv_change_mode) as ImageView
        changeModeView.visibility = View.GONE
    }

    override fun playInWindow() {
        super.playInWindow()
        val changeModeView = findViewById<View>(R.id.iv_change_mode) as ImageView
        changeModeView.visibility = View.VISIBLE
    }

    /**
     * Needs the layout holding iv_change_mode to be in place. Non-live playback only hides the
     * button.
     */
    fun setListener(isLiving: Boolean) {
        val changeModeView = findViewById<View>(R.id.iv_change_mode) as ImageView
        if (isLiving) {

            changeModeView.setVisible()

            // Toggles between fullscreen and window playback
            changeModeView.setOnClickListener {
                // Reads playMode at tap time. From fullscreen it returns to window mode and
                // restores the mode icon. Otherwise it goes fullscreen and hides the button, as
                // playInFullScreen already does.
                if (playMode == PlayMode.FULLSCREEN) {
                    changeModeView.setVisible()
                    playInWindow()
                    changeModeView.setImageResource(R.mipmap.resources_live_room_play_mode)
                } else {
                    playInFullScreen()
                    changeModeView.setGone()
                }
            }
        } else {
            changeModeView.setGone()
        }
    }

}
