/*
 * Gathers the meta pages' navigation into static calls that start activities, build fragments and
 * post EventBus events. The only state it holds is the attached tab fragment, which the fragment
 * getter creates and caches when nothing is attached. The openZalriTia variants all end in
 * VirtualActivity.startWithParams and differ mainly in which slots they fill and their defaults.
 * The question-asking entry points run ZalriTiaChatHelper only inside LoginManager's success
 * callback.
 */
package meta.facade

import android.app.Activity
import android.app.Instrumentation
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.login3.ActivityResultBus
import app.login3.LoginManager
import app.navigation.postEvent
import app.util5.MetaHomeLauncher
import app.service.ServiceHolder
import app.zalritia.ZalriTiaChatHelper
import com.soltetec.meta.MetaApplication
import com.soltetec.meta.data.MetaVirtualInfo
import com.soltetec.meta.data.ZalriTiaIntent
import com.soltetec.meta.search.SearchDiagnosisActivity
import com.soltetec.meta.search.SearchHomeHotStockFragment
import com.soltetec.meta.ui.activity.VirtualActivity
import com.soltetec.meta.ui.dialog.language.LanguageActivity
import com.soltetec.meta.ui.dialog.language.LanguageViewModel
import com.soltetec.meta.ui.fragment.MetaDiagnosisFragment
import com.soltetec.meta.ui.fragment.diagnosishome.MetaHomeDiagnosisNewFragment
import com.soltetec.meta.widget.FloatWindowManager
import meta.home.MetaRefreshEvent
import meta.home2.SchemeCodeStore
import model.IndexHolder
import org.greenrobot.eventbus.EventBus
import util.flag.BooleanFlagOne
import util.flag.BooleanFlagTwo

/**
 * Meta 页面统一跳转入口
 */
class MetaNavigator {

    companion object {

        /** The meta tab's fragment, as MainActivity attached it. */
        private var attachedFragment: Fragment? = null

        /**
         * Returns the attached fragment, or builds a MetaHomeDiagnosisNewFragment and stores it,
         * so later reads return that same instance until attachFragment replaces it.
         */
        val fragment: Fragment
            get() = attachedFragment ?: createFragment().also { attachedFragment = it }

        /**
         * Passing null clears the cache, so the next read of fragment builds a new one.
         */
        fun attachFragment(fragment: Fragment?) {
            attachedFragment = fragment
        }

        fun createFragment(): Fragment = getDiagnosisHomeFragment()

        fun refresh() {
            postRefreshEvent()
        }

        fun navigateAfterLogin(context: Context, lifecycleOwner: LifecycleOwner, funcCode: String?, topicId: String?, mQuestionMap: Map<String, Any>?, source: String) {
            // The question is asked only after login succeeds, with an empty question and an empty
            // stock name, carrying funcCode, topicId and source.
            LoginManager.startLoginOnSuccess(context) {
                ZalriTiaChatHelper().askQuestion(context, "", lifecycleOwner, "", funcCode, topicId, source)
            }
        }

        fun openMetaHome(context: android.content.Context) {
            MetaHomeLauncher.open(context)
        }

        fun postRefreshEvent() {
            org.greenrobot.eventbus.EventBus.getDefault().post(MetaRefreshEvent())
        }

        /**
         * A meta page that reports the user's uuid (archmeta BaseActivity.needsUserUuidReport) was
         * resumed: the stored uuid goes out as a UuidEvent for that page, as the app's base
         * activities report it on resume. Nothing is sent while no uuid is stored.
         */
        fun onPageResume(activity: Activity) {
            val uuid = app.kvstore.PrefsStore("dd_mine_my_uuid").getString("dd_mine_my_uuid_value", "")
            // A finishing activity is skipped as well, and the "" default means a missing pref
            // counts as no uuid.
            if (!activity.isFinishing && !uuid.isNullOrEmpty()) {
                EventBus.getDefault().post(app.event.UuidEvent(uuid))
            }
        }

        fun getDiagnosisHomeFragment(): androidx.fragment.app.Fragment {
            return MetaHomeDiagnosisNewFragment.create()
        }

        fun getCurrentUserId(context: android.content.Context): String {
            // An empty string stands in when no scheme code is stored.
            return SchemeCodeStore.getSchemeCode(context) ?: ""
        }

        fun openLanguageSettings(context: android.content.Context) {
            LanguageActivity.start(context)
        }

        fun openLanguagePicker(context: android.content.Context) {
            LanguageActivity.start(context, 2)
        }

        fun openZalriTiaByCode(context: android.content.Context, type: Int, code: String?, position: Int?, currentIndexId: String?, hasPlayer: Boolean) {
            // By position this mirrors openZalriTiaWithSource's call: code takes the slot that
            // receives currentIndexId there, currentIndexId (null as "") the extra slot, and
            // position the floatMode slot.
            VirtualActivity.startWithParams(context, "", "", "", type, code, currentIndexId ?: "", position, continuePlay = hasPlayer)
        }

        fun openZalriTia(context: android.content.Context, type: Int, sceneCode: String?, position: Int?, hasPlayer: Boolean) {
            // By position, sceneCode fills the currentIndexId slot and position fills the
            // floatMode slot. The null extra becomes "" in openZalriTiaWithSource.
            openZalriTiaWithSource(context, "", "", "", type, sceneCode, null, position, hasPlayer, "", null)
        }

        fun openZalriTiaInfo(context: android.content.Context, metaVirtualInfo: MetaVirtualInfo, extras: Map<String, Any>?) {
            VirtualActivity.startWithVirtualInfo(context, metaVirtualInfo, extras)
        }

        fun openZalriTiaFull(
            context: android.content.Context,
            virtualId: String?,
            topicId: String?,
            stockCode: String?,
            mode: Int,
            currentIndexId: String?,
            floatMode: Int? = null,
            hasPlayer: Boolean = false,
            extras: Map<String, Any>? = mutableMapOf()
        ) {
            // floatMode is passed as the named reason argument and no extra string is given;
            // extras defaults to a new empty map on each call.
            VirtualActivity.startWithParams(context, virtualId, topicId, stockCode,
                mode, currentIndexId, reason = floatMode, continuePlay = hasPlayer, eventParams = extras)
        }

        fun openZalriTiaWithSource(
            context: android.content.Context,
            virtualId: String?,
            topicId: String?,
            stockCode: String?,
            mode: Int,
            currentIndexId: String?,
            extra: String? = "",
            floatMode: Int? = 0,
            hasPlayer: Boolean = false,
            source: String? = "",
            extras: Map<String, Any>? = mutableMapOf()
        ) {
            // A null extra becomes ""; source goes in as funcCode; floatMode defaults to 0 here,
            // unlike null in openZalriTiaFull.
            VirtualActivity.startWithParams(context, virtualId, topicId, stockCode,
                mode, currentIndexId, extra ?: "", floatMode, continuePlay = hasPlayer, funcCode = source, eventParams = extras)
        }

        fun openWelcomeZalriTia(context: android.content.Context, stockCode: String?, currentIndexId: String?, extras: Map<String, Any>?) {
            // Uses mode 1, the lowercased name of ZalriTiaIntent.WELCOME as the extra, floatMode
            // 0, and never continues an existing player.
            VirtualActivity.startWithParams(context, "", "", stockCode, 1, currentIndexId, ZalriTiaIntent.WELCOME.mName.lowercase(), 0, eventParams = extras, continuePlay = false)
        }

        fun getHotStockSearchFragment(): androidx.fragment.app.Fragment {
            return SearchHomeHotStockFragment.newInstance(true)
        }

        fun refreshDiagnosis(fragment: androidx.fragment.app.Fragment?) {
            // Only a MetaDiagnosisFragment reacts, by pausing its player; any other fragment or
            // null does nothing.
            when (fragment) {
                is MetaDiagnosisFragment -> fragment.pausePlayer()
            }
        }

        fun showFloatWidget(context: android.content.Context) {
            FloatWindowManager.instance.initialize(context)
        }

        fun logoutAndReset(context: android.content.Context) {
            // Languages are reset only when a LanguageViewModel instance exists, then
            // BooleanFlagOne(false) is posted and the float window is set up again.
            LanguageViewModel.findInstance()?.resetLanguages()
            postEvent(BooleanFlagOne(false))
            FloatWindowManager.instance.initialize(context)
        }

        fun restartApp(context: Context?) {
            // Both steps wait for the config fetch callback: BooleanFlagOne(true) is posted first,
            // then a RESULT_OK with an empty Intent is dispatched to ActivityResultBus.
            MetaApplication.fetchConfigFile {
                postEvent(BooleanFlagOne(true))
                ActivityResultBus.dispatchResult(Instrumentation.ActivityResult(Activity.RESULT_OK, Intent()))
            }
        }

        fun createOverlayView(activity: android.app.Activity, webView: android.view.View?, topOffset: Float?, direction: String?): android.view.View? = null

        fun showOverlayView(activity: android.app.Activity, webView: android.view.View?, topOffset: Float?): android.view.View? {
            // Hide float widget
            FloatWindowManager.instance.hide()
            // The direction is null here, while showOverlayViewAtPosition passes its position in
            // that slot.
            return createOverlayView(activity, webView, topOffset, null)
        }

        fun showOverlayViewAtPosition(activity: android.app.Activity, webView: android.view.View?, position: String, topOffset: Float?): android.view.View? {
            // Hide float widget
            FloatWindowManager.instance.hide()
            return createOverlayView(activity, webView, topOffset, position)
        }

        fun openSearchDiagnosis(context: Context, source: String, defaultContent: String?, tabTitle: String) {
            SearchDiagnosisActivity.start(context, source, defaultContent, tabTitle)
        }

        fun postDiagnosisVisibility(visible: Boolean) {
            // Goes out through postEvent, while postTabSelected below posts IndexHolder on the
            // default EventBus directly.
            postEvent(BooleanFlagTwo(visible))
        }

        fun postTabSelected(position: Int) {
            EventBus.getDefault().post(IndexHolder(position))
        }

        fun openDiagnosisWithQuestion(context: Context, question: String, lifecycleOwner: LifecycleOwner, stockName: String?, pageLauncher: Map<String, Any>?, source: String) {
            // The click is tracked before login starts, so it is recorded whether or not login
            // then succeeds.
            if (pageLauncher != null) {
                ServiceHolder.getSensorService()?.trackEvent("trigger_diagnose_button", pageLauncher)
            }
            LoginManager.startLoginOnSuccess(context) {
                // Unlike navigateAfterLogin, the real question and stock name are passed, and
                // topicId and funcCode are left to askQuestion's defaults.
                ZalriTiaChatHelper().askQuestion(context, question, lifecycleOwner, stockName, source = source)
            }
        }
    }
}
