/*
 * Wraps a looping, swipeable banner pager and its indicator in a rounded CardView and passes
 * banner clicks to a listener the caller sets. Construction inflates the binding, reads the
 * is_show_title attribute and then builds the nested adapter, so the attribute has to be read
 * before initAdapter runs or the title flag would still be false there. The adapter drives
 * auto-play: setBanners starts it, and window attach and detach start and stop it again.
 */
package com.soltetec.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.soltetec.adapter.BannerViewAdapter
import com.soltetec.base.banner.data.BannerData
import com.soltetec.newstar.R
import com.soltetec.newstar.databinding.CommonBannerViewBinding
import com.belromex.view.SwipeLoopViewPager
import extensions.dp
import app.support.numbers.setGone as hide
import app.support.numbers.setVisible as show

class CommonBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private var adapter: CommonBannerViewAdapter? = null

    /**
     * Inflated with attachToRoot false and added by hand in init, which is also where it is first
     * touched.
     */
    private val mViewBinding by lazy {
        CommonBannerViewBinding.inflate(LayoutInflater.from(context), this, false)
    }

    /**
     * Read only once, during init, so it decides the title setting of the adapter for the life of
     * the view.
     */
    private var showTitle = false
    /**
     * May be assigned at any time, because the adapter's click lambda reads it at click time.
     * While it is null, clicks do nothing.
     */
    var onMessageListener: ((index: Int, bannerData: BannerData) -> Unit)? = null

    init {
        setRadius(8.dp.toFloat())
        clipChildren = true
        cardElevation = 1.dp.toFloat()
        addView(mViewBinding.root)
        initAttributes(context, attrs)
        initAdapter()
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.CommonBannerView).apply {
            showTitle = getBoolean(R.styleable.CommonBannerView_is_show_title, false)
            this.recycle()
        }
    }

    private fun initAdapter() {
        mViewBinding.vpAd2.apply {
            // The adapter is given the same pager that it is then set on.
            this@CommonBannerView.adapter = CommonBannerViewAdapter(mViewBinding.vpAd2).apply {
                setPageType("home")
                // setShowTitle is called only for true; otherwise the adapter is left as it is.
                if (showTitle) {
                    setShowTitle(showTitle)
                }
                setStartPosition(R.drawable.placeholder_banner)
            }

            setAdapter(this@CommonBannerView.adapter)
        }
        mViewBinding.lineAd2.apply {
            setViewPager(mViewBinding.vpAd2)
        }

        // Forwards the index and data of each clicked banner to whichever onMessageListener is
        // current at that moment.
        adapter?.setOnBannerClickListener { index, data ->
            onMessageListener?.invoke(index, data)
        }
    }

    /**
     * 停止轮播
     */
    fun stopAutoPlay() {
        adapter?.stopAutoPlay()
    }

    /**
     * 开始轮播
     */
    fun startAutoPlay() {
        adapter?.startAutoPlay()
    }

    /**
     * 设置轮播
     *  intervalMillis 轮播切换间隔
     */
    fun setBanners(banners: List<BannerData?>, intervalMillis : Int = 5000) {
        // An empty list only hides the view. The adapter keeps its earlier data and play state.
        if (banners.isEmpty()) {
            hide()
        } else {
            show()
            // The interval is set before the data, and play is started afterwards.
            adapter?.setIntervalMillis(intervalMillis)
            adapter?.setData(banners)
            adapter?.startAutoPlay()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes play each time the view is attached, matching the stop on detach.
        adapter?.startAutoPlay()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        adapter?.stopAutoPlay()
    }

    /**
     * Supplies the base adapter with the page layout and the ids of its image, title and overlay
     * views.
     */
    class CommonBannerViewAdapter(viewPager: SwipeLoopViewPager) : BannerViewAdapter(viewPager) {

        override fun getLayoutResId(): Int {
            return R.layout.common_banner_layout
        }

        override fun getImageId(): Int {
            return R.id.iv_image
        }

        override fun getTitleId(): Int {
            return R.id.tv_banner
        }

        override fun getOverlayId(): Int {
            return R.id.iv_shadow
        }
    }
}
