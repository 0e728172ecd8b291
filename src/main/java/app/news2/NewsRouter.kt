package app.news2

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.soltetec.meta.data.MetaVirtualInfo
import com.soltetec.meta.ui.activity.VirtualActivity
import meta.facade.MetaNavigator

/**
 * Routing adapter for the meta module; every call is forwarded to MetaNavigator.
 */
object NewsRouter {

    /**
     * Read through on every access rather than cached, so it reflects whatever fragment
     * MetaNavigator holds at that moment.
     */
    val fragment: Fragment
        get() = MetaNavigator.fragment

    fun attachFragment(fragment: Fragment?) {
        MetaNavigator.attachFragment(fragment)
    }

    fun init(context: Context) {
        MetaNavigator.openMetaHome(context)
    }

    fun refresh() {
        MetaNavigator.refresh()
    }

    fun start(context: Context) {
        MetaNavigator.openLanguageSettings(context)
    }

    fun stop(context: Context) {
        MetaNavigator.openLanguagePicker(context)
    }

    fun registerListener(context: Context) {
        MetaNavigator.logoutAndReset(context)
    }

    fun createFragment(): Fragment {
        return MetaNavigator.createFragment()
    }

    /**
     * Each call that omits extraParams gets a new empty LinkedHashMap; an explicit null is
     * forwarded as null.
     */
    fun openWebPage(context: Context, url: String?, title: String?, extraParams: Map<String, Any>? = LinkedHashMap()) {
        MetaNavigator.openWelcomeZalriTia(context, url, title, extraParams)
    }

    fun openTab(context: Context, source: String, type: String? = null, tabTitle: String = "") {
        MetaNavigator.openSearchDiagnosis(context, source, type, tabTitle)
    }

    fun setEnabled(enable: Boolean) {
        MetaNavigator.postDiagnosisVisibility(enable)
    }

    fun setMode(mode: Int) {
        MetaNavigator.postTabSelected(mode)
    }

    fun openArticle(context: Context, lifecycleOwner: LifecycleOwner, type: String?, source: String?, params: Map<String, Any>? = null) {
        // The last argument is fixed to "article_page", so callers cannot choose another page name
        // through this method.
        MetaNavigator.navigateAfterLogin(context, lifecycleOwner, type, source, params, "article_page")
    }

    fun openVirtualPage(context: Context, metaVirtualInfo: MetaVirtualInfo, params: Map<String, Any>?) {
        MetaNavigator.openZalriTiaInfo(context, metaVirtualInfo, params)
    }

    /**
     * Opens the language settings page (LanguageActivity, first tab), like [start].
     */
    fun openLanguageSetting(context: Context) {
        MetaNavigator.openLanguageSettings(context)
    }

    /**
     * Opens the virtual-human chat page. The arguments go into MetaVirtualInfo the way
     * VirtualActivity.startWithParams fills it: fromType is the kind of entry, topicId the
     * diagnosis type, and openType ("推送"/"分享"/"") travels as sendQuestionSource, as in the
     * MetaVirtualInfo that the deep-link handler builds for /virtual_human.
     */
    fun openVirtualHuman(context: Context, stockCode: String?, stockMarket: String?, stockName: String?, fromType: Int, source: String?, question: String?, topicId: Int, isFromPush: Boolean, params: Map<String, Any>?, openType: String?) {
        val info = MetaVirtualInfo(stockCode, stockMarket, stockName, source, question,
            fromType = fromType, topicId = topicId, isFromPush = isFromPush, sendQuestionSource = openType)
        MetaNavigator.openZalriTiaInfo(context, info, params)
    }

    /**
     * Opens the virtual-human chat on a stock's limit-up analysis: fromType 1 with a stock name and
     * no question makes the chat ask "<name>的涨停分析".
     */
    fun openLimitUp(context: Context, stockName: String?, source: String?) {
        VirtualActivity.startWithParams(context, "", "", stockName, 1, source)
    }

    /**
     * Opens the virtual-human chat on a plate's interpretation ("<name>的板块解读"), as
     * VirtualChatLauncher.openPlateChat does; pageSource travels as the chat's source.
     */
    fun openBlockInterpretation(context: Context, blockName: String?, pageSource: String, params: Map<String, Any?>?) {
        VirtualActivity.startWithParams(context, "", "", blockName, 1, pageSource, blockName + "的板块解读", 0, eventParams = params)
    }

    /**
     * Opens the virtual-human chat over [rootActivity] with [title] as the question (e.g. "大盘解析",
     * ZalriTiaIntent.BIG_ANALYSIS); eventSource travels as the chat's source, eventParams as its
     * sensor map.
     */
    fun openVirtualChat(context: Context, title: String, rootActivity: FragmentActivity, eventParams: Map<String, Any?>?, eventSource: String) {
        VirtualActivity.startWithParams(rootActivity, "", "", "", 1, eventSource, title, 0, eventParams = eventParams)
    }

    // extras is accepted but not forwarded
    fun showTip(context: Context, type: Int, text: String?, num: Int? = null, type2: String? = "", needMore: Boolean = false, extras: MutableMap<String, Any>? = LinkedHashMap()) {
        MetaNavigator.openZalriTiaByCode(context, type, text, num, type2, needMore)
    }

    fun showDialog(context: Context, type: Int, params: String?, num: Int? = null, needMore: Boolean = false) {
        MetaNavigator.openZalriTia(context, type, params, num, needMore)
    }

    fun attachEntry(activity: Activity, parent: View?, position: String, proportionX: Float? = null): View? {
        return MetaNavigator.showOverlayViewAtPosition(activity, parent, position, proportionX)
    }

    fun attachEntryWithTag(activity: Activity, parent: View?, proportionX: Float? = null, type: String? = null): View? {
        return MetaNavigator.createOverlayView(activity, parent, proportionX, type)
    }

    fun attachEntryAt(activity: Activity, parent: View?, offset: Float? = null): View? {
        return MetaNavigator.showOverlayView(activity, parent, offset)
    }

    fun logEvent(context: Context, type: String?, id: String?, key: String?, record: Int, value: String?, num: Int? = null, isInit: Boolean = false, extras: MutableMap<String, Any>? = LinkedHashMap()) {
        MetaNavigator.openZalriTiaFull(context, type, id, key, record, value, num, isInit, extras)
    }

    /**
     * num defaults to 0 here but to null in logEvent.
     */
    fun logEventWithExtra(context: Context, type: String?, id: String?, key: String?, record: Int, value: String?, extra: String? = "", num: Int? = 0, isInit: Boolean = false, extras: MutableMap<String, Any>? = LinkedHashMap(), prefix: String? = "") {
        // MetaNavigator takes prefix before extras, the reverse of this method's own parameter
        // order; keep this order when editing the call.
        MetaNavigator.openZalriTiaWithSource(context, type, id, key, record, value, extra, num, isInit, prefix, extras)
    }

    /**
     * source comes last with no default, so a caller that skips id or extras must pass source by
     * name.
     */
    fun askQuestion(context: Context, question: String, lifecycleOwner: LifecycleOwner, id: String? = null, extras: Map<String, Any>? = null, source: String) {
        MetaNavigator.openDiagnosisWithQuestion(context, question, lifecycleOwner, id, extras, source)
    }

    /**
     * Unlike the other methods, this one accepts a null context and forwards it unchanged.
     */
    fun closeAll(context: Context?) {
        MetaNavigator.restartApp(context)
    }

    fun getSource(context: Context): String {
        return MetaNavigator.getCurrentUserId(context)
    }

    fun showLogin(context: Context) {
        MetaNavigator.showFloatWidget(context)
    }
}
