/*
 * Shows a rounded, lightly elevated card that holds a looping banner pager and its indicator. The
 * inflated binding is attached in init. The card's is_show_title attribute is read before the
 * adapter is built, so the title setting reaches the adapter. Banner clicks are passed to
 * onMessageListener, and autoplay runs only while the view is attached to a window.
 */
package com.soltetec.base.banner.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.soltetec.base.R
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.base.databinding.CommonBannerViewBinding
import com.belromex.view.SwipeLoopViewPager
import app.support.numbers.dpToPx
import dimens.dpToPx

class CommonBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    //是否显示banner标题
    private var showTitle: Boolean = false

    private var adapter: CommonBannerViewAdapter? = null

    /**
     * Receives the clicked page index and its banner data; while null, clicks are dropped.
     */
    var onMessageListener: ((Int, VasterBannerData) -> Unit)? = null

    /**
     * Inflated without attaching to the parent, so init must add the root itself.
     */
    private val viewBinding: CommonBannerViewBinding by lazy {
        CommonBannerViewBinding.inflate(LayoutInflater.from(context), this, false)
    }

    init {
        radius = dpToPx(8)
        clipChildren = true
        cardElevation = dpToPx(1)

        addView(viewBinding.root)
        // Must run before setupAdapter, which reads showTitle; reversed, the title would always
        // stay off.
        readAttributes(context, attrs)
        setupAdapter()
    }



    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // The attribute defaults to false when absent, and the typed array is recycled after
        // reading.
        context.obtainStyledAttributes(attrs, R.styleable.CommonBannerView).apply {
            showTitle = getBoolean(R.styleable.CommonBannerView_is_show_title, false)
        }.recycle()
    }

    private fun setupAdapter() {
        adapter = CommonBannerViewAdapter(viewBinding.vpAd2).apply {
            setPageType("home")
            // The adapter's own title default is left alone unless the attribute is true.
            if (showTitle) {
                setShowTitle(showTitle)
            }
            setDefaultImage(R.drawable.placeholder_banner)
            viewBinding.vpAd2.setAdapter(this)
            // The indicator is bound to the same pager once the adapter is set on it.
            viewBinding.lineAd2.setViewPager(viewBinding.vpAd2)
            setOnBannerClickListener { index, data -> dispatchBannerClick(index, data) }
        }
    }


    private fun dispatchBannerClick(index: Int, data: VasterBannerData) {
        onMessageListener?.invoke(index, data)
    }

    /**
     * Supplies the item layout and the ids of its image, title container and title views to the
     * base adapter.
     */
    class CommonBannerViewAdapter(viewPager: SwipeLoopViewPager) : BannerViewAdapter(viewPager) {
        override fun getLayoutId(): Int {
            return R.layout.common_banner_layout
        }

        override fun getIconId(): Int {
            return R.id.iv_image
        }

        override fun getTitleContainerId(): Int {
            return R.id.iv_shadow
        }

        override fun getTitleId(): Int {
            return R.id.tv_banner
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        adapter?.startAutoPlay()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with the start in onAttachedToWindow so autoplay stops once the view leaves the
        // window.
        adapter?.stopAutoPlay()
    }
}
