/*
 * Network-change overlay for the floating player. init inflates a layout into this view and
 * exposes its background image as netChangeBg. setNetChangeBg fills that image with a blurred
 * picture. setMessage is left empty, so messages the base class passes in are never shown.
 */
package com.soltetec.liveroom.support.widget.float_

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.soltetec.newstar.liveroom.R
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView
import app.liveroom.norlalio.BlurTransformation

class FloatLiveRoomNetChangeView : BaseNetChangeView {

    private var rootView: View? = null
    /**
     * Public, so callers can reach the image directly. It is null if the layout has no
     * iv_net_change_bg.
     */
    var netChangeBg: ImageView? = null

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

    fun init() {
        // inflate with a non-null root attaches the layout and returns that root, so rootView is
        // this view itself.
        rootView = LayoutInflater.from(context)
            .inflate(R.layout.live_room_floating_widget_netchange_view, this)
        netChangeBg = rootView!!.findViewById(R.id.iv_net_change_bg)
    }

    override fun setMessage(message: CharSequence?) {
    }

    /**
     * Same Glide chain as setErrorBg, but bg_live is also the error drawable. A failed load
     * therefore still shows the default background.
     */
    fun setNetChangeBg(url: String?) {
        netChangeBg?.let { imageView ->
            Glide.with(imageView.context.applicationContext).resumeRequests()
            Glide.with(imageView.context.applicationContext)
                .load(url)
                .placeholder(R.mipmap.bg_live)
                .error(R.mipmap.bg_live)
                .format(DecodeFormat.PREFER_RGB_565)
                .transform(BlurTransformation(0f))
                .into(imageView)
        }
    }
}
