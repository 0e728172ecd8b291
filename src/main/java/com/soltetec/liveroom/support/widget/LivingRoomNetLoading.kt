/*
 * Loading overlay that plugs into the player's BaseNetLoading: every constructor inflates its
 * layout into this view and keeps the background and SVGA views. Callers set or clear the
 * background bitmap and fetch the SVGA view, while the base class's loading-only and percent hooks
 * are overridden with empty bodies.
 */
package com.soltetec.liveroom.support.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import app.support.numbers.setGone
import app.support.numbers.setVisible
import com.opensource.svgaplayer.SVGAImageView
import com.soltetec.newstar.liveroom.R
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading

open class LivingRoomNetLoading : BaseNetLoading {
    private var loadingBgView: ImageView? = null
    private var svgImageView: SVGAImageView? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        // The layout is attached to this view, so both lookups below find its children; either
        // field stays null if the layout lacks that id.
        val rootView = LayoutInflater.from(context).inflate(R.layout.living_room_widget_loading_view, this, true)
        loadingBgView = rootView.findViewById(R.id.loadingBg)
        svgImageView = rootView.findViewById(R.id.svg_image)
    }

    fun setLoadingBg(loadingBgBitmap: Bitmap?) {
        // A null bitmap hides the background view rather than clearing its image.
        if (loadingBgBitmap == null) {
            loadingBgView?.setGone()
        } else {
            loadingBgView?.setVisible()
            loadingBgView?.setImageBitmap(loadingBgBitmap)
        }
    }

    override fun setOnlyLoading() {
        // 不做任何处理
    }

    override fun updateLoadingPercent(percent: Int) {
        // 不做任何处理
    }

    fun getLoadingImageView(): SVGAImageView? {
        return svgImageView
    }

}
