/*
 * Binds teacher-zone items into banner pages. The item's type picks one of three layouts. Every
 * page gets a cover image and a title. Live and playback pages also get a teacher avatar, a status
 * badge and, while a LIVE item is streaming, an embedded muted video player. Bind, attach and
 * detach work together: onBindView stores a player model, onViewAttachedToWindow starts playback
 * only if that model has a URL, and onViewDetachedFromWindow releases the player. The status
 * drawables are built lazily once per adapter and shared by every holder.
 */
package com.soltetec.jupiter.module.home.specialcolumn.ui.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import common.createColorGradientDrawable
import app.common2.createSolidDrawable
import app.config2.AppInfo
import image.loadImage
import image.loadImageWithOptions
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.isVisible
import extensions.isVisible
import ktx.gone as visibilityGone
import support.invisible as visibilityInvisible
import ktx.visible as visibilityVisible
import com.chad.library.adapter.base.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.soltetec.jupiter.R
import com.soltetec.liveroom.data.ColumnLeftType
import com.soltetec.liveroom.data.TeacherZoneItemData
import com.soltetec.liveroom.support.widget.LiveRoomVideoTipsView
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView
import com.youth.banner.adapter.BannerAdapter

/**
 * The same list is handed to BannerAdapter as its data, so changes to it are what the banner pages
 * show.
 */
class TeacherZoneAdapter(private val list: MutableList<TeacherZoneItemData> = mutableListOf()) :
    BannerAdapter<TeacherZoneItemData, BaseViewHolder>(list) {
    /**
     * The view type is the item's ColumnLeftType viewType. onCreateHolder and onBindView compare
     * against these same values to pick the layout and the views to fill.
     */
    override fun getItemViewType(position: Int): Int = getRealData(position).itemType.viewType


    override fun onBindView(holder: BaseViewHolder?, data: TeacherZoneItemData, position: Int, size: Int) {
        val liveRoomInfo = data.liveObj?.liveDetail
        // Both flags fall back to false when liveObj or liveDetail is null, so a missing live
        // object binds as not live.
        val isLand = data.liveObj?.liveDetail?.isLand == true
        val isLiveIng = data.liveObj?.isLivingWithoutDigital() == true
        val viewType = holder?.itemViewType
        // While live, the cover is made invisible rather than gone, so it keeps its space under
        // the player. It still loads, so it is ready when a recycled holder binds a non-live item.
        holder?.getView<ImageView>(R.id.iv_bg)?.let {
            if (isLiveIng) {
                it.visibilityInvisible()
            } else {
                it.visibilityVisible()
            }
            it.loadImage(data.coverImageUrl)
        }
        holder?.setText(R.id.tv_title, data.title)

        // Only the live and playback layouts carry the teacher, status and player views, so this
        // block is skipped for video and album pages.
        if (viewType == ColumnLeftType.LIVE.viewType || viewType ==  ColumnLeftType.LIVE_PLAY_BACK.viewType) {
            holder!!.setText(R.id.tv_teacher_name, data.teacherName)
            holder.getView<ImageView>(R.id.iv_teacher_img)?.let {
                it.loadImageWithOptions(
                    data.teacherAvatarUrl,
                    0,
                    R.mipmap.ic_default_logo_circle,
                    R.mipmap.ic_default_logo_circle
                )
            }
            bindStatus(holder, data)

            // Visibility and background are set in both branches because holders are recycled.
            // Clearing the background stops a non-live item from keeping the white rounded shape
            // of an earlier live one.
            holder.getView<SuperPlayerView>(R.id.sp_video)?.let {
                if (isLiveIng) {
                    it.visibilityVisible()
                    holder.itemView.setBackgroundResource(R.drawable.shape_bg_white_radius_10)
                } else {
                    it.visibilityGone()
                    holder.itemView.background = null
                }
                if (viewType ==  ColumnLeftType.LIVE.viewType) {
                    if (isLiveIng) {
                        // The usable URL list is written back onto the live detail before the
                        // player is configured, and the model below takes its URL from that list.
                        liveRoomInfo?.livingList = liveRoomInfo?.roomVideoBean?.config?.findUsableUrlList()
                        it.setEnableOnlyWifiPlay(false)
                        it.setIsAudioFocusFlag(false)
                        it.setVideoRenderModel(0)
                        val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                        // When isLand is true, the player gets a fixed width:height ratio.
                        // Otherwise the ratio is cleared, so a recycled holder does not keep the
                        // ratio from a landscape item.
                        layoutParams.dimensionRatio = if (isLand) "166:93" else null
                        it.layoutParams = layoutParams

                        val playerModel = SuperPlayerModel().apply {
                            // If no URL is available, the model's URL ends up empty.
                            // onViewAttachedToWindow then skips playback.
                            videoURL = liveRoomInfo?.livingList?.poll().orEmpty()
                        }
                        it.setSuperPlayerModel(playerModel)
                    }
                }
            }
        }
    }

    override fun onCreateHolder(group: ViewGroup?, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(group?.context)
        // Any view type other than live, playback or video, including unknown ones, falls to the
        // album layout.
        val inflaterView: View = when {
            (viewType == ColumnLeftType.LIVE.viewType || viewType == ColumnLeftType.LIVE_PLAY_BACK.viewType) -> inflater.inflate(
                R.layout.item_teacher_zone_live,
                group,
                false
            )

            viewType == ColumnLeftType.VIDEO.viewType -> inflater.inflate(
                R.layout.item_teacher_zone_video,
                group,
                false
            )

            else -> inflater.inflate(
                R.layout.item_teacher_zone_album,
                group,
                false
            )
        }
        return BaseViewHolder(inflaterView)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Detaching stops the badge animation and the loading animation and releases the player,
        // so off-screen pages do not keep playing.
        holder.getView<SVGAImageView>(R.id.svga_gif)?.stopAnimation()
        holder.getView<SuperPlayerView>(R.id.sp_video)?.let {
            it.release()
            // The cast expects tipsView to be a LiveRoomVideoTipsView. Any other type throws
            // ClassCastException here and in the attach callback.
            val liveRoomVideoTipsView: LiveRoomVideoTipsView = it.tipsView as LiveRoomVideoTipsView
            liveRoomVideoTipsView.loadingView.getLoadingImageView()?.stopAnimation()
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.getView<SVGAImageView>(R.id.svga_gif)?.startAnimation()
        holder.getView<SuperPlayerView>(R.id.sp_video)?.let {
            val liveRoomVideoTipsView: LiveRoomVideoTipsView = it.tipsView as LiveRoomVideoTipsView
            liveRoomVideoTipsView.loadingView.getLoadingImageView()?.startAnimation()

            // Playback starts only for a visible player whose model has a URL, which in practice
            // is a LIVE item bound while streaming. It is muted straight after starting.
            if (it.isVisible() && it.superPlayerModel?.videoURL.isNullOrEmpty().not()) {
                it.playWithMode()
                it.setMute(true)
            }
        }
    }

    private fun bindStatus(holder: BaseViewHolder?, data: TeacherZoneItemData) {
        val bgStatus = holder?.getView<View>(R.id.bg_status)
        val statusIcon = holder?.getView<ImageView>(R.id.iv_status_icon)
        val svgStatusIcon = holder?.getView<SVGAImageView>(R.id.svga_gif)
        val statusContent = holder?.getView<TextView>(R.id.tv_status_content)

        // The checks run in order: living, then playback, then reservation. If none match, the
        // badge views keep whatever a previous bind left on them.
        when {
            // 直播中
            data.isLiving() -> {
                bgStatus?.background = redGradient
                svgStatusIcon?.visibilityVisible()
                svgStatusIcon?.startAnimation()
                statusIcon?.visibilityInvisible()
                statusContent?.text = "直播中"
                statusContent?.setTextColor(Color.WHITE)
            }

            // 可回放
            data.isLivePlayBack() -> {
                bgStatus?.background = orangeGradient
                svgStatusIcon?.visibilityInvisible()
                statusIcon?.visibilityVisible()
                statusIcon?.setImageResource(R.mipmap.ic_available_playback)
                statusContent?.text = "看回放"
                statusContent?.setTextColor(Color.WHITE)
            }

            // 可预约
            data.isLiveReservation() -> {
                bgStatus?.background = whiteCircle
                svgStatusIcon?.visibilityInvisible()
                statusIcon?.visibilityVisible()
                statusIcon?.setImageResource(R.mipmap.ic_available_order)
                statusContent?.text = "去预约"
                statusContent?.setTextColor(reservationTextColor)
            }
            else -> {}
        }
    }


    /**
     * Lazy, so the drawable is created on first bind from the application context. The single
     * instance is then shared by every badge that uses it.
     */
    private val whiteCircle: Drawable by lazy {
        createSolidDrawable(AppInfo.application, 10.dpToPx(), Color.WHITE)
    }

    /**
     * Parsed once on first use and reused for every reservation badge.
     */
    private val reservationTextColor: Int by lazy {
        Color.parseColor("#FFFF4019")
    }

    /**
     * Gradient for the living badge, built from two colour resources and 10 dp converted to
     * pixels.
     */
    private val redGradient: Drawable by lazy {
        createColorGradientDrawable(
            10.dpToPx(), colors = intArrayOf(
                ContextCompat.getColor(
                    AppInfo.application,
                    com.soltetec.common.data.R.color.color_FE4E12
                ),
                ContextCompat.getColor(
                    AppInfo.application,
                    com.soltetec.common.data.R.color.color_FF3A28
                )
            )
        )
    }

    /**
     * Same construction as redGradient, with a different colour pair, for the playback badge.
     */
    private val orangeGradient: Drawable by lazy {
        createColorGradientDrawable(
            10.dpToPx(), colors = intArrayOf(
                ContextCompat.getColor(
                    AppInfo.application,
                    com.soltetec.common.data.R.color.color_FFAE42
                ),
                ContextCompat.getColor(
                    AppInfo.application,
                    com.soltetec.common.data.R.color.color_FF7517
                )
            )
        )
    }
}
