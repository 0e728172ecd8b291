package chat

import app.live.ChartConfig
import app.recommend.RecommendCallback
import chart.ChartComponentState
import com.soltetec.meta.ui.fragment.plate.data.MetaHotSectorEntity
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

    // No caller goes through this interface for setRefreshing/scrollToBottom/showNetworkError/
    // showPlanItem, so they do nothing unless an implementer overrides them.
    fun setRefreshing(enabled: Boolean) {}

    fun hideLoading()
    fun showWelcome()
    fun showEmpty()
    fun clearHistory()
    fun scrollToBottom() {}
    fun showStaccatoItem(item: VirtualStaccatoItem,type:String)
    fun showStaccatoList(list: List<VirtualStaccatoItem>,type:String)
    fun showNetworkError() {}
    fun onRetry()

    fun showPlanItem(config : ChartConfig) {}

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

    // Page state and page actions of the virtual person's main view (MetaVirtualMainFragment).

    /** True while the chatting page (not the welcome/loading page) is the one shown. */
    fun isChattingFragment(): Boolean

    /** Resets the loading state before the page loads (clears the exiting flag). */
    fun initLoadingState()

    /** Hides every tip view over the page (loading, net change, error). */
    fun hideAll()

    /** True once the page has started to close. */
    fun isExiting(): Boolean

    /** Whether the first-use guide may be shown now (no dialog or panel over the page). */
    fun canShowGuide(): Boolean

    /** The replay button was tapped: replays the last reply. */
    fun onReplayClick()

    /** Turns interception of touches on the page on or off. */
    fun setTouchIntercept(intercept: Boolean)

    /** Switches chat mode on or off. */
    fun updateChatMode(enable: Boolean)

    /** Makes [chat] the current chat and updates the page for it. */
    fun setCurrentChat2(chat: ZalriTiaChat?)

    /** True when the page is in display mode 3. */
    fun isDisplayModeThree(): Boolean

    /** Asks the question of a hot sector tapped in a menu group named [groupName]. */
    fun sendHotSectorQuestion(item: MetaHotSectorEntity, groupName: String)

    /** A chart component over the virtual person was shown or hidden. */
    fun handleChartComponentVisibility(componentState: ChartComponentState)

    /** Shows the replay button of the page. */
    fun showReplay()

    // Calls of the diagnosis presenter (DiagnosisFragment) on its page.

    /** The live stream of the virtual person lost the network (play event -2301). */
    fun onPlayDisconnect() {
        showNetworkError()
    }

    /** The live stream started playing (play event 2004). */
    fun onPlayBegin() {
        setLoading(false)
    }

    /** The live stream is buffering (play event 2007). */
    fun onPlayLoading() {
        setLoading(true)
    }

    /** Whether a promotion may show now: as for the guide, no dialog or panel over the page. */
    fun canShowPromotion(): Boolean = canShowGuide()

    /** The promotion (ad) over the page was closed. */
    fun hidePromotion() {}

    /** The chart cards were reset and may be shown again. */
    fun enableCard(enable: Boolean = true) {}

    /** The chart card was expanded (isEnabled) or collapsed. */
    fun onCardExpandStatusChanged(event: ChartConfig) {}

    // Calls of the welcome and market-analysis pages (WelcomeAnaFragment, BigAnalysisFragment).

    /** True when the page takes [chat] over itself; the fragment then leaves it. No page does by default. */
    fun interceptChat(chat: ZalriTiaChat): Boolean = false

    /** True when the page handles an unavailable reply itself; otherwise the fragment shows the notice. */
    fun interceptUnavailable(force: Boolean): Boolean = false
}
