/*
 * Loops a locally stored video on the home screen using a Tencent VOD player bound to videoView.
 * initViews starts playback, and the player is created once on demand. onDestroyView stops the
 * player and drops the reference, so a recreated view gets a new player bound to its own
 * videoView.
 */
package com.soltetec.meta.ui.fragment.diagnosishome

import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.meta.databinding.MetaFragmentHomeVideoBinding
import com.soltetec.meta.model.HomeBannerViewModel
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import java.io.File

class HomeVideoFragment : BaseMVVMFragment<HomeBannerViewModel, MetaFragmentHomeVideoBinding>() {
    private var player: TXVodPlayer? = null

    companion object {
    }

    override fun initViews() {
        if (!isAdded) return
        viewBinding.apply {
            // Plays the file named metaHomeVideo from the app's internal files directory; if that
            // file is missing, the player is still created but nothing plays.
            playVideo("metaHomeVideo", true)
        }
    }

    private fun ensurePlayer() {
        if (player == null) {
            initPlayer()
        }
    }

    private fun initPlayer() {
        val mVodPlayConfig = TXVodPlayConfig()
        player = TXVodPlayer(requireContext()).apply {
            setConfig(mVodPlayConfig)
            isLoop = true
            this.setRenderMode(0)
            setPlayerView(viewBinding.videoView)
        }
    }

    override fun initViewModel() {

    }

    override fun initData() {
    }

    private fun playVideo(videoPathName: String, isLoop: Boolean) {
        ensurePlayer()
        val file = File(requireContext().filesDir.path + File.separator + videoPathName)
        if (file.exists()) {
            player?.apply {
                // This overrides the loop flag set in initPlayer with the caller's value.
                this.isLoop = isLoop
                this.startPlay(file.path)
            }
        }
    }

    private fun stopVideo() {
        if (player != null && player?.isPlaying == true) {
            player?.stopPlay(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopVideo()
        player = null
    }
}
