/*
 * Maps VOD player event codes to EventBus events. Only the begin and end codes are acted on, while
 * all other codes and every network status update are ignored.
 */
package player.listener

import android.os.Bundle
import com.soltetec.meta.data.event.TXVodPlayerEndPlay
import com.soltetec.meta.data.event.TXVodPlayerStartPlay
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import org.greenrobot.eventbus.EventBus

/** Posts play start and play end events of the VOD player on the EventBus. */
open class TxVodPlayListener(
    internal var callback: (() -> Unit)? = null
) : ITXVodPlayListener {
    override fun onNetStatus(player: TXVodPlayer?, bundle: Bundle?) {

    }

    override fun onPlayEvent(player: TXVodPlayer?, eventCode: Int, bundle: Bundle?) {
        // Each event is a fresh instance with no data, so subscribers learn only that some VOD
        // player began or ended.
        when (eventCode) {
            TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> EventBus.getDefault().post(TXVodPlayerStartPlay())
            TXLiveConstants.PLAY_EVT_PLAY_END -> EventBus.getDefault().post(TXVodPlayerEndPlay())
        }
    }
}
