/*
 * A promotion view that puts a clickable banner image next to a close button. Pressing close first
 * calls onCloseListener, then hides the whole widget along with its image and close views. The
 * virtual state is loaded lazily, only when it is first read.
 */
package com.soltetec.meta.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.meta.data.VirtualStateBean
import com.soltetec.meta.databinding.VirtualWaitingWidgetLayoutBinding
import io.reactivex.disposables.Disposable
import app.support.numbers.dpToPx
import app.support.numbers.setGone
import binding.ViewBindingDelegate as ViewBindingProperty
import app.live.loadVirtualState

class VirtualPromotionWidget @JvmOverloads constructor(
    val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {

    private val viewBinding by ViewBindingProperty(VirtualWaitingWidgetLayoutBinding::class.java)

    private val padding = 8.dpToPx()

    var onCloseListener: (() -> Unit)? = null
    var banner: VasterBannerData? = null
    private var fallbackBanner: VasterBannerData? = null
    var timerDispose: Disposable? = null

    init {
        // The tap handler reads the banner property at the moment of the tap, so a banner assigned
        // after construction is the one passed to handleBanner.
        viewBinding.imageView.setOnClickListener {
            handleBanner(banner)
        }
        // The listener runs before the views are hidden, so it still sees the widget in its
        // visible state.
        viewBinding.closeView.setOnClickListener {
            onCloseListener?.invoke()
            setGone()
            viewBinding.closeView.visibility = View.INVISIBLE
            viewBinding.imageView.visibility = View.GONE
        }
    }

    fun handleBanner(banner: VasterBannerData?) {

    }

    /**
     * loadVirtualState is called with this view's context on the first read of mVirtualStateBean,
     * and every later read reuses that same result.
     */
    private val virtualStateLazy by lazy {
        loadVirtualState(context)
    }

    private val mVirtualStateBean: VirtualStateBean
        get() = virtualStateLazy

    fun getUnknowBanner(): VasterBannerData? {
        return this.fallbackBanner
    }


}
