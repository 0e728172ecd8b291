/*
 * Provides a player cover view that inflates meta_view_player_cover into itself from whichever of
 * its three constructors runs, and ignores any background picture it is given.
 */
package com.soltetec.meta.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.soltetec.meta.R
import com.tencent.liteav.demo.play.cover.BaseCoverView

class MeTaLivingCover : BaseCoverView {

    /**
     * 构造方法
     */
    constructor(context: Context) : super(context) {
        // Passing this as root with attachToRoot true adds the inflated layout as a child of the
        // cover itself.
        LayoutInflater.from(this.context)
                .inflate(R.layout.meta_view_player_cover, this, true)
    }

    /**
     * 构造方法
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(this.context)
                .inflate(R.layout.meta_view_player_cover, this, true)
    }

    /**
     * 构造方法
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(this.context)
                .inflate(R.layout.meta_view_player_cover, this, true)
    }

    /**
     * The body is empty, so any picture string, null included, changes nothing on screen.
     */
    override fun setBackground(pic: String?) {
    }
}
