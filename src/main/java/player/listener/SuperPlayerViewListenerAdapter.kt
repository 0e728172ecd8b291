/*
 * Base SuperPlayerView listener that gives every callback an empty body, so a subclass overrides
 * only the callbacks it needs. The one exception is onPlayBegin, which posts a
 * SuperPlayerStartPlay event on the default EventBus. A subclass that overrides onPlayBegin must
 * call super to keep that event.
 */
package player.listener

import com.soltetec.meta.data.event.SuperPlayerStartPlay
import com.tencent.liteav.demo.play.SuperPlayerView
import com.tencent.liteav.demo.play.controller.BaseController
import org.greenrobot.eventbus.EventBus

abstract class SuperPlayerViewListenerAdapter : SuperPlayerView.SuperPlayerViewListener {
    /**
     * The event is built with no arguments, so subscribers cannot tell which player view or play
     * form started.
     */
    override fun onPlayBegin(playView: SuperPlayerView, playForm: Boolean) {
        EventBus.getDefault().post(SuperPlayerStartPlay())
    }

    override fun onBeforeRelease(playView: SuperPlayerView) {

    }

    override fun onProgressChanged(playView: SuperPlayerView, curr: Int, duration: Int) {

    }

    override fun onError(playView: SuperPlayerView, code: Int) {

    }

    override fun onShowNetChangeTipView(playView: SuperPlayerView) {

    }

    override fun onFirstFrameRender(superPlayerView: SuperPlayerView, playType: Boolean) {

    }

    override fun onStartLoading() {

    }

    override fun onResume(playView: SuperPlayerView, playForm: Boolean, curr: Boolean) {

    }

    override fun onContinuePlay(playView: SuperPlayerView) {

    }

    override fun onCompletion(playView: SuperPlayerView, playForm: Boolean) {

    }

    override fun onPause(playView: SuperPlayerView, playForm: Boolean, curr: Boolean) {

    }

    override fun onPlay(superPlayerView: SuperPlayerView) {

    }

    override fun onAfterRelease(playView: SuperPlayerView) {

    }

    override fun onControlViewCreated(playView: SuperPlayerView, baseController: BaseController) {

    }

    override fun onFirstIFrameFinish() {

    }
}
