/*
 * Gives every SuperPlayerView listener callback an empty body, so a subclass overrides only the
 * events it needs. The one exception is onPlayBegin, which posts a PlayBeginEvent on the default
 * EventBus. A subclass that overrides onPlayBegin must call super to keep that event.
 */
package app.player.listener

import com.tencent.liteav.demo.play.SuperPlayerView
import com.tencent.liteav.demo.play.controller.BaseController
import event.PlayBeginEvent
import org.greenrobot.eventbus.EventBus

abstract class SuperPlayerEventAdapter : SuperPlayerView.SuperPlayerViewListener {
    override fun onStartLoading() {
    }

    override fun onFirstIFrameFinish() {
    }

    override fun onFirstFrameRender(player: SuperPlayerView, isRTMP: Boolean) {
    }

    override fun onBeforeRelease(player: SuperPlayerView) {
    }

    override fun onAfterRelease(player: SuperPlayerView) {
    }

    override fun onPlay(player: SuperPlayerView) {
    }

    override fun onPause(player: SuperPlayerView, isLive: Boolean, isFullScreen: Boolean) {
    }

    override fun onResume(player: SuperPlayerView, isLive: Boolean, isFullScreen: Boolean) {
    }

    override fun onProgressChanged(player: SuperPlayerView, position: Int, duration: Int) {
    }

    override fun onCompletion(player: SuperPlayerView, isHardwareDecode: Boolean) {
    }

    override fun onReplay(player: SuperPlayerView, isHardwareDecode: Boolean) {
    }

    /**
     * Errors are ignored unless a subclass overrides this to react to errCode.
     */
    override fun onError(player: SuperPlayerView, errCode: Int) {
    }

    override fun onPlayBegin(player: SuperPlayerView, isHardwareDecode: Boolean) {
        // A new event is posted on every play begin, whatever the decoder mode, so default-bus
        // subscribers hear each start.
        EventBus.getDefault().post(PlayBeginEvent())
    }

    override fun onControlViewCreated(player: SuperPlayerView, controller: BaseController) {
    }

    override fun onShowNetChangeTipView(player: SuperPlayerView) {
    }

    override fun onContinuePlay(player: SuperPlayerView) {
    }


}
