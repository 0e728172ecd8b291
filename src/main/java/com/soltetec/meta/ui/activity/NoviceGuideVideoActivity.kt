/*
 * Plays a one-time guide video from the app's private files directory into videoView, using a
 * TXVodPlayer that is created on first use. observeData starts playback and wires the close
 * button. When the video ends, the listener asks the primary service to show a dialog. The dialog
 * click, the close button and onDestroy each post FirstEnterMainShowDialogEvent, stop playback and
 * destroy the video view. A shared flag keeps the event to a single post.
 */
package com.soltetec.meta.ui.activity

import android.os.Bundle
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.meta.data.event.FirstEnterMainShowDialogEvent
import com.soltetec.meta.databinding.ActivityNoviceGuideVideoBinding
import com.soltetec.newstarmeta.base.utils.ActivityBackHelper
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import org.greenrobot.eventbus.EventBus
import player.listener.TxVodPlayListener
import app.service.ServiceHolder
import app.support.numbers.setClickListener
import support.setClickListener
import java.io.File

/**
 * @description: 新手引导课-视频页面
 */
@NBSInstrumented
class NoviceGuideVideoActivity : BaseMVVMActivity<LifecycleViewModel, ActivityNoviceGuideVideoBinding>() {

    companion object {}

    //默认不显示dialog
    private var showDialog: Boolean? = false

    private var player: TXVodPlayer? = null

    /**
     * One listener instance is attached to whichever player createPlayer builds, and it reaches
     * the activity's views through the inner class.
     */
    private val playListener: PlayEventListener = PlayEventListener()

    /**
     * Set on the first post so that later calls from the other exit paths do nothing.
     */
    private var firstEnterEventPosted = false

    private fun initPlayerIfNeeded() {
        if (player == null) {
            createPlayer()
        }
    }
    private fun createPlayer() {
        val playConfig = TXVodPlayConfig()
        val txNearbyPlayer = TXVodPlayer(this)
        txNearbyPlayer.setConfig(playConfig)
        // playVideoFile overrides this with its loop argument before starting. observeData passes
        // false, so playback can reach its end event.
        txNearbyPlayer.isLoop = true
        txNearbyPlayer.setRenderMode(0)
        txNearbyPlayer.setPlayerView(viewBinding.videoView)
        txNearbyPlayer.setVodListener(playListener)
        player = txNearbyPlayer
    }

    /**
     * 播放应用私有目录下的本地视频文件
     * @param videoFileName 视频文件名
     * @param loop 是否需要循环播放
     */
    private fun playVideoFile(videoFileName: String, loop: Boolean) {
        initPlayerIfNeeded()
        // With "noviceGuide" this resolves to filesDir/noviceGuide. If the file is missing,
        // nothing plays and no end event arrives, so only the close button or onDestroy posts the
        // event.
        val videoPath = filesDir.path + File.separator + videoFileName
        val file = File(videoPath)
        if(!file.exists()){
            return
        }
        player?.isLoop = loop
        player?.startPlay(file.path)
    }

    private fun postFirstEnterEvent(){
        // The close button, the dialog click and onDestroy all call this; the event is posted
        // only once.
        if (firstEnterEventPosted) return
        firstEnterEventPosted = true
        // With showDialog at its default of false, this posts
        // FirstEnterMainShowDialogEvent(false).
        EventBus.getDefault().post(showDialog?.let { FirstEnterMainShowDialogEvent(it) })
    }
    private fun stopPlayback(){
        // stopPlay is called only when a player exists and reports that it is playing.
        if(player != null && player!!.isPlaying){
            player?.stopPlay(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // If the close button or the dialog already posted the event, the flag turns this call
        // into a no-op.
        postFirstEnterEvent()
        stopPlayback()
        viewBinding.videoView.onDestroy()
    }

    private inner class PlayEventListener : TxVodPlayListener() {

        override fun onPlayEvent(txVodPlayer: TXVodPlayer?, eventCode: Int, bundle: Bundle?) {
            super.onPlayEvent(txVodPlayer, eventCode, bundle)
            // 播放结束事件
            if (eventCode == TXLiveConstants.PLAY_EVT_PLAY_END) {
                // If getPrimaryService returns null, no dialog appears and the event waits for the
                // close button or onDestroy.
                ServiceHolder.getPrimaryService()?.showStockDialog({
                    //弹窗点击，收起视频
                    postFirstEnterEvent()
                    stopPlayback()
                    finish()
                    viewBinding.videoView.onDestroy()
                }, supportFragmentManager, "NoviceGuideKeyCallDialogFragment")
            }
        }
    }

    override fun initViewModel() {
    }

    override fun initListeners() {}

    override fun observeData() {
        ActivityBackHelper.hideNavigationBar(this)
        ActivityBackHelper.setStatusBarHide(isHide = false, this)
        // The close button posts the event and releases playback and the view before finishing, in
        // the same order the dialog click uses.
        viewBinding.close.setClickListener {
            postFirstEnterEvent()
            stopPlayback()
            viewBinding.videoView.onDestroy()
            finish()
        }
        playVideoFile("noviceGuide",false)
    }
}
