/*
 * Implements the app's router service, which ARouter registers under the path in @Route so other
 * modules can reach host-app features through the AppRouterService interface. Most methods hand
 * off to a helper or start an activity. The stock methods change the optional-stock lists through
 * OptionalStockManager and StockOperator, then post StockSelection events on the default EventBus
 * so listeners learn each stock's new state. Both banner openers update the shared tracker and
 * then choose between a WeChat group launch and NavigationRouter. Activities started from a
 * context that is not an Activity get FLAG_ACTIVITY_NEW_TASK, either through startPage or inline.
 * Several overrides have empty bodies and do nothing.
 */
package com.soltetec.jupiter.arouter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;

import app.quote2.StockRankNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorneza.data.Stock;
import com.soltetec.base.banner.data.BannerData;
import com.soltetec.base.banner.data.vaster.VasterBannerData;
import com.soltetec.base.banner.data.vaster.VasterGuideType;
import com.soltetec.base.data.DetailLocation;
import com.soltetec.base.navigation.WechatGroupNavigation;
import com.soltetec.base.routerservice.AppRouterService;
import com.soltetec.jupiter.JupiterApplication;
import com.soltetec.jupiter.push.PushInit;
import com.soltetec.jupiter.MainActivity;
import com.soltetec.newstar.module.quote.detail.QuotationDialogDetailActivity;
import com.soltetec.newstar.module.quote.optional.manager.GroupStockName;
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteRankPage;
import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateRankPage;
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteListRankPage;
import com.soltetec.newstar.module.quote.quote.quotelist.rank.HSQuoteRankActivity;
import com.soltetec.newstar.module.quote.quote.quotelist.rank.QuoteRankActivity;
import com.soltetec.newstar.module.quote.quote.quotelist.rank.QuoteRankPlateActivity;
import com.soltetec.newstar.module.search.SearchActivity;
import com.soltetec.newstar.module.quote.quote.quotelist.IndividualStockActivity;
import com.soltetec.newstar.module.quote.quote.quotelist.rank.BKPlateRankActivity;
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.JalveVanActivity;
import com.soltetec.newstar.module.quote.optional.fennero.FenneRoActivity;
import com.sina.ggt.sensorsdata.SensorsDataNewHelper;

import valnetro.StockSelection;

import app.optional.StockOperator;
import app.optional.OptionalStockManager;

import util.ToastUtils;

import java.util.List;

import app.market.MarketNames;

import app.common2.JsonUtils;

import org.greenrobot.eventbus.EventBus;

import event.KickEvent;

import com.sina.ggt.httpprovider.data.event.TokenExpireEventV2;
import org.jetbrains.annotations.NotNull;

import app.share3.UserHelper;

import app.util3.StockUtils;

import app.ads.legacy.BannerRepository;

import app.common.RemoteConfig;

import app.nugget.navigation.NavigationRouter;

import app.update.UpdateDialog;

import kotlin.jvm.functions.Function0;

import app.config2.AppInfo;

import app.live.EnabledFlag;

import app.webbridge.WebViewActivityUtil;
import app.domain.ConfigKeys;
import com.soltetec.domainconfig.PageType;

import com.soltetec.user.ui.message.MessageCenterActivity;

/**
 * ARouter finds this implementation by the path below, so any code that looks up the service must
 * use exactly this string.
 */
@Route(
        path = "/appModule/service/appServiceMeta"
)
public class AppRouterServiceImpl implements AppRouterService {

    /**
     * This instance belongs to the service object. Both banner openers call updateCustomerState(1)
     * on it before they navigate; openVasterBanner does so only after its JSON has parsed.
     */
    public final BannerRepository tracker = new BannerRepository();

    @Override
    public void init(Context mContext) {

    }

    @Override
    public void refreshData() {
        // Passes true and null to the sync. refreshData returns nothing, so the caller learns
        // nothing of the outcome from here.
        StockOperator.sync(true, null);
    }

    @Override
    public void resetUser() {
        // Refreshes the groups with true; resetUser does nothing else.
        OptionalStockManager.refreshGroups(true);
    }

    @NotNull
    @Override
    public Application getApplication() {
        // Reads the singleton from JupiterApplication's companion, while every other method here
        // obtains the application through AppInfo.getApplication().
        return JupiterApplication.Companion.getInstance();
    }

    @Override
    public String getClientId() {
        // The push client id is read through PushInit for the application context on each call.
        return PushInit.getGTClientId(AppInfo.getApplication());
    }

    /**
     * Acts only on stocks that are currently optional; for any other stock nothing happens and
     * action is not invoked. The stock is removed from every group it belongs to. Then come the
     * toast, the tracking event, action and finally a StockSelection(false) event, in that
     * order.
     */
    @Override
    public void checkStockAction(@NotNull Stock stock, @NonNull String from, @NonNull Function0<Unit> action) {
        if (OptionalStockManager.isInAllGroup(stock)) {
            List<GroupStockName> groupNames = OptionalStockManager.getGroupsContainingStock(stock);
            for (GroupStockName groupStockName : groupNames) {
                // Removes the stock group by group, by group id. If the list is empty, nothing is
                // removed, but the toast, event and callback below still run.
                OptionalStockManager.removeStockFromGroup(stock, groupStockName.getGroupId());
            }
            ToastUtils.showToast(AppInfo.getApplication(), "已移出自选股");
            // Stocks whose market code passes StockUtils.isNonStockCode are tracked as 指数 (index),
            // all others as 个股 (single stock). The value is used only in the tracking event.
            String stockType = StockUtils.isNonStockCode(stock.getMarketCode()) ? "指数" : "个股";
            new SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                    .withElementContent("delete_optional_stock")
                    .withParam("page_title", from)
                    .withParam("market_type", MarketNames.marketDisplayName(stock.market))
                    .withParam("stock_no", stock.symbol)
                    .withParam("stock_name", stock.name)
                    .withParam("stock_type", stockType).track();
            action.invoke();
            // Posted after action has run, so action sees the stock already removed, and EventBus
            // listeners are told last.
            EventBus.getDefault().post(new StockSelection(stock, false));
        }
    }

    @Override
    public boolean isStockAdded(@NonNull Stock stock) {
        // This is the same isInAllGroup test that checkStockAction uses to decide whether to act.
        return OptionalStockManager.isInAllGroup(stock);
    }

    @Override
    public void addStockOption(@NonNull Stock stock, boolean showToast, @NonNull String source, String currentTab, String position, @Nullable String contentSource, @NonNull Function0<Unit> attentionSuccess) {
        // The market display name is derived from stock.market at this point. The wrapped callback
        // runs attentionSuccess first and only then posts StockSelection(stock, true).
        OptionalStockManager.addStockWithTrack(stock, source, MarketNames.marketDisplayName(stock.market), showToast, currentTab, position, contentSource, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                attentionSuccess.invoke();
                EventBus.getDefault().post(new StockSelection(stock, true));
                // Function0<Unit> is called from Java here, and the returned null stands in for
                // Unit.
                return null;
            }
        });
    }

    @Override
    public void showConfirm(@NonNull Context context, @NonNull Function0<Unit> closeListener, @NonNull Function0<Unit> updateListener) {
        // Each call builds a new UpdateDialog and passes both listeners to it unchanged.
        UpdateDialog updateDialog = new UpdateDialog(context, closeListener, updateListener);
        updateDialog.show();
    }

    @Override
    public void openBanner(@NotNull Context context, @NotNull BannerData bannerData, @NotNull String source) {
        // The state is set before the branch, so official and link banners both record it.
        tracker.updateCustomerState(1);
        if (bannerData.isOfficial()) {
            // A null or empty guideContent becomes an empty string before the WeChat group launch.
            String guideContent = TextUtils.isEmpty(bannerData.guideContent) ? "" : bannerData.guideContent;
            WechatGroupNavigation.launchWechatGroupWithParams(context, guideContent, source);
        } else {
            String link = bannerData.link;
            // A banner that is not official navigates to its link. When the link is null or empty,
            // it navigates to a fixed fallback route instead.
            NavigationRouter.navigate(context, TextUtils.isEmpty(link) ? "app://router.example/miniprogram?" : link, source);
        }
    }

    @Override
    public void openVasterBanner(@NonNull Context context, @NonNull String bannerJson, @NonNull String source) {
        VasterBannerData vasterBannerData = (VasterBannerData) JsonUtils.fromJson(bannerJson, VasterBannerData.class);
        // JSON that parses to null ends the method before the tracker update, so nothing is
        // recorded and nothing is opened.
        if (vasterBannerData == null) return;
        tracker.updateCustomerState(1);
        if (vasterBannerData.isOfficial()) {
            WechatGroupNavigation.launchWechatGroupWithParams(context, vasterBannerData.guideContent.content, source);
        } else if (VasterGuideType.DEFAULT.guideType.equals(vasterBannerData.guideType)) {
            return;
        } else {
            String link = vasterBannerData.getLink();
            // Uses the same link-or-fallback rule as openBanner.
            NavigationRouter.navigate(context, TextUtils.isEmpty(link) ? "app://router.example/miniprogram?" : link, source);
        }
    }

    @Override
    public List<Stock> getStockList() {
        return OptionalStockManager.getCachedStocks();
    }

    public void dialServicePhone(@NonNull Context context) {
        // The number is read from remote config on every call and then placed after a tel: scheme.
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        String kefuPhone = RemoteConfig.getKefuPhone();
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + kefuPhone));
            // NEW_TASK is set unconditionally, so any Context can start the dialer.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showPrivacyDialog(@NonNull Function0<Unit> listen, @NonNull FragmentManager fragmentManager, @NonNull String title) {
    }

    @Override
    public void openPlateActivity(Context context, @Nullable String plateName, @Nullable String plateCode, @Nullable String plateType, @Nullable String market, String uriValue, @Nullable String source, boolean isFromNotice) {
        // The navigator takes the arguments in a different order: market, context, plateName, the
        // plate-component page, plateCode, uriValue, an empty string, then plateType.
        StockRankNavigator.openRankPage(market, context, plateName, QuoteRankPage.BK_PLATE_COMPONENT, plateCode, uriValue, "", plateType);
    }

    @Override
    public void openQuotationDetailActivity(@NonNull Context context, @NonNull Stock stock, @NonNull String source, @Nullable String currentTab, boolean isFromNotice) {
        // EnabledFlag(false) is posted before the page starts. The location variant below does not
        // post it.
        EventBus.getDefault().post(new EnabledFlag(false));
        Intent intent = QuotationDialogDetailActivity.createIntent(context, stock, source, currentTab);
        // A context that is not an Activity has no task of its own, so the intent needs NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void openQuotationDetailLocationActivity(@NonNull Context context, @NonNull Stock stock, @NonNull DetailLocation detailLocation, @NonNull String source, @Nullable String currentIntent, boolean isFromNotice) {
        // A null detailLocation is replaced by a fresh DetailLocation, so createIntentWithLocation
        // always receives a value.
        Intent intent = QuotationDialogDetailActivity.createIntentWithLocation(context, stock, source, detailLocation == null ? new DetailLocation() : detailLocation, currentIntent);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void addStocksToGroup(final List<? extends Stock> list, @NonNull String from
            , @NonNull final Function0<Unit> attentionSuccess) {
        // Logged-in users delete on the server first, and the local list changes only in
        // onSuccess. Logged-out users change only the local list, and attentionSuccess is never
        // invoked on that path.
        if (UserHelper.getInstance().isLoggedIn()) {
            // The group id is looked up by the name 全部 (all), the same name the local removal
            // uses. The value 2 is passed to deleteStocks unchanged.
            StockOperator.deleteStocks(list, OptionalStockManager.getGroupIdByName("全部"), 2, new StockOperator.DeleteCallback() {
                @Override
                public void onFailure() {
                    // On failure the local list stays as it was and attentionSuccess is not invoked.
                    ToastUtils.showToast(AppInfo.getApplication(), "删除失败");
                }

                @Override
                public void onSuccess() {
                    OptionalStockManager.removeStocksFromGroup((List<Stock>) list, "全部");
                    attentionSuccess.invoke();
                    // Posts one StockSelection(false) per stock after attentionSuccess. An empty
                    // list posts none.
                    for (Stock stock : list) {
                        EventBus.getDefault().post(new StockSelection(stock, false));
                    }
                }
            });
        } else {
            OptionalStockManager.removeStocksFromGroup((List<Stock>) list, "全部");
            // Same events as the logged-in path, but with no callback in front of them.
            for (Stock stock : list) {
                EventBus.getDefault().post(new StockSelection(stock, false));
            }
        }
    }

    @Override
    public void openSearchPage(@NonNull Context context) {
        // Only the entrance-only flag, set to true, is given to the search page. Unlike startPage,
        // no NEW_TASK flag is added here.
        context.startActivity(SearchActivity.createIntentWithEntranceOnly(context, true));
    }

    public void onPageOpened(@NonNull Context context, @NonNull String s, boolean z) {
    }

    @Override
    public void openTabIndex(@NonNull Context context, int index) {
    }

    @NotNull
    @Override
    public String getAppString() {
        // The main screen, which NuggetNavigationHandler puts under a route when it is not running.
        return MainActivity.class.getName();
    }

    @Override
    public void openAccount(@NonNull Context context, @Nullable Integer openPageType, @Nullable String dataValue) {
    }

    @Override
    public void openSettings(@NonNull Context context) {
    }

    @Override
    public void openComplaintSuggestions(@NonNull Context context) {
        // The page URL is read from ConfigKeys for the complaint-and-suggestion page type on every
        // call, and the context starts the resulting intent directly.
        context.startActivity(WebViewActivityUtil.openWebUrl(context, ConfigKeys.getValue(PageType.OTHER_COMPLAINT_WITH_SUGGEST)));
    }

    @Override
    public void openPageWithFlag(@NonNull Context context, int index, boolean isClick, @NonNull String uriValue) {

    }

    @Override
    public void openWebPage(@NonNull Context context, @NonNull String uri) {

    }

    @Override
    public void openPageByType(@NonNull Context context, int type, @NonNull String uriValue) {

    }

    @Override
    public void openSearch(@NonNull Context context, @Nullable String searchKey) {

    }

    @Override
    public void openLink(@NonNull Context context, @NonNull String link) {

    }

    @Override
    public void openMessage(@NonNull Context context, @Nullable String uri) {

    }


    /**
     * Posts KickEvent; MainActivity shows the kick-out dialog.
     */
    @Override
    public void onKick() {
        EventBus.getDefault().post(new KickEvent());
    }

    /**
     * Posts TokenExpireEventV2; MainActivity drops the session and opens the login page.
     */
    @Override
    public void onNeedLogin() {
        EventBus.getDefault().post(new TokenExpireEventV2());
    }

    @Override
    public void release() {}

    @Override
    public void initPush() {}

    @Override
    public void openTab(@NonNull Context context, int index, @NonNull String openId) {

    }

    @Override
    public void openColumn(@NonNull Context context, int columnType, @NonNull String columnName) {

    }

    /**
     * Opens the optional-stock analysis page (自选分析) as a normal, non-video opening.
     */
    @Override
    public void openFenneRoActivity(@NonNull Context context, @NonNull String source, boolean isFromNotice) {
        FenneRoActivity.Companion.start(context, false, source, "");
    }

    /**
     * Opens the abnormal-movement page; index 0 is the 沪深 tab, 1 the 自选 tab.
     */
    @Override
    public void openAbnormal(@NonNull Context context, int index) {
        // The source argument given to the page is always other, whatever the caller passed.
        IndividualStockActivity.Companion.launch(context, index, "other");
    }

    @Override
    public void openHotPlate(@NonNull Context context, int position, boolean hqBk, @NonNull String source) {
        // position, hqBk and source are passed through in order, with OTHER fixed as the last
        // argument.
        BKPlateRankActivity.Companion.start(context, position, hqBk, source, "OTHER");
    }

    /**
     * index 0 opens the limit-up tab, 1 the north-bound funds tab.
     */
    @Override
    public void openMarketFundPage(@NonNull Context context, int index, @NonNull String source) {
        JalveVanActivity.Companion.start(context, index, source);
    }

    @Override
    public void openMessageCenter(@NonNull Context context) {
        // MessageCenterActivity's companion starts the page from the given context.
        MessageCenterActivity.Companion.launch(context);
    }

    @Override
    public void openInternalUrl(@NonNull Context context, @NonNull String title, @NonNull String url) {
        // The helper takes url before title, the reverse of this method's parameter order.
        context.startActivity(WebViewActivityUtil.openWebUrlWithTitle(context, url, title));
    }

    @Override
    public void openMarket(@NonNull Context context) {
    }

    /**
     * Opens the A-share list of all rankings (个股涨跌榜) with its default sort and all sectors.
     */
    @Override
    public void openAllRankList(@NonNull Context context, @Nullable String source) {
        // Goes through startPage, so a context that is not an Activity gets NEW_TASK.
        startPage(context, new Intent(context, HSQuoteRankActivity.class));
    }

    /**
     * Opens the Hong Kong rank list (港股涨跌榜单), the main-board list of the HK quote tab.
     */
    @Override
    public void openHkAllRankList(@NonNull Context context, @NonNull String source) {
        // The extras are keyed title, rankPage and source, the same keys the other rank openers
        // below use.
        startPage(context, new Intent(context, QuoteRankActivity.class).putExtra("title", QuoteListRankPage.MAIN.getValue())
                .putExtra("rankPage", QuoteRankPage.GG_ZB).putExtra("source", source));
    }

    /**
     * Opens the hot plates (热门板块) of a market: 0 Hong Kong, 1 US.
     */
    @Override
    public void openHotPlateByMarket(@NonNull Context context, int market, @NonNull String source) {
        // Only market 1 selects the US list. 0 and any other value fall back to the Hong Kong
        // list; for example, market 2 opens GG_HOT.
        startPage(context, new Intent(context, QuoteRankPlateActivity.class).putExtra("title", "热门板块")
                .putExtra("rankPage", market == 1 ? PlateRankPage.MG_HOT : PlateRankPage.GG_HOT).putExtra("source", source));
    }

    /**
     * Opens a US stock list: 0 the China concept stocks (中概股榜), 1 the technology stocks (科技股榜).
     */
    @Override
    public void openUsStockList(@NonNull Context context, int marketType, @NonNull String source) {
        // Only 1 selects the technology list; 0 or any other number gives the China concept list,
        // with a matching title.
        startPage(context, new Intent(context, QuoteRankActivity.class).putExtra("title", marketType == 1 ? "科技股榜" : "中概股榜")
                .putExtra("rankPage", marketType == 1 ? QuoteRankPage.MG_KJG : QuoteRankPage.MG_ZGG).putExtra("source", source));
    }

    /**
     * Starting an activity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK.
     */
    private static void startPage(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
