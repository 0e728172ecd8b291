/*
 * Hosts a live video player inside a parent room fragment, sizing it as a 16:9 strip below a top
 * margin for landscape-source rooms, or at full height otherwise. initViews reads the room from
 * the arguments and builds its URL queue. setupPlayer then takes the tips view from the parent
 * LiveRoomMainFragment and starts the first URL through initPlayer. Player events reach
 * playerListener, which keeps isPlaying and playBegun in step, plays the next queued URL after an
 * error while the room is live, and forwards net-change and play-begin notices to the host.
 * Configuration changes and keyboard visibility reshape the container and tips view through the
 * layout-params objects captured at start-up.
 */
package com.soltetec.liveroom.ui.fragment.live

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.ToastUtil
import app.live.video.LiveCacheStore
import app.player.listener.PlayerControlCallback
import app.player.listener.SuperPlayerEventAdapter
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.getScreenWidth
import app.support.numbers.isLandscape
import app.support.numbers.isPortrait
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.liveroom.data.LiveRoomInfo
import com.soltetec.liveroom.support.widget.LiveRoomNetChangeView
import com.soltetec.liveroom.support.widget.LiveRoomVideoTipsView
import com.soltetec.liveroom.support.widget.LivingController
import com.soltetec.liveroom.support.widget.TCVisionControllerView
import com.soltetec.meta.hepler.LiveBackgroundMediaOpenPlayHelper
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.FragmentNiceLiveBinding
import com.tencent.liteav.demo.play.PlayMode
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView
import com.tencent.liteav.demo.play.controller.BaseController
import com.tencent.liteav.demo.play.listener.ControllerListener
import com.tencent.liteav.demo.play.transition.PlayerManager
import com.tencent.liteav.demo.play.transition.TransitionUtil
import com.tencent.liteav.demo.play.transition.ViewAttr
import com.tencent.rtmp.TXLiveBase
import ui.keyboard.KeyboardVisibility
import ui.keyboard.VisibilityListener
import extensions.getColorCompat
import extensions.getScreenWidth
import extensions.isLandscape

class NiceLiveFragment : BaseMVVMFragment<LiveRoomMainModel, FragmentNiceLiveBinding>(), VisibilityListener {

    companion object{
        /**
         * Builds an instance that carries the room under key_args_play_room, which initViews reads
         * back; without that argument most room-dependent steps are skipped.
         */
        fun getInstance(liveRoomInfo: LiveRoomInfo) = NiceLiveFragment().apply {
            arguments = Bundle().apply{
                putParcelable(key_args_play_room,liveRoomInfo)
            }
        }

        const val key_args_play_room = "live_room"
    }

    /**
     * Top offset of the video strip for landscape-source rooms, computed once in px;
     * onConfigurationChanged applies it again on return to portrait.
     */
    private val topMarginLazy by lazy{
        110.dpToPx()
    }

    val topMargin
    get() = topMarginLazy

    /**
     * Invoked on each onPlayBegin, before playBegun is set.
     */
    var playBeginCallback : (() -> Unit)? = null

    /** Told true when the player shows its net-change tip, false when the viewer plays on. */
    private var onNetChangeListener : ((Boolean) -> Unit)? = null
    /** Room cover, drawn blurred behind the net-change tip. */
    private var coverUrl : String? = null

    fun setOnNetChangeListener(listener: (Boolean) -> Unit) {
        onNetChangeListener = listener
    }

    fun setCoverImage(url: String) {
        coverUrl = url
    }


    /**
     * videoHeight uses integer division before multiplying, so a 1080 px width gives 1080 / 16 =
     * 67, then 67 * 9 = 603, not 607.5.
     */
    private val screenWidthLazy by lazy{ getScreenWidth(requireContext()) }
    private val videoHeightLazy by lazy{ screenWidth / 16 * 9 }

    val screenWidth
    get() = screenWidthLazy
    val videoHeight
    get() = videoHeightLazy

    private var playMode = PlayMode.WINDOW
    /**
     * isPlaying becomes true on loading start, play begin or continue play, and false on error or
     * completion; playBegun is true only from onPlayBegin until the next load, error, net-change
     * tip or completion.
     */
    private var isPlaying = false
    private var playBegun = false
    private var liveRoomInfo : LiveRoomInfo ? = null
    /**
     * Wall-clock milliseconds of the latest onPlayBegin.
     */
    private var playBeginTime : Long = 0

    /**
     * Captured once in initViews. Later layout changes mutate these same objects and assign them
     * back, so initViews must run before onConfigurationChanged.
     */
    private lateinit var containerLayoutParams : ConstraintLayout.LayoutParams
    private lateinit var tipsLayoutParams : RelativeLayout.LayoutParams

    private val backgroundHelperLazy by lazy{ LiveBackgroundMediaOpenPlayHelper() }
    val backgroundHelper
    get() = backgroundHelperLazy

    /**
     * Passes only play-mode changes to the hosting activity, as a fullscreen flag; the other
     * callbacks do nothing.
     */
    private val controlListener = object : ControllerListener{
            override fun onChangePlayMode(playMode: PlayMode) {
                playerActivityCallback?.onFullScreenChanged(playMode == PlayMode.FULLSCREEN)
            }

            override fun onControlVisibilityChanged(isVisible: Boolean) {
            }

            override fun onSeekComplete(seekBeginPos: Long, seekEndPos: Long) {
            }

            override fun onSpeedChanged(speed: Float) {
            }

        }

    /**
     * Set in onActivityCreated only when the activity implements PlayerControlCallback; otherwise
     * it stays null and fullscreen changes are not reported.
     */
    private var playerActivityCallback : PlayerControlCallback? = null

    private val playerListener = object : SuperPlayerEventAdapter(){
            // Positions the error tip for the room orientation, clears the loading background and
            // turns the living controller's listener off. Then, if the room is live and URLs
            // remain, it polls and plays the next one, so each failure uses up one URL: with three
            // left in the queue, three more errors are retried and a fourth leaves the error state
            // showing.
            override fun onError(player: SuperPlayerView, code: Int) {
                super.onError(player, code)
                isPlaying = false
                playBegun = false
                val tipsView = player.tipsView
                if(tipsView is LiveRoomVideoTipsView){
                    liveRoomInfo?.let{
                        tipsView.setTipErrorParams(it.isLand)
                    }
                    val loadingView  = tipsView.loadingView
                    loadingView.setLoadingBg(null)
                    val controller = binding.playerView.controlView
                    if(controller is LivingController){
                        controller.setListener(false)
                    }
                }
                val controller = player.controlView
                controller?.hide()
                liveRoomInfo?.let{
                    if(it.isLiving()){
                        // A null livingList gives a count of 0 through toIntOrZero, so no retry
                        // happens.
                        val count = it.livingList?.let {
                            it.size
                        }.toIntOrZero()
                        if(count >= 1){
                            player.tipsView.showNetLoadingTipView()
                            ToastUtil.showToast("当前线路不稳定，正在为您切换优质线路")
                            playUrl(it.livingList?.poll() ?: "")
                        }

                    }
                }
            }

            // Positions the net-change view for the room orientation, puts the cover behind it if
            // setCoverImage was called, and tells the host the tip is up; onContinuePlay later
            // sends false.
            override fun onShowNetChangeTipView(player: SuperPlayerView) {
                super.onShowNetChangeTipView(player)
                playBegun = false
                binding.playerView.run{
                    liveRoomInfo?.let{
                        val netChangeView = tipsView.netChangeView
                        (netChangeView as LiveRoomNetChangeView).setPostionParams(it.isLand)
                        coverUrl?.let { url -> netChangeView.setNetChangeBg(url) }
                    }
                }
                onNetChangeListener?.invoke(true)
            }

            // Loading counts as playing but not as begun, so playBegun stays false until
            // onPlayBegin.
            override fun onStartLoading() {
                playBegun = false
                isPlaying = true
            }

            // The LivingController listener is enabled only for a landscape-source room while the
            // activity is in portrait, the same rule updateControllerListener applies.
            override fun onPlayBegin(player: SuperPlayerView, isFromNet: Boolean) {
                super.onPlayBegin(player, isFromNet)
                playBeginCallback?.invoke()
                playBegun = true
                playBeginTime = System.currentTimeMillis()
                isPlaying = true
                liveRoomInfo?.let{
                    val controller = player.controlView
                    if(controller is LivingController){
                        controller.setListener(it.isLand && requireActivity().isPortrait())
                    }
                }

            }

            override fun onCompletion(player: SuperPlayerView, complete: Boolean) {
                super.onCompletion(player, complete)
                isPlaying = false
                playBegun = false
                // Undoes the reuse flag set in setupPlayer once a stream completes.
                player.setReusePlayer(false)
            }

            override fun onFirstFrameRender(player: SuperPlayerView, isFirstIFrame: Boolean) {
                super.onFirstFrameRender(player, isFirstIFrame)
                // Clears the first-I-frame bitmap that onFirstIFrameFinish put behind the loading
                // view; both rely on tipsView having been taken from the parent in setupPlayer.
                tipsView!!.loadingView.setLoadingBg(null)
            }

            override fun onFirstIFrameFinish() {
                super.onFirstIFrameFinish()
                tipsView!!.loadingView.setLoadingBg(binding.playerView.firstIFrameBitmap)
            }

            // New controllers start hidden. For landscape-source rooms the gesture progress sits
            // at the middle of the video strip, topMargin + videoHeight / 2 (the px of 110dp plus
            // 301 for a 603 px strip), posted so it runs after layout. Otherwise it is centred in
            // its parent. The listener rule and controlListener are attached last.
            override fun onControlViewCreated(player: SuperPlayerView, controlView: BaseController) {
                controlView.hide()
                controlView.setDelayHideTime(5000)
                if(liveRoomInfo?.isLand!!){
                    if(controlView is TCVisionControllerView){
                        controlView.post {
                            controlView.setGestureProgressTopMargin(topMargin + videoHeight / 2)
                        }
                    }
                }else{
                    if(controlView is TCVisionControllerView){
                        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                        controlView.setGestureProgressLayoutParams(layoutParams)
                    }
                }

                updateControllerListener()
                controlView.setControllerListener(controlListener)
            }

            // Clears the net-change state reported by onShowNetChangeTipView and refreshes the
            // controller listener before the base class resumes play.
            override fun onContinuePlay(player: SuperPlayerView){
                isPlaying = true
                onNetChangeListener?.invoke(false)
                updateControllerListener()
                super.onContinuePlay(player)
            }
        }

    private var tipsView : LiveRoomVideoTipsView? = null

    /**
     * Without a transition attribute in the arguments, or without a current PlayerManager player,
     * it builds a fresh model from the first queued URL, removing it from livingList. An empty URL
     * shows the error tip instead of playing, and playback is held back while LiveCacheStore
     * reports compliance expired. Otherwise the player carried by the transition is moved into
     * playerContainer.
     */
    fun initPlayer(){
        val viewAttr = arguments?.getParcelable<ViewAttr>("args_play_container_attr")
        if(viewAttr == null || PlayerManager.getCurrent() == null){
            val model = SuperPlayerModel()
            model.videoURL = liveRoomInfo?.livingList?.poll() ?: ""
            binding.playerView.run{
                setSuperPlayerModel(model)
                liveRoomInfo?.let{
                    coverView.setCanShowPlayBtn(false)
                    updateControllerListener()
                    val isLiving = it.isLiving()
                    (tipsView as LiveRoomVideoTipsView).let{
                        it.isLiving = isLiving
                    }

                }
                if(model.videoURL.isNullOrEmpty()){
                    (tipsView as LiveRoomVideoTipsView).showErrorTipView(-2301)
                }else{
                  if(!LiveCacheStore.isComplianceExpired()) {
                      playWithMode()
                  }
                }
                player?.let{
                    it.isPlaying
                }
                player?.let{
                    it.isPlaying
                }
            }
        }else{
            TransitionUtil.setTransitionPlayer(binding.playerContainer, viewAttr)
        }
    }

    /**
     * Order matters here. liveRoomInfo and livingList must be set before setupPlayer, which may
     * call initPlayer and poll that list. The layout params are captured after setupPlayer because
     * tipsView is only assigned there.
     */
    override fun initViews() {
        liveRoomInfo =  arguments?.getParcelable(key_args_play_room)
        liveRoomInfo?.let{
          // livingList is rebuilt from the room's video config each time the view is created.
          it.livingList = it.roomVideoBean?.config?.findUsableUrlList()
        }

        binding.run{
            backgroundHelper.setPlayerView(playerView)
            setupPlayer()

            containerLayoutParams = playerContainer.layoutParams as ConstraintLayout.LayoutParams
            tipsLayoutParams = tipsView!!.layoutParams as RelativeLayout.LayoutParams
        }

        TXLiveBase.setLogLevel(6)
        // Landscape-source rooms get a black background, a hidden top overlay, and a container and
        // tips view of videoHeight below topMargin. Other rooms fill the height and keep the
        // overlay visible, with its bottom layout invisible.
        liveRoomInfo?.let{
            val isLand = it.isLand
            binding.playerView.setBackgroundColor(requireContext().getColorCompat(if(isLand) R.color.black else R.color.transparent))
            if(isLand){
                binding.playerView.setVideoRenderModel(1)
                (binding.playerView.topOverView as RelativeLayout).visibility = View.GONE
                binding.playerContainer.run{
                    layoutParams = containerLayoutParams.apply{
                        height = videoHeight
                        topMargin = topMarginLazy

                    }
                }
                tipsView?.let{
                    tipsLayoutParams.run {
                        height = videoHeight
                        topMargin = topMarginLazy
                        it.layoutParams = this
                    }
                }

            }else{
                binding.playerView.setVideoRenderModel(1)
                (binding.playerView.topOverView as RelativeLayout).visibility = View.VISIBLE
                (binding.playerView.topOverView as RelativeLayout).findViewById<FrameLayout>(R.id.fl_bottom_layout).visibility = View.INVISIBLE
                binding.playerContainer.layoutParams = containerLayoutParams.apply{
                    height = ConstraintLayout.LayoutParams.MATCH_PARENT
                }
                tipsView?.let{
                    tipsLayoutParams.run {
                        height = ConstraintLayout.LayoutParams.MATCH_PARENT
                        it.layoutParams = this
                    }
                }
            }
        }
    }

    override fun initViewModel() {
    }

    /**
     * Pauses the player while the fragment is hidden; onVisibleLazy resumes it.
     */
    override fun onInvisibleLazy(isFirst: Boolean) {
        super.onInvisibleLazy(isFirst)
        binding.playerView.onPause()
    }

    /**
     * Returns before any model has been set, so nothing resumes if initPlayer never ran. Otherwise
     * it resumes with the audio-focus flag off and attaches playerListener again.
     */
    override fun onVisibleLazy(isFirst: Boolean) {
        super.onVisibleLazy(isFirst)
        binding.playerView.run{

            val model = superPlayerModel
            if (model == null) return
            setIsAudioFocusFlag(false)
            onResume()
            setListener(playerListener)
            if (playMode == PlayMode.FULLSCREEN) {
                val controlView = controlView
                controlView?.playInFullScreen()
            }
            player?.isPlaying
            player?.isPlaying
        }
    }

    /**
     * Goes through playVideo, which replaces the current model with one for this URL.
     */
    fun playUrl(url: String){
        val superPlayerViewPlayer  = binding.playerView
        playVideo(superPlayerViewPlayer,url)
    }

    fun onUrlChanged(url: String){
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let{
            if(it is PlayerControlCallback){
                playerActivityCallback = it
            }
        }
    }

    /**
     * Keyboard changes are routed to onVisibilityChanged. When there is a parent it must be a
     * LiveRoomMainFragment, because its tips view is cast, stored and handed to this player, so
     * both fragments share one view. Playback starts only while compliance is not expired.
     */
    fun setupPlayer() {
        KeyboardVisibility.bindKeyboardListener(activity,this)
        binding.playerView.run{
            setEnableOnlyWifiPlay(false)
            setReusePlayer(true)
            player?.enableHardwareDecode(true)
            setListener(playerListener)
            parentFragment?.let{
                this@NiceLiveFragment.tipsView = (it as LiveRoomMainFragment).binding.tipsView
                setErrorViewBackground(liveRoomInfo?.isLand == true)
            }
            setTipView(this@NiceLiveFragment.tipsView)
          if(!LiveCacheStore.isComplianceExpired()) {
              initPlayer()
          }
        }
    }

    /**
     * Applies the same listener rule as onPlayBegin to whatever controller currently exists.
     */
    private fun updateControllerListener(){
        binding.playerView.controlView?.let{
            if(it is LivingController){
                liveRoomInfo?.let{ room ->
                    it.setListener(room.isLand && requireActivity().isPortrait())
                }
            }
        }
    }

     /**
      * Each call sets a new model, so the previous URL is dropped before playWithMode starts the
      * new one.
      */
     fun playVideo(superPlayerViewPlayer: SuperPlayerView, videoURL: String) {
        val playerModel = SuperPlayerModel()
        playerModel.videoURL = videoURL
        superPlayerViewPlayer.setSuperPlayerModel(playerModel)
        superPlayerViewPlayer.playWithMode()
    }

    /**
     * Acts only when the controller is in fullscreen; window mode is left alone.
     */
    fun switchToWindow(){
        binding.playerView.controlView?.let{
            if(it.playMode == PlayMode.FULLSCREEN){
                it.playInWindow()
            }
        }
    }

    /**
     * In landscape both params fill the parent with zero margin and the background turns
     * transparent. In portrait they return to videoHeight below topMargin on black. This runs
     * whatever the room's orientation, unlike initViews. tipsView is fetched from the parent
     * again, and the error view is black only in portrait.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        activity?.let{
            val isLandscape = it.isLandscape()
            if(isLandscape){
                containerLayoutParams.apply{
                    topMargin = 0
                    height = ConstraintLayout.LayoutParams.MATCH_PARENT
                    width =  ConstraintLayout.LayoutParams.MATCH_PARENT
                }
                tipsLayoutParams.run {
                    topMargin = 0
                    height = ConstraintLayout.LayoutParams.MATCH_PARENT
                    width =  ConstraintLayout.LayoutParams.MATCH_PARENT
                }
                binding.playerView.setBackgroundColor(requireContext().getColorCompat(R.color.transparent))
            }else{
                containerLayoutParams.apply{
                    height = videoHeight
                    width =  ConstraintLayout.LayoutParams.MATCH_PARENT
                    topMargin = topMarginLazy
                }
                tipsLayoutParams.run {
                    height = videoHeight
                    width =  ConstraintLayout.LayoutParams.MATCH_PARENT
                    topMargin = topMarginLazy
                }
                binding.playerView.setBackgroundColor(requireContext().getColorCompat(R.color.black))
            }
            binding.playerContainer.layoutParams = containerLayoutParams
            parentFragment?.let{
                tipsView = (it as LiveRoomMainFragment).binding.tipsView
                tipsView?.layoutParams = tipsLayoutParams
                setErrorViewBackground(!isLandscape)
            }
        }
    }

    /**
     * Acts only when the player's tips view is a LiveRoomVideoTipsView.
     */
    private fun setErrorViewBackground(blackBackground: Boolean){
        val view  = binding.playerView.tipsView
        if(view !=null && view is LiveRoomVideoTipsView){
            view.setErrorViewBg(requireContext().getColorCompat(if(blackBackground) R.color.black else R.color.transparent))
        }
    }

    /**
     * The background helper is released with the fragment, while the player is released with its
     * view in onDestroyView, so the helper outlives view recreation.
     */
    override fun onDestroy() {
        super.onDestroy()
        backgroundHelper.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.playerView.run {
            release()
        }
    }

    /**
     * The background helper follows the fragment's pause and resume.
     */
    override fun onPause() {
        super.onPause()
        backgroundHelper.onPause(requireContext())
    }

    override fun onResume() {
        super.onResume()
        backgroundHelper.onResume(requireContext())
    }

    /**
     * Ignored for landscape-source rooms; the return exits the whole method. In other rooms an
     * open keyboard hides the net-loading tip, and a closed one shows it again only while a player
     * exists and is loading.
     */
    override fun onVisibilityChanged(isOpen: Boolean) {
        binding.playerView.run{
            liveRoomInfo?.let{
                if(it.isLand){
                    return
                }
            }
            if(isOpen){
                tipsView?.hideNetLoadingTipView()
            }else{
                if (player != null && isLoading) {
                    tipsView?.showNetLoadingTipView()
                }
            }
        }
    }

}
