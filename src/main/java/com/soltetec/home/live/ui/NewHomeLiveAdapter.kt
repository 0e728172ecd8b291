/*
 * Binds live-room cards for a banner: cover image, period name, first teacher, a status badge and,
 * for rooms where isLiveWithoutDigital() is true, a muted video player. A full bind must run
 * before the selection payloads arrive. At bind time the cover URL is stored in the player's tag,
 * and the payloads read it back. PAYLOAD_ITEM_SELECTED starts playback and blanks the covers.
 * PAYLOAD_ITEM_UNSELECTED releases the player and reloads the covers from the tag.
 */
package com.soltetec.home.live.ui

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.soltetec.liveroom.data.LiveRoomInfo
import com.soltetec.liveroom.support.widget.LiveRoomVideoTipsView
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveItemNewLiveHomeBinding
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView
import com.youth.banner.adapter.BannerAdapter
import app.common2.createGradient
import app.common2.createSolidDrawable
import app.config2.AppInfo
import app.image2.loadImageWithOptions
import app.support.numbers.dpToPx
import app.support.numbers.isVisible
import app.support.numbers.orSpacedDashes
import app.support.numbers.setGone as gone
import app.support.numbers.setInvisible as invisible
import app.support.numbers.setVisible as visible

class NewHomeLiveAdapter(list: List<LiveRoomInfo> = ArrayList()) : BannerAdapter<LiveRoomInfo, BaseViewHolder>(list) {

    /**
     * Holds the same list object that was passed to BannerAdapter, not a copy.
     */
    val dataList: List<LiveRoomInfo> = list

    /**
     * Lazy, so the drawable is built once on first use and every bound item shares that one
     * instance.
     */
    val livingBackground: Drawable by lazy {
        createGradient(10.dpToPx().toFloat(), intArrayOf(ContextCompat.getColor(AppInfo.getApplication(), R.color.color_FE4E12), ContextCompat.getColor(AppInfo.getApplication(), R.color.color_FF3A28)))
    }

    val periodBackground: Drawable by lazy {
        createGradient(10.dpToPx().toFloat(), intArrayOf(ContextCompat.getColor(AppInfo.getApplication(), R.color.color_FFAE42), ContextCompat.getColor(AppInfo.getApplication(), R.color.color_FF7517)))
    }

    val reserveBackground: Drawable by lazy {
        createSolidDrawable(AppInfo.getApplication(), 10.dpToPx(), Color.WHITE)
    }

    /**
     * Parsed once as an opaque ARGB int and used only for the reserve state's text.
     */
    val reserveTextColor by lazy {
        Color.parseColor("#FFFF4019")
    }

    /**
     * Inflated with attachToRoot false, so the view is not added to the group here.
     */
    override fun onCreateHolder(group: ViewGroup?, viewType: Int) =
        BaseViewHolder(LayoutInflater.from(group?.context).inflate(R.layout.live_item_new_live_home, group, false))

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The animation is restarted on every reattach because detaching stops it. The tipsView
        // cast throws if the player's tips view is not a LiveRoomVideoTipsView.
        holder.getView<SVGAImageView>(R.id.ivLiving)?.startAnimation()
        holder.getView<SuperPlayerView>(R.id.playerView)?.let {
            (it.tipsView as LiveRoomVideoTipsView).loadingView.getLoadingImageView()?.startAnimation()
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.getView<SVGAImageView>(R.id.ivLiving)?.stopAnimation()
    }

    /**
     * Every argument may be null. A null info gives an empty cover URL and a hidden player.
     */
    override fun onBindView(holder: BaseViewHolder?, info: LiveRoomInfo?, position: Int, size: Int) {
        val isLand = info?.isLand ?: false
        holder?.itemView?.let {
            val binding = LiveItemNewLiveHomeBinding.bind(it)

            // These are nullable Booleans, and the checks below use == true, so null behaves like
            // false.
            val isLiving = info?.isLiving()
            val isSupportVideo = info?.isLiveWithoutDigital()

            binding.ivBg.loadImageWithOptions(info?.landscapeCover
                ?: "", 0, R.drawable.glide_gray_bg, R.drawable.glide_gray_bg)
            val playerView = binding.playerView
            if (isSupportVideo == true) {
                playerView.visible()
            } else {
                playerView.gone()
            }
            // Holders are reused, so the player settings are reapplied on every bind rather than
            // only once.
            playerView.setMute(true)
            playerView.setEnableOnlyWifiPlay(false)
            playerView.setIsAudioFocusFlag(false)
            playerView.setVideoRenderModel(0)
            val layoutParams = playerView.layoutParams as ConstraintLayout.LayoutParams
            // Landscape rooms drop the aspect ratio. Portrait rooms are fixed at 98 wide to 175
            // high.
            layoutParams.dimensionRatio = if (isLand) null else "98:175"
            playerView.layoutParams = layoutParams
            // This tag is always a non-null String because of the ?: "". The unselected payload
            // casts it with as String to reload the covers.
            playerView.tag = info?.landscapeCover
                ?: ""
            val backgroundView = playerView.backgroundView
            backgroundView.scaleType = ImageView.ScaleType.CENTER_CROP
            backgroundView.loadImageWithOptions(info?.landscapeCover
                ?: "", 0, R.drawable.glide_gray_bg, R.drawable.glide_gray_bg)
            binding.clParent.setBackgroundResource(R.drawable.shape_gradient_live_bg)
            if (isSupportVideo == true) {
                // livingList is replaced on each bind. poll takes the first URL off the queue and
                // leaves the rest in livingList. A missing or empty list gives an empty videoURL,
                // which the selected payload then skips.
                info?.livingList = info?.roomVideoBean?.config?.findUsableUrlList()
                val model = SuperPlayerModel()
                model.videoURL = info?.livingList?.poll() ?: ""
                // If video is not supported, a recycled holder keeps its old model. The player is
                // gone in that case, and the payload guard checks visibility first.
                playerView.superPlayerModel = model
            }
            binding.tvPeriodName.text = (info?.periodBean?.periodName).orSpacedDashes()
            bindTeacher(binding, info)
            // If isLiving, isPeriod and isReserve are all false, the status views are cleared.
            updateStatus(binding, isLiving, info)
        }
    }

    /**
     * States are checked in priority order. For example, a room where both isPeriod() and
     * isReserve() are true shows the period badge.
     */
    fun updateStatus(binding: LiveItemNewLiveHomeBinding, isLiving: Boolean?, info: LiveRoomInfo?) {
        // 状态显示
        if (isLiving == true) {
            binding.llLiving.background = livingBackground
            binding.ivLiving.visible()
            binding.ivLiving.startAnimation()
            binding.ivStatus.invisible()
            binding.tvStatus.text = "直播中"
            binding.tvStatus.setTextColor(Color.WHITE)
        } else if (info?.isPeriod() == true) {
            binding.llLiving.background = periodBackground
            binding.ivLiving.invisible()
            binding.ivStatus.visible()
            binding.ivStatus.setImageResource(R.mipmap.ic_home_live_period)
            binding.tvStatus.text = "看回放"
            binding.tvStatus.setTextColor(Color.WHITE)
        } else if (info?.isReserve() == true) {
            binding.llLiving.background = reserveBackground
            binding.ivLiving.invisible()
            binding.ivStatus.visible()
            binding.ivStatus.setImageResource(R.mipmap.ic_home_live_reserve)
            binding.tvStatus.text = "去预约"
            binding.tvStatus.setTextColor(reserveTextColor)
        } else {
            binding.llLiving.background = null
            // Only this branch stops the SVGA animation. The period and reserve branches just hide
            // it.
            binding.ivLiving.stopAnimation()
            binding.ivLiving.invisible()
            binding.ivStatus.invisible()
            binding.tvStatus.text = ""
        }
    }

    /**
     * Only the first teacher is shown. A null or empty list falls back to the default avatar and
     * an empty name.
     */
    fun bindTeacher(binding: LiveItemNewLiveHomeBinding, info: LiveRoomInfo?) {
        val list = info?.teacherInnerDTO
        val teacher = list?.getOrNull(0)
        binding.ivAvatar.loadImageWithOptions(teacher?.photoUrl
            ?: "", 0, R.mipmap.meta_ic_header_default, R.mipmap.meta_ic_header_default)
        binding.tvTeacherName.text = teacher?.teacherName ?: ""
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // No payload means a full rebind through onBindView. Otherwise only the first payload is
        // examined, and any unknown payload changes nothing.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position)
        } else {
            val payload = payloads[0]
            if (payload == PAYLOAD_ITEM_SELECTED) {
                //更新选中状态，进行播放
                val playerView = holder.getView<SuperPlayerView>(R.id.playerView)
                val ivBg = holder.getView<ImageView>(R.id.ivBg)
                // Runs only for a visible player, meaning a video-capable room, that has a model
                // with a non-empty URL.
                if (playerView.isVisible() && playerView.superPlayerModel != null && !playerView.superPlayerModel.videoURL.isNullOrEmpty()) {
                    playerView.playWithMode()
                    // While the video plays, both cover images are cleared or replaced with the
                    // plain gradient.
                    playerView.backgroundView.setImageDrawable(null)
                    ivBg.setImageResource(R.drawable.shape_gradient_live_bg)
                }
            } else if (payload == PAYLOAD_ITEM_UNSELECTED) {
                //更新取消选中状态，释放播放器
                val playerView = holder.getView<SuperPlayerView>(R.id.playerView)
                val ivBg = holder.getView<ImageView>(R.id.ivBg)
                if (playerView.isVisible() && playerView.superPlayerModel != null && !playerView.superPlayerModel.videoURL.isNullOrEmpty()) {
                    // Reverses the selected branch: the player is released and both covers are
                    // reloaded from the URL stored in the tag at bind time.
                    playerView.release()
                    playerView.backgroundView.scaleType = ImageView.ScaleType.CENTER_CROP
                    playerView.backgroundView.loadImageWithOptions(playerView.tag as String, 0, R.drawable.glide_gray_bg, R.drawable.glide_gray_bg)
                    ivBg.loadImageWithOptions(playerView.tag as String, 0, R.drawable.glide_gray_bg, R.drawable.glide_gray_bg)
                }
            }
        }
    }

    companion object {
        /**
         * Payloads are matched with ==, which compares String contents.
         */
        const val PAYLOAD_ITEM_SELECTED = "PAYLOAD_ITEM_SELECTED"
        const val PAYLOAD_ITEM_UNSELECTED = "PAYLOAD_ITEM_UNSELECTED"
    }
}
