/*
 * Cover view for the player, driven by a play-button flag held in an observable property. Each
 * assignment through setCanShowPlayBtn calls hidePlayBtn or showPlayBtn. Becoming visible calls
 * showPlayBtn again while the flag is true. Background URLs passed to setBackground are ignored.
 */
package com.soltetec.liveroom.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import binding.ViewBindingProperty
import com.soltetec.newstar.liveroom.databinding.WidgetLivingVideoCoverBinding
import com.tencent.liteav.demo.play.cover.BaseCoverView
import kotlin.properties.Delegates

/**
 * @see {com.soltetec.newstar.liveroom.databinding.WidgetLivingVideoCoverBinding}
 */
class LivingCoverView : BaseCoverView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val mViewBinding by ViewBindingProperty(WidgetLivingVideoCoverBinding::class.java)

    /**
     * The observer runs on every assignment, even when the value is unchanged. The initial value
     * true does not trigger it.
     */
    private var mCanShowPlayBtn by Delegates.observable(true) { _, _, newValue ->
        if (!newValue) {
            hidePlayBtn()
        } else if (newValue) {
            showPlayBtn()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Only the VISIBLE case acts. Becoming invisible or gone leaves the button as it is.
        if (visibility == VISIBLE) {
            if (mCanShowPlayBtn) {
                showPlayBtn()
            }
        }
    }

    override fun setBackground(url: String?) {
    }


    override fun setCanShowPlayBtn(canShow: Boolean) {
        mCanShowPlayBtn = canShow
    }

    override fun showPlayBtn() {
    }

    override fun hidePlayBtn() {
    }

}
