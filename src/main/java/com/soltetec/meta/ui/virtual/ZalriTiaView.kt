/*
 * Switches one inflated layout between two players: a TXVodPlayer that plays local clips into
 * videoView, and a SuperPlayerView that plays a live URL, either liveView or a view borrowed from
 * the floating window. sourceType records which one is current, and it decides whether auth
 * binding, speaking clips and resume act on the live or the local player. playLocalVideo hides and
 * releases a visible liveView before it plays. playVirtualUrl and startLivePlay hide videoView and
 * show the live side. superPlayer is set only by playVirtualUrl, so mute, resume and release of
 * the live side do nothing before that call.
 */
package com.soltetec.meta.ui.virtual

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.soltetec.meta.MetaApplication
import com.soltetec.meta.databinding.ZalriTiaViewBinding
import com.soltetec.meta.view.netchange.MetaTipsView
import com.soltetec.meta.widget.FloatWindowManager
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView
import com.tencent.rtmp.TXLiveBase
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import player.listener.SuperPlayerViewListenerAdapter
import player.listener.TxVodPlayListener
import app.live.LiveVirtualStore
import app.live.VideoDownloader
import ktx.gone
import app.support.numbers.isVisible
import extensions.isVisible
import ktx.visible
import java.io.File

class ZalriTiaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Set once in init. Inflating with attach set to true adds the layout as a child of this view.
     */
    private var binding: ZalriTiaViewBinding? = null
    /**
     * Created lazily by ensurePlayer on the first local clip, and stays null until then.
     */
    private var player: TXVodPlayer? = null

    /**
     * The live player that playVirtualUrl last picked, either the floating window's view or
     * liveView.
     */
    private var superPlayer: SuperPlayerView? = null

    /**
     * Null until the first play call, so isZalriTia and isVodMode are both false before it.
     */
    private var sourceType: VideoSourceType? = null

    init {
        TXLiveBase.setLogLevel(6)
        binding = ZalriTiaViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * True only while the current local clip is one of the two voice clips.
     */
    private var voiceLoaded = false

    fun ensurePlayer() {
        if (player == null) {
            createPlayer()
        }
    }

    fun createPlayer() {
        val vodPlayConfig = TXVodPlayConfig()

        TXVodPlayer(context).apply {
            setConfig(vodPlayConfig)
            setLoop(true)
            setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN)
            binding?.let { setPlayerView(it.videoView) }
            setVodListener(TxVodPlayListener())
        }.also {
            player = it
        }
    }

    /**
     * Copies the auth id and the current live model URL into the floating window's helper object;
     * the URL becomes empty when no model is set.
     */
    fun bindAuthId(authId: String) {
        if (!isZalriTia()) return

        FloatWindowManager.instance.requireHelper().norlaLioNonNull.apply {
            this.authId = authId
            stockCode = superPlayer?.superPlayerModel?.videoURL ?: ""
        }
    }

    fun enableWifiStyle() {
        superPlayer?.setWifiStyle(true)
    }

    fun hideCover() {
        superPlayer?.coverView?.let {
            it.gone()
        }
    }

    fun isZalriTia(): Boolean {
        return sourceType == VideoSourceType.ZalriTia
    }

    fun isVoiceLoaded() = voiceLoaded

    /**
     * The file is looked up first in the flow's virtual download directory, then in filesDir. For
     * example, "virtualLoadingV1" with a configuration where isWoman is true becomes
     * "virtualLoadingV1Woman". If neither file exists, nothing starts, but sourceType still
     * becomes LocalVideo.
     */
    fun playLocalVideo(videoName: String, loop: Boolean = true) {
        voiceLoaded = when (videoName) {
            "virtualGestureLoadVoiceV1", "virtualGestureLoadWelcomeVoiceV1" -> {
                true
            }
            else -> {
                false
            }
        }
        var finalName = videoName
        MetaApplication.configInfo?.apply {
            if (isWoman()) {
                finalName = "${videoName}Woman"
            }
        }

        ensurePlayer()
        hideCover()

        sourceType = VideoSourceType.LocalVideo
        // The name is appended directly to the returned directory string. A missing configuration
        // gives an empty flow id.
        val baseUrl = VideoDownloader.getVirtualDir(context, MetaApplication.configInfo?.flowId ?: "")
        var file = File(baseUrl + finalName)
        if (!file.exists()) {
            file = File(context.filesDir.path + File.separator + finalName)
        }
        if (file.exists()) {
            binding?.apply {
                // The live path hid videoView, so the view is shown again and the player is
                // rebound to it before playing.
                if (liveView.isVisible()) {
                    liveView.release()
                    liveView.gone()
                    videoView.visible()
                    player?.setPlayerView(videoView)
                }
            }
            player?.setLoop(loop)
            player?.startPlay(file.path)
        }

        // This runs even when no file was found.
        FloatWindowManager.instance.requireHelper().play()
    }

    fun playVirtualUrl(virtualUrl: String, playerListener: SuperPlayerViewListenerAdapter) {
        sourceType = VideoSourceType.ZalriTia
        // A URL equal to the default model's URL makes the method reuse the floating window's
        // existing player view instead of starting a new stream in liveView.
        if (virtualUrl == SuperPlayerModel().videoURL) {
            FloatWindowManager.instance.requireHelper().norlaLioNonNull.getNorlaLioView()
                ?.apply {
                    val helper = FloatWindowManager.instance.requireHelper()
                    helper.metaPlayHelper.setPlayerView(this)
                    (parent as? ViewGroup)?.removeView(this)
                    // The view is removed from its old parent first, because a view can have only
                    // one parent.
                    binding?.llFloatPLay?.addView(this)
                    layoutParams = layoutParams.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    setListener(playerListener)
                    binding?.videoView?.gone()
                    binding?.liveView?.gone()
                }?.also {
                    // The method returns only when the floating view exists; if it is null, it
                    // falls through to the liveView path below.
                    superPlayer = it
                    return
                }
        }
        // From here on, the floating window's play helper drives liveView.
        FloatWindowManager.instance.requireHelper().metaPlayHelper.setPlayerView(binding?.liveView)
        val newModel = SuperPlayerModel().apply {
            videoURL = virtualUrl
            isLivePlay = true
        }
        binding?.videoView?.gone()
        binding?.liveView?.visible()
        superPlayer = binding?.liveView
        binding?.liveView?.apply {
            setEnableOnlyWifiPlay(false)
            this.superPlayerModel = newModel
            setAutoPlay(true)
            setReusePlayer(true)
            setListener(playerListener)
            setVideoRenderModel(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN)
            // This runs after the model, auto-play and listener are set, so playback starts with
            // them.
            playWithMode()
            setIsAudioFocusFlag(false)
            coverView.setCanShowPlayBtn(false)
            player?.txLivePlayConfig?.apply {
                setAutoAdjustCacheTime(true)
                setMinAutoAdjustCacheTime(2f)
                setMaxAutoAdjustCacheTime(5f)
            }

            // Applies the stored mute preference to the newly chosen live player.
            setVirtualMute(LiveVirtualStore.isVirtualMute)
        }

        //重设悬浮窗播放器view
        FloatWindowManager.instance.requireHelper().norlaLioNonNull.setNorlaLioView(binding?.liveView)
    }


    /**
     * Plays once, without looping, and sets voiceLoaded.
     */
    fun playVoice() {
        playLocalVideo("virtualGestureLoadVoiceV1", false)
    }

    fun playWelcomeVoice() {
        playLocalVideo("virtualGestureLoadWelcomeVoiceV1", false)
    }

    /** The mute state last set through [setVirtualMute]. */
    private var virtualMute = false

    /**
     * The state is kept even when no live player exists yet. Only the live player is muted; the
     * local clip player is not.
     */
    fun setVirtualMute(isMute: Boolean) {
        virtualMute = isMute
        superPlayer?.setMute(isMute)
    }

    fun isVirtualMute(): Boolean = virtualMute

    /** Whether the local player or the live view is playing. */
    fun isPlaying(): Boolean = player?.isPlaying == true || superPlayer?.isPlaying == true

    /** A local clip (not the live stream) is the source. */
    fun isVodMode(): Boolean = sourceType == VideoSourceType.LocalVideo

    /**
     * Shows the speaking clip (voice hint) or, when [speaking] is false, the idle loading loop.
     * While the live stream is the source the stream shows the person, so nothing changes.
     */
    fun setSpeaking(speaking: Boolean) {
        if (isZalriTia()) return
        showVoiceHint(speaking)
    }

    /** Same as setSpeaking(false). */
    fun showIdle() = setSpeaking(false)

    /** Resumes whichever source is current. */
    fun startPlay() {
        if (isZalriTia()) superPlayer?.resume() else player?.resume()
    }

    /**
     * Goes back from a local clip to the live view: the local player stops, the live view shows and
     * resumes, muted unless [withAudio].
     */
    fun startLivePlay(withAudio: Boolean) {
        val live = superPlayer ?: return
        // "released" means liveView is hidden, as playLocalVideo leaves it after releasing it. It
        // must then restart with playWithMode, because resume is not enough.
        val released = live === binding?.liveView && binding?.liveView?.isVisible() == false
        player?.stopPlay(true)
        binding?.videoView?.gone()
        binding?.liveView?.visible()
        sourceType = VideoSourceType.ZalriTia
        if (released) live.playWithMode()
        setVirtualMute(!withAudio)
        if (!released) live.resume()
    }

    fun setZalriTiaController(tipView: MetaTipsView) {
        binding?.apply {
            // Stops the live cover from showing its play button and attaches the tip view.
            liveView.coverView?.setCanShowPlayBtn(false)
            liveView.setTipView(tipView)
        }
    }

    fun showLoading() {
        playLocalVideo("virtualLoadingV1")
    }

    /**
     * Neither clip name matches a voice name, so voiceLoaded ends up false; both clips loop.
     */
    fun showVoiceHint(reset: Boolean) {
        if (reset) {
            playLocalVideo("virtualLoadVoiceV1")
        } else {
            playLocalVideo("virtualLoadingV1")
        }
    }

    /**
     * Affects only the local clip player.
     */
    fun stopIfPlaying() {
        if (player?.isPlaying == true) {
            player?.stopPlay(true)
        }
    }

    /**
     * Stops the local player and passes the release flag on to the live player.
     */
    fun stopPlayback(release: Boolean) {
        player?.stopPlay(true)
        superPlayer?.release(release)
    }
}
