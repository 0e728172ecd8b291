/*
 * Tip overlay shown by the player when the network changes. It inflates its own layout, shows a
 * message, and offers a continue button that forwards to the base class's
 * onNetChangeClickListener. Callers adapt it to window or fullscreen layout through
 * setPostionParams and setViewBackground. setNetChangeBg fills the background image with a
 * blurred, darkened cover.
 */
package com.soltetec.liveroom.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.liveroom.norlalio.BlurTransformation
import app.support.numbers.dpToPx
import app.support.numbers.getColorCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.base.support.widget.ShapeTextView
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView
import overlay.ColorOverlayTransformation

class LiveRoomNetChangeView : BaseNetChangeView {

    var messageView: TextView? = null
    var continuePlayView: ShapeTextView? = null
    var bgImageView: ImageView? = null

    /**
     * Bottom margin for the continue button in window mode: 120 dp, converted to pixels once on
     * first use.
     */
    private val mBottomMargin by lazy { 120.dpToPx() }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    /**
     * Called from every constructor. It inflates into this view with attachToRoot true before the
     * children are looked up, so each find returns null if the layout lacks that id. It ends by
     * applying the window-mode background as the default.
     */
    fun init() {
        val root = LayoutInflater.from(context).inflate(R.layout.live_room_widget_netchange_view, this, true)
        continuePlayView = root.findViewById(R.id.continue_play)
        bgImageView = root.findViewById(R.id.iv_net_change_bg)
        continuePlayView?.setOnClickListener {
            // The safe call does nothing when no listener has been attached.
            onNetChangeClickListener?.onContinuePlay()
        }
        messageView = root.findViewById(R.id.msg)
        // Makes the overlay consume taps so they do not reach views beneath it.
        isClickable = true
        setViewBackground(false)
    }

    override fun setMessage(message: CharSequence?) {
        messageView?.text = message
    }

    fun setNetChangeBg(coverUrl: String) {
        val imageView = bgImageView
        if (imageView != null) {
            // Blurred cover with a translucent dark overlay
            Glide.with(imageView)
                .load(coverUrl)
                .error(R.mipmap.bg_live)
                .format(DecodeFormat.PREFER_RGB_565)
                .transform(BlurTransformation(1f, 50, 12), ColorOverlayTransformation(0x88000000.toInt()))
                .into(imageView)
        }
    }

    fun setPostionParams(isFullScreen: Boolean) {
        val param = continuePlayView?.layoutParams as ConstraintLayout.LayoutParams
        // Fullscreen puts the button at the bottom edge, while window mode lifts it by
        // mBottomMargin.
        if (isFullScreen) {
            param.bottomMargin = 0
        } else {
            param.bottomMargin = mBottomMargin
        }
        // Reassigning the params makes the view lay out again with the changed margin.
        continuePlayView?.layoutParams = param
    }

    fun setViewBackground(isFullScreen: Boolean) {
        // Fullscreen uses a flat dialog_bg colour and window mode uses the bg_live_reserve
        // drawable. LiveRoomVideoTipsView switches to fullscreen right after construction.
        if (isFullScreen) {
            setBackgroundColor(context.getColorCompat(R.color.dialog_bg))
        } else {
            setBackgroundResource(R.drawable.bg_live_reserve)
        }
    }
}
