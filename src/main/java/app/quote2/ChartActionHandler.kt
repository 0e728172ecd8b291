/*
 * Routes taps from a ChartFragment's guide overlays to side effects, with the GuideType tag
 * choosing the branch. handleChartAction covers switches, indicator shortcuts and navigation,
 * handleLockAction covers unlock taps, and handleIntroductionAction opens explanation pages
 * through openIndexExplain. Each of these three entry points first returns when the fragment is
 * null or isFinishedOrDestroyed reports its activity gone, then uses the untyped o payload only
 * after a type or equality check. Paid indicators are gated by ChartPermissionChecker or
 * checkVipCourse with a course id string, and denied cases pass that same id to
 * verifyCourseAccess. Persistent state is limited to KvStore flags under the
 * "AppQuotePermissionChecker" namespace, and analytics go out through track.
 */
@file:JvmName("ChartActionHandler")

package app.quote2

import android.content.pm.ActivityInfo
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.chart.indicator.IndicatorKeys
import app.cache2.KvStore
import app.chart3.GuideType
import app.config.AppConfigHelper
import app.headline.PageNameResolver
import app.index.model.LineLegend
import app.index.model.SelectableOption
import app.login.LoginHelper
import app.share3.UserHelper
import app.stock.panel.TrackingHelper
import app.support.numbers.isDestroyedOrNull
import app.webbridge.WebViewActivityUtil
import chart4.ChartPermissionChecker
import chart4.checkVipCourse
import com.nortevio.stock.chartmeta.ChartFragment
import com.nortevio.stock.chartmeta.model.LineType
import com.lorneza.data.Stock
import com.soltetec.newstar.module.quotation.optional.news.AmbitionIndexWarningActivity
import com.soltetec.newstar.module.quote.ambition.explain.AmbitionIndexExplainActivity
import com.soltetec.newstar.module.search.SearchActivity
import com.soltetec.newstar.module.search.SearchUsage
import com.sina.ggt.sensorsdata.track
import stock.format.isFinishedOrDestroyed

/*
 * 图表用户行为处理
 * 包括点击事件、锁定事件、介绍信息展示等
 */

/**
 * 处理图表点击事件
 */
fun handleChartAction(fragment: ChartFragment?, v: View?, tag: GuideType, o: Any?) {
    // Guard first: nothing is stored, tracked or started for a null fragment or a finished
    // activity, so every branch below can rely on a live activity at entry.
    fragment ?: return
    if (isFinishedOrDestroyed(fragment.activity)) {
        return
    }

    // Tags not listed here fall into the empty else branch and are ignored.
    when (tag) {
        GuideType.SET_BULL_BEAR_SWITCH -> {
            // The payload is untyped, so only a Boolean is persisted; any other value leaves the
            // stored switch unchanged. BULL_BEAR_SWITCH reads the same key back with a default of
            // true.
            if (o != null && o is Boolean) {
                KvStore.putBool("AppQuotePermissionChecker", "key_stock_bull_bear_switch", o)
            }
        }
        // Login state picks the path: logged-out users are moved to portrait, and logged-in users
        // without the "bssignal" permission are handed to verifyCourseAccess. The tracking step at
        // the end of this branch runs whichever path was taken.
        GuideType.BULL_BEAR_SWITCH -> {
            val provider = fragment?.activity ?: return
            if (!UserHelper.getUserHelper().isLoggedIn()) {
                if(provider.resources.configuration.orientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    provider.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

                }
                Handler().postDelayed({
                    if (provider.isFinishing) {
                        return@postDelayed
                    }
                }, 300)
            } else {
                if (!ChartPermissionChecker.isPermissionGranted("bssignal")) {
                    verifyCourseAccess(fragment,"bssignal")
                } else {
                    if (UserHelper.getUserHelper().isLoggedIn()) {
                        if (ChartPermissionChecker.isPermissionGranted("bssignal")) {
                            HashMap<String, String>().apply {
                                val isOpen = KvStore.getBoolOr("AppQuotePermissionChecker", "key_stock_bull_bear_switch", true)
                                put("status", if (isOpen) "0" else "1")
                            }
                        }
                    }
                }
            }
            // The status event carries whatever String the caller passed; a Boolean payload, as
            // used by SET_BULL_BEAR_SWITCH, sends nothing here.
            if (o != null && o is String) {
                track("switch_bs", "status" to o)
            }

        }
        // Indicator shortcut taps, where the payload is expected to be a SelectableOption. A
        // payload of any other type skips both the tracking and every permission gate below.
        GuideType.INDEX_QUICK_VIEW -> {
            if(isDestroyedOrNull(fragment.activity)){
                return
            }
            val provider = fragment?.activity ?: return
            if (o is SelectableOption) {
                // Tracking happens before the selected check, so a tap that leaves the option
                // unselected is still recorded. toIndicatorCode gets true here, while
                // MAIN_INDEX_SELECT passes false for its own event.
                track("click_zb_shortcut", "title" to TrackingHelper.toIndicatorCode(o.label, true))
                if(!o.selected){
                    return
                }
            }
            // Logged-out users always return from this block after the orientation request, so
            // none of the permission gates below run for them.
            if (!UserHelper.getUserHelper().isLoggedIn()) {
                if(provider.resources.configuration.orientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    provider.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

                }
                Handler().postDelayed({
                    if (!provider.isFinishing && o is SelectableOption) {
                        o.label
                    }
                }, 300)
                return
            }
            // Each gate needs both label and key to equal the same name, for example label "WIN"
            // with key "WIN"; a matching label with a different key passes through ungated. The
            // labels differ, so at most one gate can match, and a granted permission falls through
            // to the end of the branch with no further action.
            if (o is SelectableOption) {
                if("BULL_BEAR"==o.label){
                    if ("BULL_BEAR" == o.key) {
                        // "bssignal" is the same permission id that BULL_BEAR_SWITCH checks, so
                        // the shortcut and the switch are gated together.
                        if(!ChartPermissionChecker.isPermissionGranted("bssignal")){
                            verifyCourseAccess(fragment,"bssignal")
                            return
                        }
                    }
                }
            }
            if (o is SelectableOption) {
                if("WIN"==o.label){
                    if ("WIN" == o.key) {
                        // "trendstrength" is also the course id that LAYOUT_WIN_LOCK passes to
                        // checkVipCourse, so a change to this id has to be made in both places.
                        if(!ChartPermissionChecker.isPermissionGranted("trendstrength")){
                            verifyCourseAccess(fragment,"trendstrength")
                            return
                        }
                    }
                }
            }
            if (o is SelectableOption) {
                if("FIVE_COLOR"==o.label){
                    if ("FIVE_COLOR" == o.key) {
                        // This course id string is repeated in FIVE_COLORS_LOCK; the gate and the
                        // lock stay consistent only while both use the identical string.
                        if(!ChartPermissionChecker.isPermissionGranted("be03ee1a70d24071917a591d534bc5d9")){
                            verifyCourseAccess(fragment,"be03ee1a70d24071917a591d534bc5d9")
                            return
                        }
                    }
                }
            }
            if (o is SelectableOption) {
                if("RAINBOW"==o.label){
                    if ("RAINBOW" == o.key) {
                        // Same id as RAINBOW_LOCK uses in handleLockAction.
                        if(!ChartPermissionChecker.isPermissionGranted("4a8df001fa9443f4a267905d3d0a8535")){
                            verifyCourseAccess(fragment,"4a8df001fa9443f4a267905d3d0a8535")
                            return
                        }
                    }
                }
            }
            if (o is SelectableOption) {
                if("TJQ"==o.label){
                    if ("TJQ" == o.key) {
                        if(!ChartPermissionChecker.isPermissionGranted("a5e5b31f085d4c1b9de0126ed18a4ba5")){
                            verifyCourseAccess(fragment,"a5e5b31f085d4c1b9de0126ed18a4ba5")
                            return
                        }
                    }
                }
            }
            if (o is SelectableOption) {
                if("MOOD_PERIOD"==o.label){
                    if ("MOOD_PERIOD" == o.key) {
                        if(!ChartPermissionChecker.isPermissionGranted("14d8a283defb41199a309979af95939f")){
                            verifyCourseAccess(fragment,"14d8a283defb41199a309979af95939f")
                            return
                        }
                    }
                }
            }
            if (o is SelectableOption) {
                if("AMBITION"==o.label){
                    if ("AMBITION" == o.key) {
                        // Same id as AMBITION_LOCK uses in handleLockAction.
                        if(!ChartPermissionChecker.isPermissionGranted("e32f122b5e974ad5b951f12f7572f934")){
                            verifyCourseAccess(fragment,"e32f122b5e974ad5b951f12f7572f934")
                            return
                        }
                    }
                }
            }
            if (o is SelectableOption) {
                if("MAIN_JETTON"==o.label){
                    if ("MAIN_JETTON" == o.key) {
                        if(!ChartPermissionChecker.isPermissionGranted("e6d2b5bf11334e96a172589a5f3f89ad")){
                            verifyCourseAccess(fragment,"e6d2b5bf11334e96a172589a5f3f89ad")
                            return
                        }
                    }
                }
            }
            if (o is SelectableOption) {
                if("RIR"==o.label){
                    if ("RIR" == o.key) {
                        if(!ChartPermissionChecker.isPermissionGranted("e01f6b3c926443cc91fdf818aa1a5d12")){
                            verifyCourseAccess(fragment,"e01f6b3c926443cc91fdf818aa1a5d12")
                            return
                        }
                    }
                }
            }
            if (o is SelectableOption) {
                if("TREND_HONGTU"==o.label){
                    if ("TREND_HONGTU" == o.key) {
                        if(!ChartPermissionChecker.isPermissionGranted("ad1021703ea346d8babb7bf1cf7f1826")){
                            verifyCourseAccess(fragment,"ad1021703ea346d8babb7bf1cf7f1826")
                            return
                        }
                    }
                }
            }
            if (o is SelectableOption) {
                if("UPSPACE"==o.label){
                    if ("UPSPACE" == o.key) {
                        if(!ChartPermissionChecker.isPermissionGranted("d4652273ba1348e28ba446ed75276d68")){
                            verifyCourseAccess(fragment,"d4652273ba1348e28ba446ed75276d68")
                            return
                        }
                    }
                }
            }
            if (o is SelectableOption) {
                // The label "TJTREND" matches the name that TJ_TREND_INTRODUCTION passes to
                // openIndexExplain, and the id matches TJ_TREND_LOCK. After this last gate, a
                // granted option does nothing more in this handler.
                if("TJTREND"==o.label){
                    if ("TJTREND" == o.key) {
                        if(!ChartPermissionChecker.isPermissionGranted("2a121532b1964d639da31ee674080fd1")){
                            verifyCourseAccess(fragment,"2a121532b1964d639da31ee674080fd1")
                            return
                        }
                    }
                }
            }
        }
        // Finishing the guide stores false under key_chart_new_guide_mood_period. Any reader of
        // that flag then sees the guide as completed.
        GuideType.GUIDE_FINISH -> {
            KvStore.putBool("AppQuotePermissionChecker", "key_chart_new_guide_mood_period", false)
        }
        GuideType.MAIN_INDEX_SELECT -> {
            // Only a LineLegend payload is handled. A null or empty
            // IndicatorKeys.mainIndicatorKeys ends the call, and a name outside that list sends no
            // event.
            if (o is LineLegend) {
                val key = o.name
                val mainIndicatorKeys = IndicatorKeys.mainIndicatorKeys
                if(mainIndicatorKeys.isNullOrEmpty()){
                    return
                }
                if(mainIndicatorKeys.contains(key)){
                    track("switch_gg_index", "title" to TrackingHelper.toIndicatorCode(key, false), "source" to TrackingHelper.lineTypeName(o.lineType))
                }
            }
        }
        GuideType.LAYOUT_AMBITION_WARNING -> {
            track("enter_zlnx_stock")
            // The 200 ms delay matches openIndexExplain. The view's context is checked again when
            // the runnable runs, because the activity can be destroyed in between. A null view or
            // a context that is not a FragmentActivity opens nothing, even though the event was
            // already tracked.
            Handler().postDelayed({
                v?.run {
                    if (context is FragmentActivity && !(context as FragmentActivity).isDestroyed) {
                        AmbitionIndexWarningActivity.start(context)
                    }
                }
            }, 200)
        }
        GuideType.CUSTOM_OVERLAY_KLINE -> {
            // Only a Stock payload opens search. It passes the activity, SearchUsage.OVERLAYING,
            // false and the stock to createIntentWithStock, and any other payload is ignored.
            val activity = fragment.activity ?: return
            if (o is Stock) {
                activity.startActivity(SearchActivity.createIntentWithStock(activity,
                    SearchUsage.OVERLAYING, false,  o))
            }
        }
        else -> {

        }
    }
}

/**
 * 处理图表锁定事件
 */
fun handleLockAction(fragment: ChartFragment?, v: View?, tag: GuideType, o: Any?) {
    // Same guard as handleChartAction: a null fragment or a finished activity ends the call before
    // any tracking.
    fragment ?: return
    if (isFinishedOrDestroyed(fragment.activity)) {
        return
    }
    PageNameResolver.toPageName(tag)
    when (tag) {
        // Most lock branches follow one pattern. A logged-in user gets checkVipCourse with a
        // course id, whose first lambda sets status "1" and whose second sets "0" and calls
        // verifyCourseAccess; a logged-out user gets "2". track reads status right after
        // checkVipCourse returns, so it carries a lambda's value only if that lambda ran before
        // the return.
        GuideType.RAINBOW_LOCK -> {
            var status = ""
            if (UserHelper.getUserHelper().isLoggedIn()) {
                checkVipCourse("4a8df001fa9443f4a267905d3d0a8535", {
                    status = "1"
                }, {
                    status = "0"
                    verifyCourseAccess(fragment, "4a8df001fa9443f4a267905d3d0a8535")
                })
            } else {
                status = "2"
            }
            track("click_blch_jiesuo", "status" to status, "source" to "stock_detail_zhutu")
        }
        GuideType.TJQ_LOCK -> {
            var status = ""
            if (UserHelper.getUserHelper().isLoggedIn()) {
                checkVipCourse("a5e5b31f085d4c1b9de0126ed18a4ba5", {
                    status = "1"
                }, {
                    status = "0"
                    verifyCourseAccess(fragment, "a5e5b31f085d4c1b9de0126ed18a4ba5")
                })
            } else {
                status = "2"
            }
            track("click_tjq_jiesuo", "status" to status, "source" to "stock_detail_zhutu")
        }
        // Unlike its neighbours, this branch has no logged-out path and sends no event, so status
        // is never read.
        GuideType.MOOD_PERIOD_LOCK -> {
            var status = ""
            if (UserHelper.getUserHelper().isLoggedIn()) {
                checkVipCourse("14d8a283defb41199a309979af95939f", {
                    status = "1"
                }, {
                    status = "0"
                    verifyCourseAccess(fragment, "14d8a283defb41199a309979af95939f")
                })
            }
        }
        // The success lambda checks the activity again before touching the fragment, because it
        // may run after the page has closed. It then calls updateIndexTabs with an empty string.
        GuideType.LAYOUT_WIN_LOCK ->{
            var status = ""
            if (UserHelper.getUserHelper().isLoggedIn()){
                checkVipCourse("trendstrength", {
                    if(isFinishedOrDestroyed(fragment.activity)){
                        return@checkVipCourse
                    }
                    status = "1"
                    fragment.updateIndexTabs("")
                }, {
                    status = "0"
                    verifyCourseAccess(fragment, "trendstrength")
                })
            }else{
                status = "2"
            }
            track("click_jiesuo", "status" to status, "source" to "stock_detail_futu")
        }
        // A missing activity returns before any status is tracked. Logged-out users are also moved
        // to portrait, and a granted course refreshes the five-colour permission on the fragment
        // after the same liveness check.
        GuideType.FIVE_COLORS_LOCK -> {
            val activity = fragment.activity ?: return
            var status = ""
            if (UserHelper.getUserHelper().isLoggedIn()) {
                checkVipCourse("be03ee1a70d24071917a591d534bc5d9", {
                    if(isFinishedOrDestroyed(fragment.activity)){
                        return@checkVipCourse
                    }
                    status = "1"
                    fragment.refreshFiveColorPermission()
                }, {
                    status = "0"
                    verifyCourseAccess(fragment, "be03ee1a70d24071917a591d534bc5d9")
                })
            } else {
                status = "2"
                if(activity.resources.configuration.orientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                }
                Handler().postDelayed({
                    if (activity.isFinishing) {
                        return@postDelayed
                    }
                }, 300)
            }
            track("click_wslz_jiesuo", "status" to status, "source" to "stock_detail_futu")
        }
        // Here "1" is set before the liveness check, so the status stays "1" even when the
        // activity has already finished.
        GuideType.AMBITION_LOCK -> {
            var status = ""
            if (UserHelper.getUserHelper().isLoggedIn()) {
                checkVipCourse("e32f122b5e974ad5b951f12f7572f934", {
                    status = "1"
                    if(isFinishedOrDestroyed(fragment.activity)){
                        return@checkVipCourse
                    }
                }, {
                    status = "0"
                    verifyCourseAccess(fragment, "e32f122b5e974ad5b951f12f7572f934")
                })
            } else {
                status = "2"
            }
            track("click_zlnx_jiesuo", "status" to status, "source" to "stock_detail_futu")
        }
        GuideType.MAIN_JETTON_LOCK -> {
            var status = ""
            if (UserHelper.getUserHelper().isLoggedIn()) {
                checkVipCourse("e6d2b5bf11334e96a172589a5f3f89ad", {
                    status = "1"
                }, {
                    status = "0"
                    verifyCourseAccess(fragment, "e6d2b5bf11334e96a172589a5f3f89ad")
                })
            } else {
                status = "2"
            }
            track("click_zlxc_jiesuo", "status" to status, "source" to "stock_detail_futu")
        }
        // RIR_LOCK and UPSPACE_LOCK compute a status but send no event.
        GuideType.RIR_LOCK -> {
            var status = ""
            if (UserHelper.getUserHelper().isLoggedIn()) {
                checkVipCourse("e01f6b3c926443cc91fdf818aa1a5d12", {
                    status = "1"
                }, {
                    status = "0"
                    verifyCourseAccess(fragment, "e01f6b3c926443cc91fdf818aa1a5d12")
                })
            } else {
                status = "2"
            }
        }
        GuideType.TREND_HONGTU_LOCK -> {
            var status = ""
            if (UserHelper.getUserHelper().isLoggedIn()) {
                checkVipCourse("ad1021703ea346d8babb7bf1cf7f1826", {
                    status = "1"
                }, {
                    status = "0"
                    verifyCourseAccess(fragment, "ad1021703ea346d8babb7bf1cf7f1826")
                })
            } else {
                status = "2"
            }
            track("click_qsht_jiesuo", "status" to status, "source" to "stock_detail_futu")
        }
        GuideType.UPSPACE_LOCK -> {
            var status = ""
            if (UserHelper.getUserHelper().isLoggedIn()) {
                checkVipCourse("d4652273ba1348e28ba446ed75276d68", {
                    status = "1"
                }, {
                    status = "0"
                    verifyCourseAccess(fragment, "d4652273ba1348e28ba446ed75276d68")
                })
            } else {
                status = "2"
            }
        }
        GuideType.TJ_TREND_LOCK -> {
            var status = ""
            if (UserHelper.getUserHelper().isLoggedIn()) {
                checkVipCourse("2a121532b1964d639da31ee674080fd1", {
                    status = "1"
                }, {
                    status = "0"
                    verifyCourseAccess(fragment, "2a121532b1964d639da31ee674080fd1")
                })
            } else {
                status = "2"
            }
            track("click_zlfxb_jiesuo", "status" to status, "source" to "stock_detail_futu")
        }
        // Shows a short toast asking the user to update the app version, then tracks the tap; no
        // permission check or login step runs.
        GuideType.NINE_TRANS_LOCK ->{
            Toast.makeText(fragment.context, "当前版本过低，请更新版本", Toast.LENGTH_SHORT).show()
            track("click_jzjy_jiesuo", "source" to "stock_detail_zhutu")
            return
        }
        // Login here is decided by AppConfigHelper.hasUserToken, not UserHelper. Without a token
        // it starts LoginHelper.login with an empty string; with one it opens the page built by
        // openBlackDiskWizard with 1, "stock_detail_page" and the fragment's line type.
        // requireContext throws if the fragment is not attached.
        GuideType.APJL_LOCK -> {
            if (!AppConfigHelper.hasUserToken()){
                LoginHelper.login(fragment.requireContext(),"")
            }else {
                fragment.requireContext().startActivity(
                    WebViewActivityUtil.openBlackDiskWizard(
                        fragment.requireContext(),
                        1,
                        "stock_detail_page",
                        fragment.lineType
                    )
                )
            }
            // The event name and source are the same ones APJL_INTRODUCTION sends, so taps on the
            // lock and on the introduction are counted under one event.
            track("click_apjl_intro", "source" to "ggxq_detail")
        }
        else -> {

        }
    }
}

/**
 * 处理指标介绍信息展示
 */
fun handleIntroductionAction(fragment: ChartFragment?, v: View?, tag: GuideType, o: Any?) {
    // Same liveness guard as the other two handlers.
    fragment ?: return
    if (isFinishedOrDestroyed(fragment.activity)) {
        return
    }
    // Each tag maps to one name passed to openIndexExplain, and most also send a click event
    // first. Names do not always follow the tag: FIVE_COLORS_INTRODUCTION opens "FIVE_COLOR" and
    // TJ_TREND_INTRODUCTION opens "TJTREND", which match the labels gated in INDEX_QUICK_VIEW.
    when (tag) {
        GuideType.RAINBOW_INTRODUCTION -> {
            track("click_blch_detail", "source" to "ggxq_detail")
            openIndexExplain(v, "RAINBOW")
        }
        GuideType.WIN_INTRODUCTION -> {
            // Only a payload equal to "WIN" opens the page; any other payload, including null,
            // does nothing.
            if("WIN" == o){
                track("click_qrqs_detail", "source" to "ggxq_detail")
                openIndexExplain(v, "WIN")
            }
        }
        GuideType.TJQ_INTRODUCTION -> {
            track("click_tjq_detail", "source" to "ggxq_detail")
            openIndexExplain(v, "TJQ")
        }
        GuideType.MOOD_PERIOD_INTRODUCTION -> {
            openIndexExplain(v, "MOOD_PERIOD")
        }
        GuideType.AMBITION_INTRODUCTION -> {
            track("click_zlnx_detail", "source" to "ggxq_detail")
            openIndexExplain(v, "AMBITION")
        }
        GuideType.FIVE_COLORS_INTRODUCTION -> {
            track("click_wslz_detail", "source" to "ggxq_detail")
            openIndexExplain(v, "FIVE_COLOR")
        }
        GuideType.MAIN_JETTON_INTRODUCTION -> {
            track("click_zlxc_detail", "source" to "ggxq_detail")
            openIndexExplain(v, "MAIN_JETTON")
        }
        GuideType.RIR_INTRODUCTION -> {
            openIndexExplain(v, "RIR")
        }
        GuideType.TREND_HONGTU_INTRODUCTION -> {
            track("click_qsht_detail", "source" to "ggxq_detail")
            openIndexExplain(v, "TREND_HONGTU")
        }
        GuideType.TJ_TREND_INTRODUCTION -> {
            track("click_zlfxb_detail", "source" to "ggxq_detail")
            openIndexExplain(v, "TJTREND")
        }

        GuideType.UPSPACE_INTRODUCTION -> {
            openIndexExplain(v, "UPSPACE")
        }
        GuideType.MAIN_FUNDS_INTRODUCTION -> {
            openIndexExplain(v, "MAIN_FUNDS")
        }
        GuideType.NINE_TRANS_INTRODUCTION -> {
            track("click_jzjy_detail", "source" to "ggxq_detail")
            openIndexExplain(v, "NINE_TRANS")
        }
        GuideType.FUND_PLAY_INTRODUCTION -> {
            track("click_zjby_detail", "source" to "ggxq_detail")
            openIndexExplain(v, "FUND_PLAY")
        }
        GuideType.APJL_INTRODUCTION -> {
            track("click_apjl_intro", "source" to "ggxq_detail")
            // APJL is the only introduction that passes the fragment's lineType; every other call
            // leaves type at its null default.
            openIndexExplain(v, "APJL", fragment.lineType)
        }
        else -> {

        }
    }
}

/**
 * 课程权限校验入口，目前只检查页面状态
 */
fun verifyCourseAccess(fragment: ChartFragment?, courseNo: String) {
    if (fragment != null) {
        isFinishedOrDestroyed(fragment.activity)
    }
}

/**
 * 打开指标说明页面
 */
fun openIndexExplain(v: View?, indexName: String, type: LineType? = null) {
    // Handler() with no arguments binds to the calling thread's Looper. That makes this callable
    // only from a thread that has one, such as the main thread, and it holds the view until the
    // runnable runs.
    Handler().postDelayed({
        openIndexExplainNow(v, indexName, type)
    }, 200)
}

/**
 * Runs after the delay. A null view, or a context that is not a live FragmentActivity, opens and
 * tracks nothing. "AMBITION" gets its own native explain activity; every other name, including
 * "APJL" with its line type, opens the page from openFunctionPage. The intro is tracked through
 * IndexSensorsTracker with "stock_detail_page" only after startActivity is called.
 */
private fun openIndexExplainNow(v: View?, indexName: String, type: LineType?) {
    v?.run {
        if (context is FragmentActivity && !(context as FragmentActivity).isDestroyed) {
            if (indexName == "AMBITION") {
                context.startActivity(AmbitionIndexExplainActivity.createIntent(context))
            } else {
                context.startActivity(WebViewActivityUtil.openFunctionPage(context, indexName, type))
            }
            IndexSensorsTracker.trackIndexIntro(indexName, "stock_detail_page")
        }
    }
}
