/*
 * Error overlay for the floating player. Each constructor calls init, which inflates a layout into
 * this view and keeps the message text and background image found there. setErrorBg loads a
 * blurred background into that image. updateTips changes the message text only for error code
 * -2301, choosing between two strings by whether the network is available.
 */
package com.soltetec.liveroom.support.widget.float_

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.soltetec.newstar.liveroom.R
import com.tencent.liteav.demo.play.tips.error.BaseErrorView
import app.liveroom.norlalio.BlurTransformation
import util.NetworkUtils

class FloatLiveRoomErrorView : BaseErrorView {

    private var msgView: TextView? = null
    private var errorBgView: ImageView? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Runs once from each constructor. It inflates with this view as the parent, so the layout's
     * views become its children. If the layout lacks either id, the field stays null and later
     * calls quietly do nothing.
     */
    fun init() {
        val inflater = context.applicationContext
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.live_room_float_video_error_view, this).apply {
            msgView = findViewById<View>(R.id.msg) as TextView
            errorBgView = findViewById(R.id.iv_error_bg)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return super.onTouchEvent(event)
    }

    /**
     * Glide requests are resumed on the application context before the load starts. The image uses
     * bg_live as a placeholder, RGB_565 decoding and BlurTransformation(0f). Unlike
     * setNetChangeBg, no error drawable is set.
     */
    fun setErrorBg(url: String?) {
        errorBgView?.let { imageView ->
            Glide.with(imageView.context.applicationContext).resumeRequests()
            Glide.with(imageView.context.applicationContext)
                .load(url)
                .placeholder(R.mipmap.bg_live)
                .format(DecodeFormat.PREFER_RGB_565)
                .transform(BlurTransformation(0f))
                .into(imageView)
        }
    }

    /**
     * The message parameter is not used. For any code other than -2301, the text keeps whatever it
     * showed before.
     */
    override fun updateTips(errorCode: Int, message: String?) {
        if (errorCode == -2301) {
            if (NetworkUtils.isNetworkAvailable(context)) {
                msgView?.text = context.getString(R.string.live_super_player_loading_error)
            } else {
                msgView?.text = context.getString(R.string.live_super_player_error)
            }
        }
    }
}
