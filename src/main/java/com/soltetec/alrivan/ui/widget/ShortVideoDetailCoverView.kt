/*
 * Overlays a short-video player with its title, stock links, progress row, play and pause buttons,
 * like and collect controls, an image card pager and an ad pendant, switching each part's
 * visibility by play mode and playback state. bindAlriVan fills the overlay for one item and list
 * position. If this instance holds no pendant data yet, it first requests that data through a view
 * model. After that, updateLayout and updatePlaybackState only toggle visibility as playback
 * changes. Exposure trackers for the pendant sit in a companion map keyed by position and shared
 * by all instances. They start when the pendant shows, stop when it hides or the window turns
 * invisible, and are removed when the view detaches.
 */
package com.soltetec.alrivan.ui.widget

import app.ads.legacy.AdPosition
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorneza.data.Stock
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.base.data.AlriVanBean
import com.soltetec.base.data.StockInfo
import com.soltetec.pelnoro.ui.activity.PelnoRoPlayActivity
import com.soltetec.pelnoro.ui.adapter.PlayCardImgAdapter
import com.soltetec.alrivan.ui.viewmodel.AlriVanViewModel
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveMicroPlayInfoCoverViewBinding
import com.tencent.liteav.demo.play.PlayMode
import com.tencent.liteav.demo.play.view.CustomSeekBar
import app.common.checkVersion
import app.support.numbers.setClickListener as clickLimit
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setGone as gone
import app.support.numbers.isVisible
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import app.support.numbers.setVisible as visible
import app.support.numbers.setVisibleOrGone as visibleOrGone
import format.formatDuration
import format.formatVolume
import image.loadImageWithOptions
import app.common2.JsonUtils
import zallenia.AlriVanListener
import app.news2.RouterServices
import app.sensors2.AdSensorsTracker
import app.sensors2.ExposureTracker
import java.lang.ref.SoftReference
import extensions.isVisible
import extensions.toLongOrZero

@NBSInstrumented
class ShortVideoDetailCoverView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent set to true, so every child view already exists in this layout
     * once the constructor has run.
     */
    private var binding: LiveMicroPlayInfoCoverViewBinding? =
        LiveMicroPlayInfoCoverViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 当前播放组件索引
     */
    private var position = 0

    /**
     * 课程详情
     */
    private var alriVanBean: AlriVanBean? = null

    /**
     * 挂件信息
     */
    private var bannerData: VasterBannerData? = null

    /**
     * The getters below hand binding views to the player controller and return null only when the
     * binding is null.
     */
    val tvSeekBarProgress: CustomSeekBar?
        get() = binding?.seekbarProgress

    val tvSeekBarBottomProgress: ProgressBar?
        get() = binding?.seekbarProgressBottom

    val llProgressLayout: LinearLayout?
        get() = binding?.llProgress


    val tvCurrentTime: TextView?
        get() = binding?.tvCurrentTime

    val tvCurrent: TextView?
        get() = binding?.tvCurrent

    val tvDuration: TextView?
        get() = binding?.tvDuration

    val playStateView: AppCompatImageView?
        get() = binding?.ivPlayState

    /**
     * Stores the string before touching the view, so hasComplianceText already reflects it and an
     * empty string hides the label.
     */
    fun setComplianceText(text: String) {
        this.complianceText = text
        binding?.apply {
            // Inside apply, complianceText names the binding's TextView, while the string field is
            // reached through the qualified this.
            this.complianceText?.visibleOrGone(hasComplianceText)
            this.complianceText?.text = this@ShortVideoDetailCoverView.complianceText
        }
    }

    private var complianceText: String? = null

    /**
     * With a background the label gets 8dp horizontal and 3dp vertical padding. Without one, the
     * padding is reset to zero so the text sits flush.
     */
    fun setComplianceTextBackGround(showBackground: Boolean) {
        val complianceTextView = binding?.complianceText
        if (showBackground) {
            complianceTextView?.background = context?.getDrawable(R.drawable.live_bg_live_compliance_text)
            complianceTextView?.setPadding(8.dpToPx(), 3.dpToPx(), 8.dpToPx(), 3.dpToPx())
        } else {
            complianceTextView?.setPadding(0, 0, 0, 0)
            complianceTextView?.background = null
        }
    }

    /**
     * The pendant shows only when the controls are hidden (visible is false) and the autoPlay flag
     * is set. For example, visible = true hides it and pauses its tracker. Trackers are touched
     * only once pendant data has loaded.
     */
    fun updatePlaybackState(visible: Boolean) {
        binding?.clCheckStock?.apply {
            visibleOrGone(!visible && PelnoRoPlayActivity.autoPlay)
            bannerData?.let {
                if (isVisible()) {
                    resumeShowTracker(position)
                } else {
                    pauseShowTracker(position)
                }
            }
        }
    }

    /**
     * Resumes only when the window is VISIBLE and the pendant is showing. Every other combination
     * pauses, for example INVISIBLE or GONE.
     */
    override fun dispatchWindowVisibilityChanged(visibility: Int) {
        super.dispatchWindowVisibilityChanged(visibility)
        if (visibility == VISIBLE && binding?.clCheckStock?.isVisible() == true) {
            resumeShowTracker(position)
        } else {
            pauseShowTracker(position)
        }
    }

    /**
     * Callback handed to checkVersion. It loads the pendant image, shows the pendant and its close
     * button according to autoPlay, then starts the exposure tracker.
     */
    private class CheckStockBinder(
        private val binding: LiveMicroPlayInfoCoverViewBinding,
        private val bannerData: VasterBannerData,
        private val view: ShortVideoDetailCoverView
    ) : () -> Unit {
        override fun invoke() {
            binding.ivCheckStock.loadImageWithOptions(bannerData.imageUrl)
            binding.clCheckStock.visibleOrGone(PelnoRoPlayActivity.autoPlay)
            binding.ivClose.visibleOrGone(PelnoRoPlayActivity.autoPlay)
            if (bannerData.hasImage()) {
                // 复用缓存中仍然有效的曝光统计，否则新建
                var reference = playerCache[view.position]
                // A SoftReference can be cleared by the garbage collector. In that case a fresh
                // tracker is built and stored under the same position, so each position holds at
                // most one tracker.
                if (reference?.get() == null) {
                    reference = SoftReference(ExposureTracker(bannerData))
                    playerCache[view.position] = reference
                }
                reference?.get()?.start()
            }
        }
    }

    /**
     * The alternative callback handed to checkVersion; it only hides the pendant.
     */
    private class HideCheckStockAction(private val binding: LiveMicroPlayInfoCoverViewBinding) : () -> Unit {
        override fun invoke() {
            binding.clCheckStock.gone()
        }
    }

    /**
     * The pendant is hidden when there is no data or no image. Otherwise checkVersion chooses
     * between the hide action and the binder.
     */
    private fun bindCoverImage(binding: LiveMicroPlayInfoCoverViewBinding, bannerData: VasterBannerData?) {
        if (bannerData == null || !bannerData.hasImage()) {
            binding.clCheckStock.gone()
        } else {
            checkVersion(
                context, HideCheckStockAction(binding),
                CheckStockBinder(binding, bannerData, this)
            )
        }
    }


    /**
     * Does nothing when no tracker is cached for the position or its reference has been cleared.
     */
    private fun resumeShowTracker(position: Int) {
        playerCache[position]?.get()?.start()
    }

    private fun pauseShowTracker(position: Int) {
        playerCache[position]?.get()?.stop()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Empties the card adapter's images and hides the card. It then drops this position's tracker
     * from the shared map and stops it, so a later bind at that position builds a new tracker.
     */
    override fun onDetachedFromWindow() {
        binding?.apply {
            if (viewPage?.adapter != null) {
                (viewPage?.adapter as? PlayCardImgAdapter)?.setImageUrls(null)
                cardView?.gone()
            }
        }
        super.onDetachedFromWindow()
        playerCache.remove(position)?.get()?.stop()
    }

    /**
     * 更新引导信息布局
     */
    fun updateLayout(playMode: PlayMode, isPlaying: Boolean, isClear: Boolean = false) {
        binding?.apply {
            val isFullScreen = playMode == PlayMode.FULLSCREEN
            if (isFullScreen) {
                llStockLayout.gone()
                tvCoverTitle.gone()
                llInfoLayout.gone()
                complianceText.gone()
                seekbarProgressBottom.gone()
                viewPlay.gone()
                if (isClear) {
                    llProgress.visibleOrGone(true)
                    viewPause.visibleOrGone(true)
                } else {
                    llProgress.visibleOrGone(!isPlaying)
                    viewPause.visibleOrGone(!isPlaying)
                }
            } else {
                if (alriVanBean?.stocks.isNullOrEmpty()) {
                    llStockLayout.gone()
                } else {
                    val stockInfo =
                        alriVanBean?.stocks?.firstOrNull()
                    bindStockClick(llStockLayout, stockInfo)
                    // The visibleOrGone call that follows decides the final state, so while paused
                    // the stock row ends up gone.
                    llStockLayout.visible()
                    llStockLayout.visibleOrGone(isPlaying)
                }
                tvCoverTitle.visible()
                llInfoLayout.visible()
                tvCoverTitle.visibleOrGone(isPlaying)
                llInfoLayout.visibleOrGone(isPlaying)
                complianceText.visibleOrGone(isPlaying && hasComplianceText)
                seekbarProgressBottom.visibleOrGone(isPlaying)
                llProgress.visibleOrGone(!isPlaying)
                viewPlay.visibleOrGone(isPlaying)
                viewPause.visibleOrGone(!isPlaying)
            }
            llRightInfo.visibleOrGone(isPlaying)
            // The bottom margin is 40dp in fullscreen and 20dp otherwise. Assigning the params
            // back applies the change.
            val layoutParams = llRightInfo.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = 40.dpToPx()
            if (!isFullScreen) {
                layoutParams.bottomMargin = 20.dpToPx()
            }
            llRightInfo.layoutParams = layoutParams
        }
    }

    /**
     * A null stock makes the click do nothing. Otherwise missing name, market or code fields
     * become empty strings before routing to the quotation screen, and nothing happens if
     * appService is null.
     */
    private fun bindStockClick(view: View, stockInfo: StockInfo?) {
        view.setOnClickListener {
            if (stockInfo == null) {
                return@setOnClickListener
            }
            val stock = Stock()
            stock.name = stockInfo.stockName.orEmpty()
            stock.market = stockInfo.stockMarket.orEmpty()
            stock.symbol = stockInfo.stockCode.orEmpty()
            RouterServices.appService?.openQuotationDetailActivity(context, stock, "")
        }
    }

    /**
     * True only for a non-null, non-empty string.
     */
    private val hasComplianceText: Boolean
        get() = complianceText.isNullOrEmpty().not()

    fun bindCollectStatus(alriVanBean: AlriVanBean) {
        binding?.apply {
            llCollect.setCollectStatusView(alriVanBean)
        }
    }

    fun bindLikeStatus(alriVanBean: AlriVanBean) {
        binding?.apply {
            llLike.updateLikeStatus(alriVanBean.support(), alriVanBean.praisesCount)
        }
    }

    /**
     * Also records position and item for the trackers and updateLayout, and rewires every click
     * listener on each call.
     */
    fun bindAlriVan(
        playMode: PlayMode,
        alriVanBean: AlriVanBean,
        position: Int,
        videoAnchorIdArray: ArrayList<String>,
    ) {
        this.position = position
        this.alriVanBean = alriVanBean
        binding?.apply {
            tvCoverTitle.text = alriVanBean.title.orEmpty()
            tvVideoTime.text = alriVanBean.showTime.toLongOrZero().formatDuration()
            // playCount is null when hitCount is null. For example, hitCount 100 and baseHitCount
            // converting to 20 give 120 views. The divider and count hide for null or 0, but the
            // text is still set.
            val playCount = alriVanBean.hitCount?.plus(alriVanBean.baseHitCount.toLongOrZero())
            dividerLine.visibleOrGone(playCount != null && playCount > 0)
            tvWatchCount.visibleOrGone(playCount != null && playCount > 0)
            tvWatchCount.text = playCount.formatVolume() + "次观看"
            // Fills two labels from the first two stocks. With only one stock, the second label
            // shows a single space and its click does nothing.
            if (playMode == PlayMode.WINDOW) {//竖屏
                if (alriVanBean.stocks.isNullOrEmpty()) {
                    llStockLayout.gone()
                } else {
                    llStockLayout.visible()
                    alriVanBean.stocks?.let {
                        val stockInfo = it.getOrNull(0)
                        tvStockName.text = stockInfo?.stockName.orEmpty() + " " + stockInfo?.stockCode.orEmpty()
                        bindStockClick(tvStockName, stockInfo)
                        val nextStockInfo = it.getOrNull(1)
                        tvStockNameOther.text = nextStockInfo?.stockName.orEmpty() + " " + nextStockInfo?.stockCode.orEmpty()
                        bindStockClick(tvStockNameOther, nextStockInfo)
                    }
                }
            } else {
                llStockLayout.gone()
            }
            llLike.updateLikeStatus(alriVanBean.support(), alriVanBean.praisesCount)
            llCollect.setCollectStatusView(alriVanBean)
            //广告挂件相关展示
            val bannerData = bannerData
            // The local val shadows the field. When it is null, a new AlriVanViewModel fetches the
            // data, and the result is stored on the field before binding, so the next bind skips
            // the fetch.
            if (bannerData == null) {
                AlriVanViewModel().jumpMini { bannerData ->
                    this@ShortVideoDetailCoverView.bannerData = bannerData
                    bindCoverImage(this, bannerData)
                }
            } else {
                bindCoverImage(this, bannerData)
            }
            clCheckStock.clickLimit {
                // Reads the field at click time and falls back to an empty VasterBannerData if the
                // pendant data has not arrived.
                val data = this@ShortVideoDetailCoverView.bannerData ?: VasterBannerData()
                AdSensorsTracker.trackAdClick(data)
                AdSensorsTracker.trackFloatingClick(AdPosition.JFZG_XF_DSP.position, data)
                RouterServices.appService?.openVasterBanner(
                    clCheckStock.context,
                    JsonUtils.toJson(data), AdPosition.JFZG_XF_DSP.position
                )
            }
            // Hides the pendant and clears the shared PelnoRoPlayActivity.autoPlay flag. Every
            // show check here requires that flag, so later binds and updatePlaybackState keep the
            // pendant hidden.
            ivClose.setOnClickListener {
                clCheckStock.gone()
                AdSensorsTracker.trackCloseAd(this@ShortVideoDetailCoverView.bannerData ?: VasterBannerData())
                PelnoRoPlayActivity.autoPlay = false
                pauseShowTracker(this@ShortVideoDetailCoverView.position)
            }
            // The like click goes to onCourseShow and the collect click to onCourseClick, each
            // with the item and position captured at bind time.
            llLike.setOnClickListener {
                shortVideoInfoListener?.onCourseShow(alriVanBean, position)
            }
            llCollect.setOnClickListener {
                shortVideoInfoListener?.onCourseClick(alriVanBean, position)
            }
            if (alriVanBean.isPelnoRo) {
                val imageUrls = alriVanBean.broadcastImgList
                if (imageUrls.isNullOrEmpty()) {
                    cardView.gone()
                } else {
                    //主播在视频主播列表中时，卡片下移
                    val anchorId = alriVanBean.attributes?.wordVideoAnchorId
                    (cardView.layoutParams as ConstraintLayout.LayoutParams).apply {
                        topMargin = 105.dpToPx()
                        // The card's top margin is 105dp by default and 231dp when the anchor id
                        // is non-empty and present in videoAnchorIdArray.
                        if (!TextUtils.isEmpty(anchorId) && videoAnchorIdArray.contains(anchorId)) {
                            topMargin = 231.dpToPx()
                        }
                        cardView.layoutParams = this
                    }
                    // Each bind builds a new adapter, and the indicator is wired to the pager
                    // after the adapter is set.
                    val imageAdapter = PlayCardImgAdapter(viewPage)
                    imageAdapter.setImageUrls(imageUrls.toMutableList())
                    viewPage.adapter = imageAdapter
                    pageIndicator.apply {
                        setSpacing(6.dpToPx())
                        setSize(4.dpToPx(), 2.dpToPx(), 8.dpToPx(), 2.dpToPx())
                        setImages(R.drawable.card_normal_dot, R.drawable.card_checked_dot)
                        setupWithViewPager(viewPage)
                    }
                    cardView.visible()
                }
            } else {
                cardView.gone()
            }
        }
    }


    /**
     * The progress row is shown whatever the argument. Only the title follows it, hiding when
     * visible is true.
     */
    fun showProgress(visible: Boolean) {
        binding?.apply {
            llProgress.visibleOrGone(true)
            tvCoverTitle.visibleOrGone(visible.not())
        }
    }

    fun onPlayProgress(progress: Long) {
    }

    /**
     * Receives the like and collect clicks; while it is null those clicks are ignored.
     */
    var shortVideoInfoListener: AlriVanListener? = null

    companion object {
        /**
         * Shared by all instances and keyed by list position, so two views bound to the same
         * position share one tracker.
         */
        val playerCache = mutableMapOf<Int, SoftReference<ExposureTracker>>()
    }
}
