/*
 * Cover shown over a recorded broadcast: the constructor inflates a layout holding one background
 * image, and the two loaders fill it through Glide with a blurred, darkened picture.
 * getCoverDrawable snapshots that image from its drawing cache and falls back to the base cover. A
 * flag set through setCanShowPlayBtn calls the play-button show or hide hook on each assignment,
 * and becoming visible calls showPlayBtn again while the flag is true.
 */
package com.soltetec.liveroom.support.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.liveroom.norlalio.BlurTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.soltetec.newstar.liveroom.R
import com.tencent.liteav.demo.play.cover.BaseCoverView
import kotlin.properties.Delegates
import overlay.ColorOverlayTransformation

class RecordedBroadcastCoverView : BaseCoverView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Property initializers, including the flag's default, run before this body, so backgroundView
     * is assigned here only after the layout has been inflated.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.widget_recorded_video_cover, this)
        backgroundView = findViewById(R.id.iv_background)
    }

    private val backgroundView: ImageView

    // 切换时同步显示或隐藏播放按钮
    private var mCanShowPlayBtn: Boolean by Delegates.observable(true) { _, _, newValue ->
        when {
            !newValue -> hidePlayBtn()
            newValue -> showPlayBtn()
        }
    }

    override fun getCoverDrawable(): Drawable? {
        return try {
            // drawingCache is null unless caching has produced a bitmap; the mutable ARGB_4444
            // copy gives the drawable its own bitmap instead of the cache's.
            val drawingCache = backgroundView.drawingCache
            if (drawingCache != null) {
                BitmapDrawable(drawingCache.copy(Bitmap.Config.ARGB_4444, true))
            } else {
                super.getCoverDrawable()
            }
        } catch (e: Exception) {
            // Any exception from reading the cache or copying it also falls back to the base
            // cover.
            super.getCoverDrawable()
        }
    }

    override fun hidePlayBtn() {
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE && mCanShowPlayBtn) {
            showPlayBtn()
        }
    }

    /**
     * Unlike setBackground, a null url is not skipped, no error drawable is set, and the colour overlay gets
     * 0xE0000000 instead of 0x88000000.
     */
    fun setBackGroundImage(url: String?) {
        Glide.with(backgroundView)
            .load(url)
            .placeholder(ContextCompat.getDrawable(context, R.mipmap.bg_live))
            .format(DecodeFormat.PREFER_RGB_565)
            .transform(BlurTransformation(1F, 50, 12), ColorOverlayTransformation(0xE0000000.toInt()))
            .into(backgroundView)
    }

    override fun setBackground(imageUrl: String?) {
        // A null url returns early and leaves whatever image is already shown.
        if (imageUrl == null) {
            return
        }
        Glide.with(backgroundView)
            .load(imageUrl)
            .placeholder(ContextCompat.getDrawable(context, R.mipmap.bg_live))
            .error(ContextCompat.getDrawable(context, R.mipmap.bg_live))
            .format(DecodeFormat.PREFER_RGB_565)
            .transform(BlurTransformation(1F, 50, 12), ColorOverlayTransformation(0x88000000.toInt()))
            .into(backgroundView)
    }

    override fun setCanShowPlayBtn(canShowPlayBtn: Boolean) {
        this.mCanShowPlayBtn = canShowPlayBtn
    }

    override fun showPlayBtn() {
    }
}
