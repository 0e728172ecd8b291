/*
 * Turns a navigation message carried in an Intent into an on-screen destination, such as web
 * pages, quote details, market lists and virtual-human pages. parseRoute reads the message and the
 * source tags from the Intent and dispatches on the message type to one handler. It then passes
 * that handler's RouteInfo through resolveRoute. Most handlers start their page themselves through
 * router services, the path-based router, the login helper or startActivity, and then return a
 * route with an empty class name. handleWeb and handleVirtualDetail return a route that names a
 * class, and handleWeixin returns null. resolveRoute decides from that result whether the main
 * activity must be started in front, building a multi-activity route with mergeRoute.
 */
package app.nugget.navigation;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.ads.legacy.BannerRepository;
import app.common2.PermissionHelper;
import app.config2.AppInfo;
import app.event.ValueHolder;
import app.kvstore.PrefsStore;
import app.login.LoginCallback;
import app.login.LoginHelper;
import app.news2.RouterServices;
import app.route.IntentRouter;
import app.route.RouteInfo;
import app.webbridge.WebViewActivityUtil;
import app.wechat.WechatHelper;
import app.wechat.WechatMiniParam;
import router.ArouterHelper;
import util.ActivityStackUtils;

import kotlin.Unit;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.nortevio.stock.chartmeta.model.LineType;
import com.lorneza.data.Stock;
import com.google.gson.Gson;
import com.soltetec.base.R;
import com.soltetec.base.banner.data.vaster.BannerBindDataBean;
import com.soltetec.base.banner.data.vaster.PromotionUtil;
import com.soltetec.base.data.DetailLocation;
import com.soltetec.base.data.TabLocation;
import com.soltetec.base.navigation.NuggetNavigationMessage;
import com.soltetec.base.navigation.WechatGroupNavigation;
import com.soltetec.base.routerservice.AppRouterService;
import com.soltetec.base.routerservice.UserRouterService;
import com.soltetec.base.webview.WebViewActivity;
import com.soltetec.base.webview.data.RightAction;
import com.soltetec.base.webview.data.Share;
import com.soltetec.base.webview.data.WebDataType;
import com.soltetec.base.webview.data.WebViewData;
import com.soltetec.meta.data.MetaVirtualInfo;
import com.soltetec.utils.StatusBarUtil;
import com.sina.ggt.sensorsdata.SensorsDataHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class NuggetNavigationHandler extends IntentRouter {
    /**
     * Guards Long.parseLong in handleVideoShortDetail. A sortTimestamp such as 12345 or -5
     * matches, while a value like abc does not and is replaced by 0 before parsing. The field is
     * public, static and not final, so other code can read or reassign it.
     */
    public static Pattern numberPattern = Pattern.compile("-?[0-9]+(\\\\.[0-9]+)?");

    /**
     * Public no-argument constructor. The shared instance comes from InstanceHolder, but nothing
     * here stops other code from creating separate handlers.
     */
    public NuggetNavigationHandler() {
    }

    /**
     * Holds the shared handler. The JVM creates instance when this nested class is first
     * initialized, on the first getInstance call or direct read of instance. Class initialization
     * runs once under the JVM's lock, so every caller gets the same object.
     */
    public static final class InstanceHolder {
        public static final NuggetNavigationHandler instance = new NuggetNavigationHandler();

        public static NuggetNavigationHandler getInstance() {
            return instance;
        }
    }

    /**
     * Accessor that other code uses for the shared handler; every call returns the same object as
     * InstanceHolder.instance.
     */
    public static NuggetNavigationHandler getNavigatorInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 解析路由并进入对应页面
     */
    @Override
    public RouteInfo parseRoute(Context ctx, Intent intent) {
        // The message is read as a Parcelable extra keyed by the simple class name of
        // NuggetNavigationMessage. When it is absent, the default handler produces the neutral
        // route.
        NuggetNavigationMessage message = intent.getParcelableExtra(NuggetNavigationMessage.class.getSimpleName());
        String source = intent.getStringExtra("source");
        String second_source = intent.getStringExtra("second_source");
        // A non-empty second_source replaces source for every handler below. handleMiniProgram and
        // handleWxOpenCustomServer also receive the raw second_source so they can rank it against
        // a source extra inside the message.
        if (!TextUtils.isEmpty(second_source)) {
            source = second_source;
        }

        RouteInfo info;
        if (message == null) {
            info = handleDefault(ctx);
        } else {
            // Each case delegates to exactly one handler. Some types share a handler told apart by
            // an int: HK_HOT_PLATE and US_HOT_PLATE pass 0 and 1 to handleHotPlateByMarket, and
            // US_CHINA_STOCK and US_TECHNOLOGY_STOCK pass 0 and 1 to handleUsChinaStock.
            // VIRTUAL_WELCOME, VIRTUAL_MARKET_ANALYSIS and VIRTUAL_CALENDAR_EVENT pass 4, 2 and 3
            // to handleVirtualWithType. Unlisted types fall through to handleDefault.
            switch (message.type) {
                case WEB:
                    info = handleWeb(ctx, message, source);
                    break;
                case MY_COLLECTION:
                    info = handleMyCollection(ctx, message, source);
                    break;
                case ABOUT_US:
                    info = handleAboutUs(ctx, message);
                    break;
                case FEED_BACK:
                    info = handleFeedback(ctx, message);
                    break;
                case INDEX:
                    info = handleIndex(ctx, message, source);
                    break;
                case LIVING:
                    info = handleLiving(ctx, message, source);
                    break;
                case ANALYSIS_STOCK:
                    info = handleAnalysisStock(ctx, message);
                    break;
                case MINIPROGRAM:
                    info = handleMiniProgram(ctx, message, source, second_source);
                    break;
                case WEIXIN:
                    info = handleWeixin(ctx, message, source, second_source);
                    break;
                case WX_OPEN_CUSTOM_SERVER:
                    info = handleWxOpenCustomServer(ctx, message, source, second_source);
                    break;
                case SETTING:
                    info = handleSetting(ctx, message);
                    break;
                case KICK:
                    info = handleKick(ctx, message);
                    break;
                case VIDEO_SHORT_DETAIL:
                    info = handleVideoShortDetail(ctx, message);
                    break;
                case GO_QUOTE_DETAIL:
                    info = handleGoQuoteDetail(ctx, message);
                    break;
                case QUOTATION:
                    info = handleQuotation(ctx, message);
                    break;
                case LOGIN:
                    info = handleLogin(ctx, message);
                    break;
                case STOCK_WIND:
                    info = handleStockWind(ctx, message);
                    break;
                case NORTH_FUND_PAGE:
                    info = handleCyreNexPage(ctx, message, source);
                    break;
                case ABNORMAL:
                    info = handleAbnormal(ctx, message);
                    break;
                case MARKET_ABNORMAL:
                    info = handleMarketAbnormal(ctx, message);
                    break;
                case HOT_PLATE:
                    info = handleHotPlate(ctx, message);
                    break;
                case ALL_RANK_LIST:
                    info = handleAllRankList(ctx, message);
                    break;
                case MAIN_FUNDS:
                    info = handleMainFunds(ctx, message);
                    break;
                case HK_HOT_PLATE:
                    info = handleHotPlateByMarket(ctx, message, 0);
                    break;
                case HK_ALL_RANK_LIST:
                    info = handleHkAllRankList(ctx, message);
                    break;
                case US_HOT_PLATE:
                    info = handleHotPlateByMarket(ctx, message, 1);
                    break;
                case US_CHINA_STOCK:
                    info = handleUsChinaStock(ctx, message, 0);
                    break;
                case US_TECHNOLOGY_STOCK:
                    info = handleUsChinaStock(ctx, message, 1);
                    break;
                case VIRTUAL_WELCOME:
                    info = handleVirtualWithType(ctx, message, 4, source);
                    break;
                case VIRTUAL_DIAGNOSIS:
                    info = handleVirtualDiagnosis(ctx, message, source);
                    break;
                case TINDER_STOCK:
                    info = handleTinderStock(ctx, message, source);
                    break;
                case VIRTUAL_MARKET_ANALYSIS:
                    info = handleVirtualWithType(ctx, message, 2, source);
                    break;
                case VIRTUAL_CALENDAR_EVENT:
                    info = handleVirtualWithType(ctx, message, 3, source);
                    break;
                case VIRTUAL_DETAIL:
                    info = handleVirtualDetail(ctx, message, source);
                    break;
                case RECOMMEND_PAGE:
                    info = handleRecommendPage();
                    break;
                case VIRTUAL_HUMAN_VIDEO:
                    info = handleVirtualHumanVideo(ctx, message, source);
                    break;
                case VIRTUAL_HUMAN_VIDEO_CENTER:
                    info = handleVirtualHumanVideoCenter(ctx, message, source);
                    break;
                case OPTIONAL_LIST:
                    info = handleOptionalList(ctx, message);
                    break;
                case MESSAGE_CENTER:
                    info = handleMessageCenter(ctx, message);
                    break;
                case MY_WELFARE:
                    info = handleMyWelfare(ctx, message);
                    break;
                case CHANCE_HOT:
                    info = handleChanceHot(ctx, message);
                    break;
                case OPTION_ANALYSIS:
                    info = handleOptionAnalysis(ctx, message);
                    break;
                case VIRTUAL_HUMAN_PLATE:
                    info = handleVirtualHumanPlate(ctx, message, source);
                    break;
                case USER_DIAGNOSIS_RECORD:
                    info = handleUserDiagnosisRecord(ctx, message, source);
                    break;
                case STRATEGY_CHOOSE_STOCKS:
                    info = handleStrategyChooseStocks(ctx, message, source);
                    break;
                case PATTERN_SELECT_MAIN:
                    info = handlePatternSelectMain(ctx, message, source);
                    break;
                case PATTERN_SELECT_DETAIL:
                    info = handlePatternSelectDetail(ctx, message, source);
                    break;
                case INSTITUTIONAL_TRENDS:
                    info = handleInstitutionalTrends(ctx, message, source);
                    break;
                case TOPIC_DETAILS:
                    info = handleTopicDetails(ctx, message, source);
                    break;
                case STRATEGY_CHOOSE_STOCKS_DETAIL:
                    info = handleStrategyChooseStocksDetail(ctx, message, source);
                    break;
                case RESEARCH_GOLD:
                    info = handleResearchGold(ctx, message, source);
                    break;
                case NORTH_WARD_STARRYSKY:
                    info = handleNorthWardStarrySky(ctx, message, source);
                    break;
                case TIGER_AND_DRAGONS:
                    info = handleTigerAndDragons(ctx, message, source);
                    break;
                case MARKET_SENTIMENT:
                    info = handlePeldaTec(ctx, message, source);
                    break;
                case STOCK_PORTRAIT:
                    info = handleStockPortrait(ctx, message, source);
                    break;
                case MARKET_PROFILE:
                    info = handleMarketProfile(ctx, message, source);
                    break;
                case FOCUS_HOT_TOPIC:
                    info = handleFocusHotTopic(ctx, message, source);
                    break;
                case FOCUS_ABNORMAL:
                    info = handleFocusAbnormal(ctx, message, source);
                    break;
                case APPSTORE:
                    info = handleAppStore(ctx, message, source);
                    break;
                case COLUMN_DETAILS:
                    info = handleColumnDetails(ctx, message, source);
                    break;
                case DIAGRAM:
                    info = handleDiagram(ctx, message, source);
                    break;
                case LANGUAGE_SETTING:
                    info = handleLanguageSetting(ctx, message, source);
                    break;
                case VIRTUAL_SETTING:
                    info = handleVirtualSetting(ctx, message, source);
                    break;
                case COMPLAINT_SUGGESTIONS:
                    info = handleComplaintSuggestions(ctx, message, source);
                    break;
                default:
                    info = handleDefault(ctx);
                    break;
            }
        }

        // Every path goes through resolveRoute, including a null message. Even a handler that only
        // returns an empty route can therefore lead to the main activity being started when it is
        // not in the back stack.
        return resolveRoute(ctx, info);
    }

    /**
     * Puts the main activity in front of the route unless it is already running.
     */
    public final RouteInfo resolveRoute(Context ctx, RouteInfo info) {
        // handlers that start their activities themselves return no route
        if (info == null) {
            // Only handleWeixin returns null; the route it produces here is the same neutral empty
            // route that emptyResult builds.
            return new RouteInfo("", null);
        }
        // The main activity's class name comes from the app router service looked up by path. When
        // the service cannot be found, className stays empty.
        AppRouterService service = (AppRouterService) ArouterHelper.build2("/appModule/service/appServiceMeta").navigation();
        String className = "";
        if (service != null) {
            className = service.getAppString();
        }
        // A route that already targets the main activity is replaced by an empty route, because
        // mergeRoute would otherwise list the main activity twice. handleVirtualDetail returns
        // exactly such a route, so it ends here.
        if (info.getClassName() != null && info.getClassName().equals(className)) {
            return new RouteInfo("", null);
        }
        // When the main activity already exists in the back stack, the route is returned unchanged
        // and only its own targets are started.
        if (ActivityStackUtils.isActivityExist(ctx, className)) {
            return info;
        }
        // Otherwise the main activity goes first and the route's targets follow. For example, a
        // web route for class W becomes actions [M, W], where M is the main class. An empty route
        // becomes just [M].
        return mergeRoute(info, className);
    }

    public final RouteInfo handleFocusHotTopic(Context ctx, NuggetNavigationMessage message, String source) {
        // Opens the focus page on page index 1, and handleFocusAbnormal uses index 2. Neither
        // reads the message.
        RouterServices.getNuggetService().openFocusPage(ctx, 1, source);
        return emptyResult();
    }

    public final RouteInfo handleFocusAbnormal(Context ctx, NuggetNavigationMessage message, String source) {
        RouterServices.getNuggetService().openFocusPage(ctx, 2, source);
        return emptyResult();
    }

    @NonNull
    public final RouteInfo emptyResult() {
        // This neutral route is returned by handlers that have already started their page. A new
        // object is built on each call.
        return new RouteInfo("", null);
    }

    public final RouteInfo handleAppStore(Context ctx, NuggetNavigationMessage message, String source) {
        // The confirmation is shown only when the app service exists. Both callbacks passed to it
        // are no-op methods returning null, so nothing follows from either choice here.
        AppRouterService service = RouterServices.getAppService();
        if (service != null) {
            service.showConfirm(ctx, NuggetNavigationHandler::onLoginSuccess, NuggetNavigationHandler::onLoginFailure);

        }
        return emptyResult();
    }

    /**
     * Callback passed to showConfirm. It returns null as its Unit result and has no effect;
     * onLoginFailure below behaves the same.
     */
    public static Unit onLoginSuccess() {
        return null;
    }

    public static Unit onLoginFailure() {
        return null;
    }

     public final RouteInfo handleColumnDetails(Context ctx, NuggetNavigationMessage message, String source) {
         // A null or empty source is reported as other. handleDiagram, handleVirtualSetting,
         // handleLanguageSetting, handlePatternSelectMain and handlePatternSelectDetail apply the
         // same default.
         if (source == null || source.isEmpty()) {
             source = "other";
         }
         // Missing extras, or a missing or null columnCode, yield an empty code. The column detail
         // page therefore always opens, possibly without a code.
         String columnCode = message.extras != null && message.extras.get("columnCode") != null
                 ? message.extras.get("columnCode") : "";
         RouterServices.getNuggetService().openColumnDetail(ctx, columnCode, "", source);
         return emptyResult();
     }

     public final RouteInfo handleDiagram(Context ctx, NuggetNavigationMessage message, String source) {
         if (source == null || source.isEmpty()) {
             source = "other";
         }
         // Opens the diagram page with the normalized source; the message itself is not read.
         RouterServices.getNuggetService().openDiagram(ctx, source);
         return emptyResult();
     }

    public final RouteInfo handleVirtualSetting(Context ctx, NuggetNavigationMessage message, String source) {
        if (source == null || source.isEmpty()) {
            source = "other";
        }
        // Calls stop on the provider for this context instead of opening a settings page.
        RouterServices.getProvider().stop(ctx);
        return emptyResult();
    }

    public final RouteInfo handleLanguageSetting(Context ctx, NuggetNavigationMessage message, String source) {
        if (source == null || source.isEmpty()) {
            source = "other";
        }
        // Opens the language setting page through the provider with only the context.
        RouterServices.getProvider().openLanguageSetting(ctx);
        return emptyResult();
    }

    public final RouteInfo handleComplaintSuggestions(Context ctx, NuggetNavigationMessage message, String source) {
        AppRouterService service = RouterServices.getAppService();
        // The complaint and suggestion page opens only when the app service is available;
        // otherwise nothing happens.
        if (service != null) {
            service.openComplaintSuggestions(ctx);

        }
        return emptyResult();
    }

    public final RouteInfo handleTopicDetails(Context ctx, NuggetNavigationMessage message, String source) {
        // Unlike handleColumnDetails, a missing extras map gives a null columnCode rather than an
        // empty string. The nugget service receives that null as it is.
        String columnCode = message.extras != null ? message.extras.get("columnCode") : null;
        RouterServices.getNuggetService().openTopicDetail(ctx, columnCode, source);
        return new RouteInfo("", null);
    }

    public final RouteInfo handleInstitutionalTrends(Context ctx, NuggetNavigationMessage message, String source) {
        String pageSource = null;
        if (message.extras != null && message.extras.containsKey("page_source")) {
            pageSource = message.extras.get("page_source");
        }
        // Opens the institutional trends page with the intent-level source.
        RouterServices.getNuggetService().openInstitutionalTrends(ctx, source);
        return new RouteInfo("", null);
    }

    public final RouteInfo handlePeldaTec(Context ctx, NuggetNavigationMessage message, String source) {
        // Serves the MARKET_SENTIMENT type in parseRoute, passing only the source.
        RouterServices.getNuggetService().openPeldaTec(ctx, source);
        return emptyResult();
    }

    public final RouteInfo handleStockPortrait(Context ctx, NuggetNavigationMessage message, String source) {
        // Opens the stock portrait page with the source; no stock is taken from the message.
        RouterServices.getNuggetService().openStockPortrait(ctx, source);
        return emptyResult();
    }

    public final RouteInfo handleMarketProfile(Context ctx, NuggetNavigationMessage message, String source) {
        // The index extra must be an integer string when present. Missing extras or a missing key
        // select index 0.
        RouterServices.getNuggetService().openMarketProfile(ctx,
                message.extras != null && message.extras.containsKey("index") ? Integer.parseInt(message.extras.get("index")) : 0
                        , source);
        return emptyResult();
    }

    public final RouteInfo handleResearchGold(Context ctx, NuggetNavigationMessage message, String source) {
        // page_source defaults to an empty string when extras or the key is missing, and is passed
        // after the intent source.
        String pageSource = message.extras != null && message.extras.containsKey("page_source") ? message.extras.get("page_source") : "";
        RouterServices.getNuggetService().openResearchGold(ctx, source, pageSource);
        return emptyResult();
    }

    public final RouteInfo handleNorthWardStarrySky(Context ctx, NuggetNavigationMessage message, String source) {
        // Opens the northward page with the source only.
        RouterServices.getNuggetService().openNorthwardStarrySky(ctx, source);
        return emptyResult();
    }

    public final RouteInfo handleTigerAndDragons(Context ctx, NuggetNavigationMessage message, String source) {
        String pageSource = null;
        if (message.extras != null && message.extras.containsKey("page_source")) {
            pageSource = message.extras.get("page_source");
        }
        // position defaults to an empty string when missing.
        String position = message.extras != null && message.extras.containsKey("position") ? message.extras.get("position") : "";
        // selectedTab and hasSelectedTab change together, because only a successful parse sets the
        // flag. An extra of "2" gives (2, true), while "x" or a missing key gives (0, false). The
        // page can thus tell an explicit tab 0 apart from no choice.
        int selectedTab = 0;
        boolean hasSelectedTab = false;
        if (message.extras != null && message.extras.containsKey("selectedTab")) {
            String selectedTabStr = message.extras.get("selectedTab");
            if (selectedTabStr != null) {
                try {
                    selectedTab = Integer.parseInt(selectedTabStr);
                    hasSelectedTab = true;
                } catch (Exception ignore) {
                }
            }
        }

        // The second int argument is always 0 here.
        RouterServices.getNuggetService().openTigerAndDragons(ctx, selectedTab, 0, source, position, hasSelectedTab);

        return emptyResult();
    }

    public final RouteInfo handleUserDiagnosisRecord(Context ctx, NuggetNavigationMessage message, String source) {
        // The diagnosis record opens only inside the success callback, once login completes, and
        // nothing happens on failure. The empty route is returned at once, before the callback
        // runs.
        LoginHelper.loginForResult(ctx, "other", new LoginCallback() {
            @Override
            public void onSuccess(@NonNull Instrumentation.ActivityResult result) {
                if (RouterServices.getUserService() != null) {
                    RouterServices.getUserService().openDiagnosisRecord(ctx, source);
                }
            }

            @Override
            public void onFailed() {

            }
        });
        return new RouteInfo("", null);
    }

    public final RouteInfo handleStrategyChooseStocksDetail(Context ctx, NuggetNavigationMessage message, String source) {
        // type defaults to an empty string. Only the exact value home takes the login-gated
        // branch.
        String type = message.extras != null && message.extras.containsKey("type") ? message.extras.get("type") : "";
        if ("home".equals(type)) {
            // For home, the user logs in first, then the web view intent built by openDclt is
            // started with the source.
            LoginHelper.loginForResult(ctx, "other", new LoginCallback() {
                @Override
                public void onSuccess(@NonNull Instrumentation.ActivityResult result) {
                    ctx.startActivity(WebViewActivityUtil.openDclt(ctx, source));
                }

                @Override
                public void onFailed() {
                }
            });
            return new RouteInfo("", null);
        }

        // Any other type opens the strategy detail directly. The code extra is passed as is and is
        // null when extras are missing.
        RouterServices.getNuggetService().openStrategyDetail(ctx, message.extras != null ? message.extras.get("code") : null, source);
        return new RouteInfo("", null);
    }

    public final RouteInfo handleStrategyChooseStocks(Context ctx, NuggetNavigationMessage message, String source) {
        // Opens strategy stock picking with the source; the message is not read.
        RouterServices.getNuggetService().openStrategyChooseStocks(ctx, source);
        return new RouteInfo("", null);
    }

    public final RouteInfo handlePatternSelectMain(Context ctx, NuggetNavigationMessage message, String source) {
        if (source == null || source.isEmpty()) {
            source = "other";
        }
        // Opens the pattern selection main page with the normalized source.
        RouterServices.getNuggetService().openPatternSelectMain(ctx, source);
        return new RouteInfo("", null);
    }


    public final RouteInfo handlePatternSelectDetail(Context ctx, NuggetNavigationMessage message, String source) {
        if (source == null || source.isEmpty()) {
            source = "other";
        }
        // shapeCode falls back to an empty string. The detail page opens only for a non-empty
        // code; otherwise the handler starts nothing.
        String shapeCode = message.extras != null && message.extras.get("shapeCode") != null
                ? message.extras.get("shapeCode") : "";
        if (shapeCode != null && !TextUtils.isEmpty(shapeCode)) {
            RouterServices.getNuggetService().openPatternSelectDetail(ctx, shapeCode, source);
        }

        return new RouteInfo("", null);
    }

    public final RouteInfo handleOptionAnalysis(Context ctx, NuggetNavigationMessage message) {
        // After a successful login, the app service opens its activity with the push label and
        // false. Failure or a missing service starts nothing.
        LoginHelper.loginForResult(ctx, "other", new LoginCallback() {
            @Override
            public void onSuccess(@NonNull Instrumentation.ActivityResult result) {
                if (RouterServices.getAppService() != null) {
                    RouterServices.getAppService().openFenneRoActivity(ctx, "push", false);
                }
            }

            @Override
            public void onFailed() {

            }
        });
        return new RouteInfo("", null);
    }

    public final RouteInfo handleChanceHot(Context ctx, NuggetNavigationMessage message) {
        // Shows tab 0 and child tab 1 of the main activity; handleRecommendPage uses child tab 0.
        // The new-task flag is what Android requires when an activity is started from a
        // non-activity context.
        ArouterHelper.build2("/app/main")
                .withInt("selectTabIndex", 0)
                .withInt("selectChildTabIndex", 1)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
        return new RouteInfo("", null);
    }

    public final RouteInfo handleMyWelfare(Context ctx, NuggetNavigationMessage message) {
        // Logged-in users get one of two web pages, chosen by the welfare switch in
        // BannerRepository. Guests are only sent to login, and no welfare page opens afterwards.
        if (AppInfo.isLoggedIn()) {
            if (BannerRepository.isWelfareEnabled()) {
                ctx.startActivity(WebViewActivityUtil.openMyWelfare(ctx, 0));
            } else {
                ctx.startActivity(WebViewActivityUtil.openExchangeWelfare(ctx));
            }
        } else {
            LoginHelper.login(ctx, "other");
        }
        return new RouteInfo("", null);
    }

    /**
     * Maps the tab key from a quotation message to the display label posted with the quotation
     * event; unknown keys give null. The switch throws NullPointerException on a null tab, so
     * handleQuotation only calls it after checking that the tab is non-empty.
     */
    public static String getTabName(String tab) {
        String name;
        switch (tab) {
            case "hushen":
                name = "沪深";
                break;
            case "huangjin":
                name = "黄金";
                break;
            case "bankuai":
                name = "板块";
                break;
            case "ganggu":
                name = "港股";
                break;
            case "meigu":
                name = "美股";
                break;
            case "kcb":
                name = "科创板";
                break;
            case "guzhi":
                name = "股指";
                break;
            default:
                name = null;
                break;
        }
        return name;
    }


    public final RouteInfo handleVideoShortDetail(Context ctx, NuggetNavigationMessage message) {
        // Nothing opens without the live service. newsId, symbol and market are read straight from
        // extras.
        if (RouterServices.getLiveService() != null) {
            String sortTimestamp = message.extras.get("sortTimestamp");
            // A missing sortTimestamp, or one that fails numberPattern, becomes "0", so
            // Long.parseLong below receives 0 instead of text such as abc.
            if (sortTimestamp == null || !numberPattern.matcher(sortTimestamp).matches()) {
                sortTimestamp = "0";
            }
            RouterServices.getLiveService().openLiveDetail(ctx, message.extras.get("newsId"), message.extras.get("symbol"),
                    message.extras.get("market"), Long.parseLong(sortTimestamp)
            );
        }
        return new RouteInfo("", null);
    }

    public final RouteInfo handleGoQuoteDetail(Context ctx, NuggetNavigationMessage message) {
        // Unlike most handlers, this one does not check extras for null before reading these
        // values.
        String market = message.extras.get("market");
        String symbol = message.extras.get("symbol");
        String exchange = message.extras.get("exchange");
        String name = message.extras.get("name");
        // messSource is the message's own source extra, empty when absent, not the intent-level
        // source.
        String messSource = getMessageParam(message, "source");
        String position = message.extras.get("position");
        // All four values must be non-empty. If any one is missing, no detail page opens and the
        // route is still empty.
        if (!TextUtils.isEmpty(market) && !TextUtils.isEmpty(symbol) && !TextUtils.isEmpty(exchange) && !TextUtils.isEmpty(name)) {
            Stock stock = new Stock();
            stock.market = market;
            stock.symbol = symbol;
            stock.exchange = exchange;
            stock.name = name;
            // getDisplayCode is called only after all four fields are set, and its result replaces
            // the raw symbol.
            stock.symbol = stock.getDisplayCode();
            Boolean no = Boolean.FALSE;
            // The detail opens on the avg line type and the pointer tab. It carries the message's
            // position, which may be null, and sets all six boolean options to false.
            DetailLocation location = new DetailLocation(LineType.avg, TabLocation.Companion.getTAB_VIEW_POINTER(), position,
                    no, no, no, no, no, no, null, null);
            if (RouterServices.getAppService() != null) {
                RouterServices.getAppService().openQuotationDetailLocationActivity(ctx, stock, location, messSource, "", false);
            }
        }
        return new RouteInfo("", null);
    }


    public final RouteInfo handleQuotation(Context ctx, NuggetNavigationMessage message) {
        // With a non-empty tab, the event carries its display label under quote_child_tab_name. In
        // every other case a bare event carrying 1 is posted.
        if (message.extras != null) {
            String tab = message.extras.get("tab");
            if (!TextUtils.isEmpty(tab)) {
                HashMap<String, String> extras = new HashMap<>();
                extras.put("quote_child_tab_name", getTabName(tab));
                ValueHolder event = new ValueHolder(extras, 1);
                EventBus.getDefault().post(event);
            } else {
                EventBus.getDefault().post(new ValueHolder(1));
            }
        } else {
            EventBus.getDefault().post(new ValueHolder(1));
        }
        Bundle bundle = new Bundle();
        bundle.putInt("selectTabIndex", 1);
        // The event is posted before the main activity is asked to show tab 1, so the two steps
        // run in that order.
        ArouterHelper.build2("/app/main")
                .withInt("selectTabIndex", 1)
                .navigation();
        return new RouteInfo("", null);
    }

    public final RouteInfo handleOptionalList(Context ctx, NuggetNavigationMessage message) {
        Bundle bundle = new Bundle();
        bundle.putInt("selectTabIndex", 3);
        // Shows tab 3 of the main activity as a new task.
        ArouterHelper.build2("/app/main")
                .withInt("selectTabIndex", 3)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
        return new RouteInfo("", null);
    }

    public final RouteInfo handleAboutUs(Context ctx, NuggetNavigationMessage message) {
        // Opens the about page by router path as a new task.
        ArouterHelper.build2("/user/aboutus")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
        return new RouteInfo("", null);
    }

    public final RouteInfo handleMyCollection(Context ctx, NuggetNavigationMessage message, String source) {
        // Login here is tagged with the intent source, unlike the other login-gated handlers,
        // which pass other. The favorites page opens only on success.
        LoginHelper.loginForResult(ctx, source, new LoginCallback() {
            @Override
            public void onSuccess(@NonNull Instrumentation.ActivityResult result) {
                ArouterHelper.build2("/user/favorite")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            }

            @Override
            public void onFailed() {

            }
        });
        return new RouteInfo("", null);
    }


    public final RouteInfo handleFeedback(Context ctx, NuggetNavigationMessage message) {
        // Feedback opens directly only when write-storage, read-storage and camera permissions are
        // all already granted.
        boolean isGranted = PermissionHelper.INSTANCE.hasWriteStoragePermission(ctx)
                && PermissionHelper.INSTANCE.hasReadStoragePermission(ctx)
                && PermissionHelper.INSTANCE.hasCameraPermission(ctx);
        if (isGranted) {
            FeedbackAPI.openFeedbackActivity();
            setFeedbackBackIcon();

        } else if (ctx instanceof FragmentActivity) {
            // Without them, a dialog can be shown only when ctx is a FragmentActivity; with any
            // other context nothing happens. The storage dialog's callback leads to the camera
            // dialog, which then opens feedback.
            PermissionHelper.showStoragePermissionDialog(((FragmentActivity) ctx), () -> openFeedbackAfterLogin(ctx));
        }
        return new RouteInfo("", null);
    }

    /**
     * The cast to FragmentActivity relies on this method being reached only from the branch of
     * handleFeedback that checked the context type. It returns null as the callback's Unit result.
     */
    private Unit openFeedbackAfterLogin(Context ctx) {
        PermissionHelper.INSTANCE.showCameraPermissionDialog((FragmentActivity) ctx, () -> openFeedback());
        return null;
    }

    /**
     * Repeats the direct path of handleFeedback: open the feedback screen, then style it.
     */
    private Unit openFeedback() {
        FeedbackAPI.openFeedbackActivity();
        setFeedbackBackIcon();
        return null;
    }

    public final void setFeedbackBackIcon() {
        // Sets the feedback screen's back icon, then schedules the status bar restyle.
        FeedbackAPI.setBackIcon(R.drawable.ic_base_back_left);
        restoreStatusBarDelayed();
    }

    public final void restoreStatusBarDelayed() {
        // new Handler() binds to the calling thread's Looper, so the calling thread must have one.
        // The restyle runs 1000 ms later, by which time FeedbackAPI.activity may have been set.
        new Handler().postDelayed(NuggetNavigationHandler::applyStatusBarStyle, 1000);
    }

    public static void applyStatusBarStyle() {
        // Does nothing when no feedback activity is set; otherwise switches that activity's status
        // bar to light mode.
        if (FeedbackAPI.activity != null) {
            StatusBarUtil.setLightStatusBarMode(true, false, FeedbackAPI.activity);
        }
    }


    public final RouteInfo handleRecommendPage() {
        // Shows tab 0 with child tab 0 of the main activity, with no context or message needed.
        ArouterHelper.build2("/app/main")
                .withInt("selectTabIndex", 0)
                .withInt("selectChildTabIndex", 0)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
        return new RouteInfo("", null);
    }

    public final RouteInfo handleVirtualHumanVideo(Context ctx, NuggetNavigationMessage message, String source) {
        // Every parameter falls back to an empty string through getMessageParam. The live room
        // therefore gets sortTimestamp as text, with no numeric check like the one in
        // handleVideoShortDetail.
        if (RouterServices.getLiveService() != null) {
            String columnCode = getMessageParam(message, "columnCode");
            String sortTimestamp = getMessageParam(message, "sortTimestamp");
            String subjectCodeList = getMessageParam(message, "subjectCodeList");
            String tracktype = getMessageParam(message, "type");
            String symbol = getMessageParam(message, "symbol");
            String market = getMessageParam(message, "market");
            String newsId = getMessageParam(message, "newsId");
            RouterServices.getLiveService().openLiveRoom(ctx, columnCode, sortTimestamp, subjectCodeList, tracktype, symbol, market, newsId, source);
        }
        return new RouteInfo("", null);
    }

    public final RouteInfo handleVirtualHumanVideoCenter(Context ctx, NuggetNavigationMessage message, String source) {
        if (RouterServices.getLiveService() != null) {
            String columnCode = getMessageParam(message, "columnCode");
            // Only columnCode is taken from the message; the replay page also gets the resolved
            // source.
            RouterServices.getLiveService().openLiveReplay(ctx, columnCode, source);
        }
        return new RouteInfo("", null);
    }

    public final RouteInfo handleVirtualHumanPlate(Context ctx, NuggetNavigationMessage message, String source) {
        if (RouterServices.getProvider() != null) {
            String name = getMessageParam(message, "name");
            String symbol = getMessageParam(message, "symbol");
            String market = getMessageParam(message, "market");
            String tracktype = getMessageParam(message, "fromType");
            String messSource = getMessageParam(message, "source");
            String question = getMessageParam(message, "question");
            // fromType becomes the int track type. An empty value becomes "0", and any other value
            // must be an integer string for Integer.parseInt below.
            if (TextUtils.isEmpty(tracktype)) {
                tracktype = "0";
            }

            // page_title is always other. Stock number and name are added only when present.
            HashMap<String, Object> props = new HashMap<>();
            props.put("page_title", "other");
            if (!TextUtils.isEmpty(symbol)) {
                props.put("stock_no", symbol);
            }
            if (!TextUtils.isEmpty(name)) {
                props.put("stock_name", name);
            }
            // The message's own source extra takes precedence for page_source; the intent-level
            // source is the fallback.
            if (!TextUtils.isEmpty(messSource)) {
                props.put("page_source", messSource);
            } else {
                props.put("page_source", source);
            }
            // openType is the push label for push sources and the share label for shared messages.
            // isPush is true exactly when it is the push label.
            String openType = resolveOpenType(message, source);
            boolean isPush = "推送".equals(openType);
            // Unlike handleVirtualDiagnosis, no stock fields are passed; the question extra is
            // handed to the page.
            RouterServices.getProvider().openVirtualHuman(ctx, "", "", "",
                    1, source, question, Integer.parseInt(tracktype), isPush, props, openType);
        }
        return new RouteInfo("", null);
    }

    public final String getMessageParam(NuggetNavigationMessage message, String keyName) {
        String pageSource = "";
        // Returns an empty string when extras are null or the key is absent. A key present with a
        // null value still yields null, so callers that pass the result on can receive null.
        if (message.extras != null && message.extras.containsKey(keyName)) {
            pageSource = message.extras.get(keyName);
        }
        return pageSource;
    }

    public final RouteInfo handleTinderStock(Context ctx, NuggetNavigationMessage message, String source) {
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        // Opens the page with the source directly; the Bundle built above is not passed on.
        RouterServices.getNuggetService().openTinderStock(ctx, source);
        return new RouteInfo("", null);
    }

    public final RouteInfo handleVirtualDiagnosis(Context ctx, NuggetNavigationMessage message, String source) {
        // Nothing opens without the provider. The extras and props are built the same way as in
        // handleVirtualHumanPlate.
        if (RouterServices.getProvider() != null) {
            String name = getMessageParam(message, "name");
            String symbol = getMessageParam(message, "symbol");
            String market = getMessageParam(message, "market");
            String tracktype = getMessageParam(message, "fromType");
            String messSource = getMessageParam(message, "source");
            if (TextUtils.isEmpty(tracktype)) {
                tracktype = "0";
            }

            HashMap<String, Object> props = new HashMap<>();
            props.put("page_title", "other");
            if (!TextUtils.isEmpty(symbol)) {
                props.put("stock_no", symbol);
            }
            if (!TextUtils.isEmpty(name)) {
                props.put("stock_name", name);
            }
            if (!TextUtils.isEmpty(messSource)) {
                props.put("page_source", messSource);
            } else {
                props.put("page_source", source);
            }
            String openType = resolveOpenType(message, source);
            boolean isPush = "推送".equals(openType);
            // For the AHZSECTOR market, no stock fields are sent. The question becomes the name
            // followed by a fixed suffix, and the other path sends symbol, market and name with an
            // empty question.
            if ("AHZSECTOR".equals(market)) {
                RouterServices.getProvider().openVirtualHuman(ctx, "", "", "",
                        1, source,  name + "板块解读", Integer.parseInt(tracktype), isPush, props, openType);
            } else {
                RouterServices.getProvider().openVirtualHuman(ctx, symbol, market, name,
                        1, source, "", Integer.parseInt(tracktype), isPush, props, openType);
            }
        }
        return new RouteInfo("", null);
    }

    public final String resolveOpenType(NuggetNavigationMessage message, String source) {
        // push_inside and push_outside sources give the push label. Otherwise an openType extra
        // equal to share in any case (for example SHARE) gives the share label, and anything else
        // gives an empty string. Source takes precedence, so a pushed message marked share is
        // still labelled push.
        return "push_inside".equals(source) || "push_outside".equals(source) ?
                "推送" : (message != null && "share".equalsIgnoreCase(getMessageParam(message, "openType")) ? "分享" : "");
    }

    public final RouteInfo handleVirtualWithType(Context ctx, NuggetNavigationMessage message, int type, String source) {
        // The type argument comes from parseRoute (4, 2 or 3). The question key and track type 0
        // are fixed, and page_source is always the intent source.
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("page_title", "other");
        extras.put("page_source", source);
        if (RouterServices.getProvider() != null) {
            String openType = resolveOpenType(message, source);
            boolean isPush = "推送".equals(openType);
            RouterServices.getProvider().openVirtualHuman(
                    ctx,
                    "", "", "",
                    type, source, "prologue_jz", 0, isPush, extras, openType);
        }
        return new RouteInfo("", null);
    }

    /**
     * Used for VIRTUAL_DETAIL and, through handleIndex, for INDEX. The page opens only when the
     * provider exists, but the route below is built in either case.
     */
    public final RouteInfo handleVirtualDetail(Context ctx, NuggetNavigationMessage message, String source) {
        if (RouterServices.getProvider() != null) {
            String exchange = getMessageParam(message, "exchange");
            String market = getMessageParam(message, "market");
            String symbol = getMessageParam(message, "symbol");
            String name = getMessageParam(message, "name");
            String funcCode = getMessageParam(message, "funcCode");
            String topicId = getMessageParam(message, "topicId");
            String question = getMessageParam(message, "question");
            String messSource = getMessageParam(message, "source");
            String adPosition = getMessageParam(message, "adPosition");
            String pucrl = getMessageParam(message, "pushUrl");
            HashMap<String, Object> props = new HashMap<>();
            if (!TextUtils.isEmpty(symbol)) {
                props.put("stock_no", symbol);
            }
            if (!TextUtils.isEmpty(name)) {
                props.put("stock_name", name);
            }
            if (!TextUtils.isEmpty(messSource)) {
                props.put("page_source", messSource);
            } else {
                props.put("page_source", source);
            }
            // topicId becomes an int topic. Empty or non-numeric text such as abc leaves 0 instead
            // of failing.
            int topic = 0;
            if (!TextUtils.isEmpty(topicId)) {
                try {
                    topic = Integer.parseInt(topicId);
                } catch (NumberFormatException ignore) {
                }
            }
            String openType = resolveOpenType(message, source);
            // The push flag inside MetaVirtualInfo comes from the same open-type label passed as
            // its last argument.
            MetaVirtualInfo info = new MetaVirtualInfo(symbol,
                    market,
                    name,
                    source,
                    question,
                    funcCode,
                    "",
                    "",
                    0,
                    topic,
                    "推送".equals(openType),
                    false,
                    adPosition,
                    pucrl,
                    null,
                    null,
                    openType
            );
            RouterServices.getProvider().openVirtualPage(ctx, info, props);
        }

        // The returned route names the main activity. resolveRoute recognises that class and turns
        // it into an empty route, so only the page started above is shown.
        AppRouterService service = (AppRouterService) ArouterHelper.build2("/appModule/service/appServiceMeta").navigation();
        String className = "";
        if (service != null) {
            className = service.getAppString();
        }
        return new RouteInfo(className, null);
    }

    public final RouteInfo handleDefault(Context ctx) {
        // Neutral route for a missing message or unlisted type. resolveRoute may still start the
        // main activity.
        return new RouteInfo("", null);
    }

    public final RouteInfo handleLiving(Context ctx, NuggetNavigationMessage message, String source) {
        // The three room values come straight from extras and are passed to the live room path
        // together with the source.
        String liveType = message.extras.get("liveType");
        String roomNo = message.extras.get("roomNo");
        String periodNo = message.extras.get("periodNo");
        ArouterHelper.build2("/live/room")
                .withString("liveType", liveType)
                .withString("roomNo", roomNo)
                .withString("periodNo", periodNo)
                .withString("source", source)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
        return new RouteInfo("", null);
    }

    public final RouteInfo handleAnalysisStock(Context ctx, NuggetNavigationMessage message) {
        // Shows tab 2 of the main activity, without the new-task flag.
        ArouterHelper.build2("/app/main")
                .withInt("selectTabIndex", 2)
                .navigation();
        return new RouteInfo("", null);
    }

    public final RouteInfo handleWeixin(Context ctx, NuggetNavigationMessage message, String source, String second_source) {
        AppRouterService service = (AppRouterService) ArouterHelper.build2("/appModule/service/appServiceMeta").navigation();
        String className = "";
        if (service != null) {
            className = service.getAppString();
        }
        // The main activity is started first when it is not in the back stack. Its class name is
        // used as both the action and the component.
        if (!ActivityStackUtils.isActivityExist(ctx, className)) {
            Intent intent = new Intent(className);
            intent.setClassName(ctx, className);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        }
        // A missing bid falls back to the mini-program bid from BannerRepository, passed through
        // WechatHelper.toSecureParam.
        String bid = message.extras.get("bid");
        if (TextUtils.isEmpty(bid)) {
            bid = WechatHelper.toSecureParam(BannerRepository.getMiniProgramBid());
        }
        String state = message.extras.get("state");
        // The state extra is tracked before any navigation; it may be null.
        PromotionUtil.trackActiveAddFriend(ctx, state);

        String bindData = message.extras.get("bindData");
        // bindData, when present, is parsed as JSON with Gson into BannerBindDataBean and recorded
        // with the state.
        if (!TextUtils.isEmpty(bindData)) {
            BannerBindDataBean bindDataBean = new Gson().fromJson(bindData, BannerBindDataBean.class);
            PromotionUtil.requestRecordUserIntention(ctx, bindDataBean, state);
        }
        WechatHelper.trackGoWechatMiniProgram(ctx, "", source, message.extras.get("adid"), "", bid, message.extras.get("url"), "1");
        // The url extra is opened with a VIEW intent in the BROWSABLE category as a new task, so
        // another app may handle it.
        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(message.extras.get("url")));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory("android.intent.category.BROWSABLE");
        ctx.startActivity(intent);
        // Returns null because everything was started here; resolveRoute turns null into an empty
        // route.
        return null;
    }

    /**
     * Builds parallel lists: actions and bundles line up index by index, while flags holds only
     * entries taken from the old route. For example, main class M and an old route W with bundle B
     * and flag f give actions [M, W], bundles [null, B] and flags [f].
     */
    public final RouteInfo mergeRoute(RouteInfo oldRoute, String newClassName) {
        ArrayList<String> actions = new ArrayList<>();
        List<Bundle> bundles = new ArrayList<>();
        List<Integer> flags = new ArrayList<>();

        actions.add(newClassName);
        bundles.add(null);

        // The old route's single target is kept only when it names a class; an empty route
        // contributes nothing here.
        if (!TextUtils.isEmpty(oldRoute.getClassName())) {
            actions.add(oldRoute.getClassName());
            bundles.add(oldRoute.getBundle());
            flags.add(oldRoute.getFlag());
        }

        // A route that already holds several actions is appended whole, with its bundles and
        // flags, after the main activity.
        if (oldRoute.getActions() != null && !oldRoute.getActions().isEmpty()) {
            actions.addAll(oldRoute.getActions());
            bundles.addAll(oldRoute.getBundles());
            flags.addAll(oldRoute.getFlags());
        }

        return new RouteInfo(actions, bundles, flags);
    }

    public final RouteInfo handleMiniProgram(Context ctx, NuggetNavigationMessage message, String source, String second_source) {
        String id = message.extras.get("id");
        // Precedence for the reported source: a non-empty second_source wins, then a source key in
        // extras, then the intent source. Extras with source=a, intent source b and no
        // second_source give a.
        String src = message.extras.containsKey("source") ? message.extras.get("source") : source;
        String usedSrc = TextUtils.isEmpty(second_source) ? src : second_source;

        String state = message.extras.get("state");
        String bindData = message.extras.get("bindData");
        // bindData is recorded exactly as in handleWeixin.
        if (!TextUtils.isEmpty(bindData)) {
            BannerBindDataBean bindDataBean = new Gson().fromJson(bindData, BannerBindDataBean.class);
            PromotionUtil.requestRecordUserIntention(ctx, bindDataBean, state);
        }
        // All extras are handed to the WechatMiniParam along with the chosen source and id.
        WechatMiniParam param = new WechatMiniParam(usedSrc, id);
        param.setParams(message.extras);
        WechatGroupNavigation.launchWechatGroup(ctx, param);

        return new RouteInfo("", null);
    }

    public final RouteInfo handleWxOpenCustomServer(Context ctx, NuggetNavigationMessage message, String source, String second_source) {
        String id = message.extras.get("id");
        // A source key in extras replaces the intent source. A non-empty second_source still wins
        // in the call below.
        if (message.extras.containsKey("source")) {
            source = message.extras.get("source");
        }
        WechatHelper.openCustomerService(ctx, TextUtils.isEmpty(second_source) ? source : second_source, message.extras);
        return new RouteInfo("", null);
    }


    public final RouteInfo handleSetting(Context ctx, NuggetNavigationMessage message) {
        // Opens the settings page by router path as a new task.
        ArouterHelper.build2("/user/setting")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
        return new RouteInfo("", null);
    }

    public final RouteInfo handleKick(Context ctx, NuggetNavigationMessage message) {
        // Logs the user out through the user service when it exists; no page is opened.
        UserRouterService service = RouterServices.getUserService();
        if (service != null) {
            service.logout();
        }
        return new RouteInfo("", null);
    }

    public final RouteInfo handleMessageCenter(Context ctx, NuggetNavigationMessage message) {
        // The message center opens only after a successful login; failure starts nothing.
        LoginHelper.loginForResult(ctx, "other", new LoginCallback() {
            @Override
            public void onSuccess(@NonNull Instrumentation.ActivityResult result) {
                ArouterHelper.build2("/user/messageCenter")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            }

            @Override
            public void onFailed() {

            }
        });
        return new RouteInfo("", null);
    }


    public final RouteInfo handleWeb(Context ctx, NuggetNavigationMessage message, String source) {
        String title = message.extras.get("title");
        String content = message.extras.get("content");
        String url = message.extras.get("url");
        String rightAction = message.extras.get("rightAction");
        String imageUrl = message.extras.get("imageUrl");
        String sharetitle = message.extras.get("shareTitle");
        String shareUrl = message.extras.get("shareUrl");
        // Both flags are taken from the original url, before any query parameters are appended
        // below.
        boolean isArticleDetail = !TextUtils.isEmpty(url) && url.contains("hotTabArticleDetail");
        boolean isToppic = !TextUtils.isEmpty(url) && url.contains("/topicDetail");


        if (url != null) {

            // For the finance host, store, merchant, theme and access token are appended from the
            // finance_file_name preferences, each with a fixed fallback (an empty token when none
            // is stored).
            if (isFinanceHost(url)) {
                PrefsStore finance = new PrefsStore("finance_file_name");
                url = Uri.parse(url).buildUpon()
                        .appendQueryParameter("storeId", finance.getString("finance_store_id", "YOUR_STORE_ID"))
                        .appendQueryParameter("merchantId", finance.getString("finance_merchant_id", "YOUR_MERCHANT_ID"))
                        .appendQueryParameter("theme", finance.getString("finance_theme", "T11"))
                        .appendQueryParameter("accessToken", finance.getString("finance_token", ""))
                        .build().toString();

            }

            // The three url checks run in order, and later matches overwrite rightAction. A topic
            // url that also contains daily therefore ends with the special-news action, while
            // still getting ytxSource appended.
            if (url.contains("fundMarketing")) {
                rightAction = RightAction.STOCK_ARTICLE_SHARE.getValue();
            }

            if (url.contains("daily")) {
                rightAction = RightAction.FOREX_DAILY.getValue();
                url = Uri.parse(url).buildUpon().appendQueryParameter("ytxSource", source).build().toString();
            }
            if (isToppic) {
                rightAction = RightAction.SPECIAL_NEWS.getValue();
            }

        }

        // The share title defaults to the page title. The share url defaults to the final url,
        // including any parameters appended above.
        if (TextUtils.isEmpty(sharetitle)) {
            sharetitle = title;
        }

        if (TextUtils.isEmpty(shareUrl)) {
            shareUrl = url;
        }
        String headRightAction = rightAction;
        // When no action came from the message or the url checks, a rightAction query value in the
        // url is used. For example, a query of a=1&rightAction=share gives share.
        if (TextUtils.isEmpty(rightAction) && !TextUtils.isEmpty(extractRightAction(url))) {
            headRightAction = extractRightAction(url);
        }
        HashMap<String, String> data = new HashMap<>();
        data.put("url", url);
        data.put("title", title);
        data.put("source", source);
        // source is sent twice, under source and ytxSource, in the sensors data for the article
        // view.
        data.put("ytxSource", source);

        WebViewData.BaseBuilder<WebViewData> headData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title(title).viewArticleSensorsData(data).rightAction(headRightAction);

        // Article detail urls carrying a newsId get that id, the more-actions button and a white
        // title. These replace the header action chosen above.
        if (isArticleDetail) {
            Map<String, String> params = UrlUtils.parseQueryParams(url);
            if (params != null) {
                if (params.containsKey("newsId")) {
                    headData.setNewsId(params.get("newsId"));
                    headData.rightAction(RightAction.ARTICLE_DETAIL_MORE.getValue());
                    headData.setWhiteTitle(true);
                }
            }

        }
        // Urls containing /jfzg/article get the share and text-resize actions and no Share object.
        // Other pages get a Share, and article or topic pages use the title as the description
        // when content is empty.
        if (!TextUtils.isEmpty(shareUrl) && shareUrl.contains("/jfzg/article")) {
            headData.rightAction(RightAction.STOCK_ARTICLE_SHARE.getValue())
                    .rightSecondAction(RightAction.TEXT_RESIZE.getValue());
        } else {
            Share share = (isArticleDetail || isToppic
                    ? new Share(sharetitle, TextUtils.isEmpty(content) ? sharetitle : content, shareUrl)
                    : new Share(sharetitle, content, shareUrl, imageUrl));
            headData.share(share);
        }

        // One of the few handlers returning a real route. The web intent's extras are carried into
        // RouteInfo for WebViewActivity, and resolveRoute may place the main activity in front.
        return new RouteInfo(WebViewActivity.class, WebViewActivityUtil.createWebIntent(ctx, headData.build()).getExtras());
    }


    private static boolean isFinanceHost(String url) {
        // A url without a host, such as a bare path, never counts as the finance host.
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        // The host is compared in lower case. It matches the exact domain or any subdomain of it,
        // but not a host that merely ends with the same letters without the preceding dot.
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("yingmi.cn") || host.endsWith(".yingmi.cn");
    }

    public final RouteInfo handleIndex(Context ctx, NuggetNavigationMessage message, String source) {
        // Delegates to handleVirtualDetail for its side effects and discards that result,
        // returning the neutral route instead.
        handleVirtualDetail(ctx, message, source);
        return new RouteInfo("", null);
    }


    public final RouteInfo handleLogin(Context ctx, NuggetNavigationMessage message) {
        if (RouterServices.getUserService() != null) {
            // Opens login with an action, tagged other, only when the user service exists.
            RouterServices.getUserService().openLoginWithAction(ctx, "other");
        }
        return new RouteInfo("", null);
    }

    public final String extractRightAction(String url) {
        // A null or empty url gives an empty string.
        if (TextUtils.isEmpty(url)) return "";
        String rightAction = "";
        // Only the part after the first question mark is scanned; without one, indexOf gives -1
        // and the whole url is scanned. The first parameter containing rightAction anywhere wins,
        // with its rightAction= prefix removed.
        for (String param : url.substring(url.indexOf("?") + 1).split("&")) {
            if (param.contains("rightAction")) {
                rightAction = param.replace("rightAction=", "");
                break;
            }
        }
        return rightAction;
    }


    public final RouteInfo handleStockWind(Context ctx, NuggetNavigationMessage message) {
        // The click event is tracked before the fund page opens, even when the app service is
        // missing.
        new SensorsDataHelper
                .SensorsDataBuilder("NativeAppClick")
                .withElementContent("enter_hushen_limitup")
                .withParam("source", "push")
                .track();
        if (RouterServices.getAppService() != null) {
            // Opens market fund page index 0; handleCyreNexPage uses 1 and handleMainFunds uses 2.
            RouterServices.getAppService().openMarketFundPage(ctx, 0, "other");
        }
        return new RouteInfo("", null);
    }

    public final RouteInfo handleCyreNexPage(Context ctx, NuggetNavigationMessage message, String source) {
        if (RouterServices.getAppService() != null) {
            RouterServices.getAppService().openMarketFundPage(ctx, 1, "other");
        }
        return new RouteInfo("", null);
    }

    public final RouteInfo handleAbnormal(Context ctx, NuggetNavigationMessage message) {
        if (RouterServices.getAppService() != null) {
            // The tab extra chooses the page: hs gives 0, option gives 1, and any other or missing
            // value gives 0.
            String pageSource = getMessageParam(message, "tab");
            int index = 0;
            if (!TextUtils.isEmpty(pageSource)) {
                if (pageSource.equals("hs")) {
                    index = 0;
                } else if (pageSource.equals("option")) {
                    index = 1;
                }
            }
            RouterServices.getAppService().openAbnormal(ctx, index);
        }
        return new RouteInfo("", null);
    }

    public final RouteInfo handleMarketAbnormal(Context ctx, NuggetNavigationMessage message) {
        if (RouterServices.getAppService() != null) {
            // Always opens the abnormal page at index 0, ignoring the message.
            RouterServices.getAppService().openAbnormal(ctx, 0);
        }
        return new RouteInfo("", null);
    }

    public final RouteInfo handleHotPlate(Context ctx, NuggetNavigationMessage message) {
        if (RouterServices.getAppService() != null) {
            // The type extra becomes the hot plate type. Empty text gives 0, and a parse failure
            // is logged and also gives 0.
            String type = getMessageParam(message, "type");
            int typeInt;
            try {
                typeInt = Integer.parseInt(TextUtils.isEmpty(type) ? "0" : type);
            } catch (Exception e) {
                e.printStackTrace();
                typeInt = 0;
            }
            RouterServices.getAppService().openHotPlate(ctx, typeInt, false, "other");
        }
        return new RouteInfo("", null);
    }

    public final RouteInfo handleAllRankList(Context ctx, NuggetNavigationMessage message) {
        if (RouterServices.getAppService() != null) {
            // Opens the full ranking list with a null second argument.
            RouterServices.getAppService().openAllRankList(ctx, null);
        }
        return new RouteInfo("", null);
    }

    public final RouteInfo handleMainFunds(Context ctx, NuggetNavigationMessage message) {
        if (RouterServices.getAppService() != null) {
            String type = getMessageParam(message, "type");
            String mainFundsType = TextUtils.isEmpty(type) ? "0" : type;
            // Opens market fund page index 2; the type extra read above is not forwarded.
            RouterServices.getAppService().openMarketFundPage(ctx, 2, "other");
        }
        return new RouteInfo("", null);
    }

    public final RouteInfo handleHotPlateByMarket(Context ctx, NuggetNavigationMessage message, int market) {
        if (RouterServices.getAppService() != null) {
            // market is 0 or 1, as chosen by parseRoute, and is passed with an empty source
            // string.
            RouterServices.getAppService().openHotPlateByMarket(ctx, market, "");
        }
        return new RouteInfo("", null);
    }

    public final RouteInfo handleHkAllRankList(Context ctx, NuggetNavigationMessage message) {
        if (RouterServices.getAppService() != null) {
            // Opens the full ranking list for HK_ALL_RANK_LIST with an empty source string.
            RouterServices.getAppService().openHkAllRankList(ctx, "");
        }
        return new RouteInfo("", null);
    }

    public final RouteInfo handleUsChinaStock(Context ctx, NuggetNavigationMessage message, int marketType) {
        if (RouterServices.getAppService() != null) {
            // marketType is 0 or 1 from parseRoute, so two message types share this list page.
            RouterServices.getAppService().openUsStockList(ctx, marketType, "");
        }
        return new RouteInfo("", null);
    }
}
