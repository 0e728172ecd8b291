package chat

import app.live.ChartConfig
import app.recommend.RecommendCallback
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.VirtualStaccatoItem

/**
 * Implementers also receive every RecommendCallback event, so they must handle both sets of calls.
 */
interface ZalriTiaView2 : RecommendCallback{

    fun setInputEnabled(enabled: Boolean)
    fun setSendEnabled(enabled: Boolean)
    fun setLoading(loading : Boolean)
    fun setPlaying(loading : Boolean)

    fun setRefreshing(enabled: Boolean)

    fun hideLoading()
    fun showWelcome()
    fun showEmpty()
    fun clearHistory()
    fun scrollToBottom()
    fun showStaccatoItem(item: VirtualStaccatoItem,type:String)
    fun showStaccatoList(list: List<VirtualStaccatoItem>,type:String)
    fun showNetworkError()
    fun onRetry()

    fun showPlanItem(config : ChartConfig)

    fun isLoading() : Boolean
    fun isPlaying() : Boolean
    fun isRecording() : Boolean

    fun onStartRecord()
    fun updateChat(chat: ZalriTiaChat?)
    /**
     * A var in an interface, so implementers must provide both a getter and a setter.
     */
    var currentChat:ZalriTiaChat?

    fun setOnDismiss(onDismiss: Function0<Unit>?)

    /**
     * A call with no argument passes show = false.
     */
    fun scaleAnimator(show: Boolean = false)
}
