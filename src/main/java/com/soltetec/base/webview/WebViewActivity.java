/*
 * Hosts a WebViewFragment for a page described by an IWebData parcel from the launching intent,
 * and styles the title bar above it. onCreate reads the intent extras and finds the views, then
 * initFragment creates or reuses the fragment and setupTitleBar binds the right-side actions, back
 * handling, immersive layout and article detail loading, so webData and the views must be set
 * before either runs. On immersive pages, bindScrollListener fades the title bar from transparent
 * to white as the page scrolls past immersiveHeight, which initFragment or onPrivacyContentHeight
 * sets. EventBus subscribers, registered in onCreate and unregistered in onDestroy, update share
 * data, text zoom and JavaScript calls from elsewhere in the app.
 */
package com.soltetec.base.webview;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.DefaultResourceObserver;

import app.common.ToastUtil;

import app.common2.LifecycleUtils;

import app.config2.AppInfo;

import app.format2.DateFormats;

import app.kvstore.PrefsStore;

import app.news2.NewsRouter;
import app.news2.RouterServices;

import app.nugget.navigation.UrlUtils;

import app.quote.util.TimeFormatUtils;
import app.text2.StringUtilsKt;

import app.support.numbers.ContextKt;
import app.support.numbers.DimenKt;

import com.sina.ggt.httpprovider.utils.StringExt;

import app.event.ChangedTextSizeEvent;
import app.event.EmptyEvent;
import app.event.FlagEvent;
import app.event.IntStringEvent;
import app.event.IntValueEvent;
import app.event.NoticeContent;

import app.navigation.EventBusHelperKt;

import app.webbridge.IFlytekBaseActivity;
import app.webbridge.WebPageController;
import app.webbridge.WebViewActivityUtil;

import kotlin.Unit;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nortevio.appframework.widget.TitleBar;
import com.nortevio.jsbridge.ResponseCallback;
import com.google.gson.Gson;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.soltetec.base.R;
import com.soltetec.base.routerservice.ShareRouterService;
import com.soltetec.base.textsize.TextSizeDialog;
import com.soltetec.base.webview.data.CallJSHandlerType;
import com.soltetec.base.webview.data.IWebData;
import com.soltetec.base.webview.data.RightAction;
import com.soltetec.base.webview.data.Share;
import com.soltetec.newstar.provider.permission.PermissionManager;
import com.soltetec.utils.StatusBarUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.entity.Result;
import com.sina.ggt.httpprovider.data.footpoint.ArticleDetailData;
import com.sina.ggt.httpprovider.data.webview.WebViewSensorData;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permission.PermissionDeniedDialog;

import share.ArticleShareBean;

import disposal.AutoDisposeHelper;

/**
 * Routed activity that wraps a single web fragment and a configurable title bar; its public fields
 * are shared state between the title bar setup, the scroll listener, the share actions and the
 * EventBus handlers.
 */
@NBSInstrumented
@Route(path = "/base/web")
public class WebViewActivity extends IFlytekBaseActivity {

    /**
     * Page description read from the "web_data" intent extra; onCreate finishes the activity when
     * it is absent, and almost every method after that reads it without a null check.
     */
    public IWebData webData;
    public WebViewSensorData sensorData;
    public TitleBar titleBar;
    public View titleBarView;
    public FrameLayout fragmentContainer;
    public LinearLayout titleLayout;
    public RightAction rightAction;
    public RightAction rightSecondAction;
    /**
     * Checked together by hasPermissions and requested together by requestStoragePermission, so
     * adding an entry changes both.
     */
    public final String[] requiredPermissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Found by tag or created in initFragment; callJsHandler, reload, bindScrollListener and the
     * text size handler dereference it directly, so they assume initFragment has run.
     */
    public WebViewFragment webFragment;
    /**
     * Built by loadArticleDetail from the URL query; its article type decides isSevenX24Page, and
     * its collect flag is updated by FlagEvent and by the article detail response.
     */
    public ArticleShareBean shareCollect;
    public ArticleDetailData articleDetail;
    /**
     * Passed back into attachEntryWithTag on every resume and replaced by its result, so the
     * provider receives the view it returned last time.
     */
    public View adView = null;
    /**
     * Set from outside through setDailyTime; the FOREX_DAILY share uses it both as a URL query
     * value and as the date in the share title.
     */
    public long dailyTime = 0L;
    /**
     * When not empty, shareWebPage switches to shareWithProperties; the FOREX_DAILY action puts
     * page_title here before sharing.
     */
    public HashMap<String, Object> extraParams = new HashMap<>();
    /**
     * Captured after layout on immersive pages and sent to the page in onPrivacyContentHeight,
     * divided by the web view scale when one is known.
     */
    public int titleHeight;
    /**
     * Scroll distance in pixels covered by the page's immersive header; while it is 0 the scroll
     * listener returns at once and the title bar keeps its initial style.
     */
    public int immersiveHeight = 0;
    /**
     * Lets the scroll listener apply the opaque styling once per crossing instead of on every
     * scroll event above the threshold.
     */
    public boolean titleOpaque = false;

    /**
     * Levels are looked up by their position in values(), which matches the id column 0 to 2;
     * value is the WebSettings text zoom percentage, so level 2 renders text at 120 percent.
     */
    public enum TextSizeLevel {
        SMALL_TEXT_SIZE(0, 100),
        DEFAULT_TEXT_SIZE(1, 110),
        BIG_TEXT_SIZE(2, 120);

        private int id;
        private int value;

        TextSizeLevel(int id, int value) {
            this.id = id;
            this.value = value;
        }

        /**
         * Static accessor for the zoom percentage, used by getTextZoomForLevel after it has
         * checked the index.
         */
        public static int getValue(TextSizeLevel level){
            return level.value;
        }
    }

    public Disposable disposable;

    /**
     * Asks for camera and storage together, observes the answer on the main thread and ties the
     * subscription to this activity's lifecycle scope; a grant shows a success toast, a denial
     * opens PermissionDeniedDialog for the same permissions with the camera part of its UI turned
     * off.
     */
    public void requestStoragePermission() {
        PermissionManager.with(this)
                .request(requiredPermissions)
                .observeOn(AndroidSchedulers.mainThread())
                .as(LifecycleUtils.getLifecycleScope(this))
                .subscribe(new DefaultResourceObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean value) {
                        if (value) {
                            ToastUtil.showToast("授权成功");
                        } else {
                            PermissionDeniedDialog dialog = new PermissionDeniedDialog(WebViewActivity.this, null);
                            dialog.checkPermissions(requiredPermissions, true, true);
                            dialog.updateCameraUi(false);
                        }
                    }
                });
    }

    /**
     * Forwards to the fragment's JavaScript bridge; callers pass an empty or null data string when
     * the handler needs no payload.
     */
    public void callJsHandler(String data, ResponseCallback callback, String handlerName) {
        webFragment.callJsHandler(data, callback, handlerName);
    }

    public void setDailyTime(long dailyTime) {
        this.dailyTime = dailyTime;
    }



    /**
     * Installed from the error listener's onClose in initFragment. With immersiveHeight 510 and a
     * 150 pixel title layout the threshold is 360: at scrollY 180 the background alpha is 180 *
     * 255 / 360 = 127, and from 360 upward the bar turns fully white with dark icons and a dark
     * status bar.
     */
    public final void bindScrollListener() {
        FixedJSWebView webView = webFragment.webView;
        // 滚动超过沉浸式头部时标题栏变为不透明
        webView.setScrollInterfaces((l, t, oldl, oldt) -> {
            if (immersiveHeight == 0) {
                return;
            }
            int value = webView.getScrollY();
            // The bar turns opaque when the header's lower edge reaches the bottom of the title
            // layout, not the top of the screen, hence the subtraction.
            int triggerValue = immersiveHeight - titleLayout.getHeight();

            // Only the first event past the threshold restyles the bar; the lower branch runs on
            // every event below it so the alpha follows the scroll position.
            if (value >= triggerValue && !titleOpaque) {
                titleBar.setLeftIcon(R.mipmap.ic_back_black);
                titleBar.getTvTitle().setTextColor(ContextKt.getColorCompat(this, R.color.color_333333));
                StatusBarUtil.setStatusBarDarkMode(true, this);
                titleLayout.getBackground().setAlpha(255);
                titleOpaque = true;
                // Pages flagged isDclt keep their own right icon; the others get the dark share
                // icon to contrast with the white background.
                if (!webData.isDclt()) {
                    titleBar.setRightIcon(R.mipmap.icon_share_point);
                    titleBar.setRightMode(1);
                }
            } else if (value < triggerValue) {
                titleBar.setLeftIcon(R.mipmap.icon_web_back_white);
                titleBar.getTvTitle().setTextColor(Color.WHITE);
                StatusBarUtil.setStatusBarDarkMode(false, this);

                // In this branch value is below triggerValue, which is below immersiveHeight
                // whenever the title layout has a height, so the proportional alpha is the path
                // normally taken.
                int alpha = value < immersiveHeight ? (int) (value * 255f / triggerValue) : 255;
                titleLayout.getBackground().setAlpha(alpha);
                titleOpaque = false;

                if (!webData.isDclt()) {
                    titleBar.setRightIcon(R.mipmap.icon_web_share_white);
                    titleBar.setRightMode(1);
                } else {
                    StatusBarUtil.setStatusBarDarkMode(true, this);
                    titleBar.getTvTitle().setTextColor(ContextKt.getColorCompat(this, R.color.color_333333));
                    titleBar.setLeftIcon(R.mipmap.ic_back_black);
                }
            }
        });
    }

    /**
     * Shows the right icon and picks its image from the action; actions without a case, such as
     * FOREX_DAILY, keep whatever image the view already had but still get the click handler, which
     * is where onRightActionClick handles them.
     */
    public final void bindRightIcon(RightAction action, ImageView imageView) {
        if (action == null ||imageView == null) {
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        switch (action) {
            case STOCK_ARTICLE_SHARE:
            case SPECIAL_NEWS:
                imageView.setImageResource(R.mipmap.icon_share_point);
                break;
            case TEXT_RESIZE:
                imageView.setImageResource(R.mipmap.icon_set_textsize);
                break;
            case FINISH:
                imageView.setImageResource(R.drawable.ic_close_black);
                break;
            case CUSTOMER_SERVICE:
                imageView.setImageResource(R.drawable.ic_base_adverser);
                break;
            default:
                break;
        }
        imageView.setOnClickListener(v -> onRightActionClick(action, v));
    }


    /**
     * Same idea as bindRightIcon for the text slot: most actions become an icon drawn above the
     * text through setTextViewIcon, while MY_WELFARE shows a grey text label instead of an icon.
     */
    public final void bindRightTextAction(RightAction action, TextView imageView) {
        if (action == null || imageView == null) {
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        switch (action) {
            case STOCK_ARTICLE_SHARE:
                setTextViewIcon(imageView, R.mipmap.icon_share_point);
                break;
            case TEXT_RESIZE:
                setTextViewIcon(imageView, R.mipmap.icon_set_textsize);
                break;
            case MY_WELFARE:
                imageView.setTextColor(ContextCompat.getColor(this, R.color.text_888));
                imageView.setText("兑换码");
                break;
            case CUSTOMER_SERVICE:
                setTextViewIcon(imageView, R.drawable.ic_base_adverser);
                break;
            case SHARE_NEW:
                setTextViewIcon(imageView, R.mipmap.icon_share_point);
                break;
            default:
                break;
        }
        imageView.setOnClickListener(view -> onRightTextActionClick(action, view));
    }

    /**
     * Maps a stored level index to a zoom percentage, so level 1 gives 110; any index outside 0 to
     * 2, such as -1 or 3, gives -1.
     */
    public final int getTextZoomForLevel(int level) {
        if (TextSizeLevel.values().length <= level || level < 0) {
            return -1;
        }

        return TextSizeLevel.getValue(TextSizeLevel.values()[level]);
    }

    /**
     * Applies a level to a live web view; a null view or an out-of-range level leaves its settings
     * untouched.
     */
    public final void applyTextZoom(WebView web, int level) {
        if (web == null) {
            return;
        }
        int textZoom = getTextZoomForLevel(level);
        // WebSettings.LOAD_DEFAULT is -1, so this compares against the sentinel that
        // getTextZoomForLevel returns for a bad level.
        if (textZoom == WebSettings.LOAD_DEFAULT) {
            return;
        }
        WebSettings webSettings = web.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setTextZoom(textZoom);
    }

    /**
     * Runs through doOnLayout once the title layout has been measured, because its height is 0
     * before the first layout pass.
     */
    private Unit updateTitleHeight(View view) {
        titleHeight = titleLayout.getHeight();
        return null;
    }

    /**
     * Shares the page's Share object through the routed share service; nothing happens when the
     * page has no share data or no share service is registered.
     */
    public final void shareWebPage() {
        Share share = webData.getShare();
        if (share == null) {
            return;
        }
        ShareRouterService shareRouterService = RouterServices.getShareService();
        if (shareRouterService != null) {
            if (!extraParams.isEmpty()) {
                shareRouterService.shareWithProperties(this, share, extraParams);
            } else {
                shareRouterService.share(this, share);
            }
        }
    }

    /**
     * Delegates to the fragment's showErrorPage.
     */
    public void reload() {
        webFragment.showErrorPage();
    }

    /**
     * Whitens the title bar and replaces its right icon action with onShareClick, so the
     * JavaScript share runs on the next click of that icon.
     */
    public final void setShareRightAction(RightAction action) {
        titleBar.setBgColor(Color.parseColor("#FFFFFF"));
        titleBar.setRightIconAction(v -> onShareClick(action, v));
    }

    /**
     * Opens the text size dialog; the chosen size reaches the page later through the
     * ChangedTextSizeEvent handler.
     */
    public final void showTextSizeDialog() {
        new TextSizeDialog().showTextSizeDialogAnimated(this);
    }

    /**
     * Only immersive or isDclt pages are changed: the status bar spacer takes the status bar
     * height, the fragment container moves up under the title bar, and the title bar starts fully
     * transparent for bindScrollListener to fade in.
     */
    public final void applyImmersiveLayout() {
        int errorHeaderViewHeight = StatusBarUtil.getStatusBarHeight(this);

        if (!webData.isImmersionStatus() && !webData.isDclt()) {
            return;
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fragmentContainer.getLayoutParams();
        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) titleBarView.getLayoutParams();
        titleParams.height = errorHeaderViewHeight;
        titleBarView.setLayoutParams(titleParams);
        // Dropping the BELOW rule lets the web content start at the top of the screen behind the
        // title bar instead of below it.
        params.removeRule(RelativeLayout.BELOW);
        fragmentContainer.setLayoutParams(params);

        titleLayout.setBackgroundColor(Color.WHITE);
        // Alpha 0 on a white background is the starting point of the fade; bindScrollListener
        // raises it up to 255.
        titleLayout.getBackground().setAlpha(0);
        titleBarView.setBackgroundColor(ContextKt.getColorCompat(this, R.color.transparent));
        StatusBarUtil.makeStatusBarTransparent(this);
        StatusBarUtil.setStatusBarDarkMode(false, this);

        // Non-isDclt pages start with white icons and title over the page header; isDclt pages use
        // dark ones and a dark status bar from the start.
        if (!webData.isDclt()) {
            titleBar.setRightMode(1);
            titleBar.setRightIcon(R.mipmap.icon_web_share_white);
            titleBar.getTvTitle().setTextColor(Color.WHITE);
            titleBar.setLeftIcon(R.mipmap.icon_web_back_white);
        } else {
            StatusBarUtil.setStatusBarDarkMode(true, this);
            titleBar.getTvTitle().setTextColor(ContextKt.getColorCompat(this, R.color.color_333333));
            titleBar.setLeftIcon(R.mipmap.ic_back_black);
        }

        titleBar.setTitleBarBgColor(0);
        titleBar.findViewById(R.id.title_bar_divider).setVisibility(View.GONE);
    }

    /**
     * Turns a text view into an icon-only button by drawing the image above the text;
     * setCompoundDrawables needs explicit bounds, which come from the drawable's minimum size.
     */
    public final void setTextViewIcon(TextView textView, int drawableId) {
        textView.setLines(0);
        Drawable drawable = getResources().getDrawable(drawableId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, drawable, null, null);
        ViewGroup.LayoutParams params = textView.getLayoutParams();
        // The cast assumes the text view sits inside a LinearLayout, as the title bar's right text
        // slot does.
        LinearLayout.LayoutParams layoutParams  = (LinearLayout.LayoutParams) params;
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Click handler for the right icon; actions without a case do nothing.
     */
    @SensorsDataInstrumented
    private void onRightActionClick(RightAction action, View v) {
        switch (action) {
            case SPECIAL_NEWS:
                ShareRouterService shareRouterService = RouterServices.getShareService();
                // The share service and share object are used here without the null checks that
                // shareWebPage performs.
                shareRouterService.share(this, webData.getShare());
                break;
            case STOCK_ARTICLE_SHARE:
                setShareRightAction(action);
                break;
            case TEXT_RESIZE:
                showTextSizeDialog();
                break;
            case FINISH:
                finish();
                break;
            case FOREX_DAILY:
                Share share = webData.getShare();
                if (share != null) {
                    // Appends the daily time so the shared link points at the same day's report,
                    // for example dailyTime 123 adds dailyTime=123 to the query.
                    String url = Uri.parse(webData.getUrl()).buildUpon().appendQueryParameter("dailyTime", String.valueOf(dailyTime)).build().toString();
                    // The title becomes the formatted date followed by a fixed daily review
                    // suffix, and the content a fixed line, both overwriting the page's share data
                    // before shareWebPage sends it.
                    share.title = DateFormats.formatDate(dailyTime) + " A股复盘日报";
                    share.content = "快来领取今日份牛股~";
                    share.url = url;
                }
                extraParams.put("page_title", "stock_review_daily_page");
                shareWebPage();
                break;
            default:
                break;
        }
    }

    /**
     * Click handler for the right text slot; MY_WELFARE opens the exchange page and closes this
     * one.
     */
    @SensorsDataInstrumented
    private void onRightTextActionClick(RightAction action, final View v) {
        switch (action) {
            case STOCK_ARTICLE_SHARE:
            case SHARE_NEW:
                setShareRightAction(action);
                break;
            case TEXT_RESIZE:
                showTextSizeDialog();
                break;
            case MY_WELFARE:
                startActivity(WebViewActivityUtil.openExchangeWelfare(this));
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * Asks the page to run its own share flow; only STOCK_ARTICLE_SHARE does anything here, so
     * SHARE_NEW clicks after setShareRightAction have no effect.
     */
    @SensorsDataInstrumented
    private void onShareClick(RightAction action, View v) {
        if (RightAction.STOCK_ARTICLE_SHARE.equals(action)) {
            callJsHandler("", null, "ytx:originalShare");
        }
    }

    /**
     * For 7x24 news flashes it shares the article content and show time as a news flash; otherwise
     * it opens the article more panel with the page's share data, the collect state in
     * shareCollect and the tracking properties.
     */
    @SensorsDataInstrumented
    private void onMoreClick(@Nullable ArticleDetailData data,
                             @Nullable Map<String, Object> pageParams,
                             @Nullable Map<String, Object> articleProps,
                             View v) {
        ShareRouterService shareRouterService = RouterServices.getShareService();
        if (shareRouterService != null) {
            if (this.isSevenX24Page()) {
                shareRouterService.shareNewsFlash(this, data.getContent(),
                        StringUtilsKt.toLongOrZero(data.getShowTime()), pageParams);
            } else {
                Share share = this.webData.getShare();
                shareRouterService.showArticleMore(this, share, shareCollect, pageParams, articleProps);
            }
        }
    }

    /**
     * Replaces the page data and rebuilds the title bar; the existing fragment keeps the data it
     * was created with.
     */
    public void setWebData(IWebData webData) {
        this.webData = webData;
        setupTitleBar();
    }

    /**
     * Order matters: right actions are bound before loadArticleDetail, which may overwrite the
     * right icon with the more action, and applyImmersiveLayout runs before the height capture it
     * depends on.
     */
    public void setupTitleBar() {
        titleBar.setTitle("");

        initRightActions();
        titleBar.setLeftIconAction(this::handleBackClick);
        applyImmersiveLayout();

        if (webData.isImmersionStatus()) {
            ViewKt.doOnLayout(titleLayout, this::updateTitleHeight);
        }

        loadArticleDetail();

        // Video advertisement pages hide the title layout entirely and use a transparent full
        // status bar with light mode instead of the immersive fade.
        if (!TextUtils.isEmpty(webData.getUrl()) && webData.getUrl().contains("videoAdvertise")) {
            int errorHeaderViewHeight = StatusBarUtil.getStatusBarHeight(this);
            LinearLayout.LayoutParams titleViewParams = (LinearLayout.LayoutParams) titleBarView.getLayoutParams();
            titleViewParams.height = errorHeaderViewHeight;
            titleBarView.setLayoutParams(titleViewParams);

            titleLayout.setVisibility(View.GONE);
            titleBar.setTitleBarBgColor(0);
            titleBarView.setBackgroundColor(ContextKt.getColorCompat(this, R.color.transparent));
            StatusBarUtil.setStatusBarColorFull(this, ContextKt.getColorCompat(this, R.color.transparent));
            StatusBarUtil.setLightStatusBarMode(true, true, this);
        }
    }

    /**
     * The title bar back icon defers to the fragment, which decides between going back in the web
     * history and leaving.
     */
    @SensorsDataInstrumented
    private void handleBackClick(View view) {
        if (webFragment != null) {
            webFragment.onHandleBack();
        }
    }

    /**
     * Reuses a fragment already registered under the class's simple name and configures a new one
     * only when none is found.
     */
    public final void initFragment() {
        webFragment = (WebViewFragment) getSupportFragmentManager().findFragmentByTag(WebViewFragment.class.getSimpleName());
        if (webFragment == null) {
            // With no title supplied, the fragment is told to show the page's own HTML title.
            if (TextUtils.isEmpty(webData.getTitle())) {
                webData.setShowH5Title(true);
            }

            webFragment = WebViewFragment.newInstanceWithSensor(webData, sensorData);
            if (webData.isImmersionStatus()) {
                if (webData.getRightAction() == RightAction.SPECIAL_NEWS) {
                    // SPECIAL_NEWS and isDclt pages use a fixed 170 dp header; other immersive
                    // pages keep 0 until onPrivacyContentHeight reports a height.
                    immersiveHeight = DimenKt.dpToPx(170);
                }
                if (webData.isDclt()) {
                    immersiveHeight = DimenKt.dpToPx(170);
                }
                webFragment.setErrorListener(new WebPageController() {
                    @Override
                    public void onRefresh() {
                    }

                    @Override
                    public void onClose() {
                        // The scroll listener is bound from this callback, after the fragment's
                        // web view exists.
                        bindScrollListener();
                    }

                    @Override
                    public void setHeight(int height) {

                    }

                    @Override
                    public void onError() {

                    }
                });
            }
            // The zoom level is read from preferences each time the fragment asks, so a change
            // saved by the text size dialog applies to newly loaded pages; a missing value gives
            // level 0, which is 100 percent.
            webFragment.setZoomConfig(new WebViewFragment.TextZoomConfig() {
                @Override
                public int getTextZoom() {
                    PrefsStore prefsStore = new PrefsStore("mmkv_setting_file");
                    int textSizeValue = prefsStore.getInt("setting_text_size", 0);
                    return getTextZoomForLevel(textSizeValue);
                }

                @Override
                public boolean isSupportZoom() {
                    return true;
                }
            });
            showFragment(webFragment);
        }
    }

    /**
     * 详情页判断
     */
    public final boolean isArticleDetailPage() {
        // Detail pages are recognised only by the hotTabArticleDetail marker in the URL; missing
        // data or an empty URL count as not a detail page.
        if (webData == null) {
            return false;
        }
        String url = webData.getUrl();
        if (TextUtils.isEmpty(url) || !url.contains("hotTabArticleDetail")) {
            return false;
        }
        return true;
    }

    /**
     * checkSelfPermission on an activity needs API 23; returns false at the first permission not
     * granted, and true only when every listed permission is granted.
     */
    @TargetApi(23)
    public boolean hasPermissions() {
        for (String perm : requiredPermissions) {
            if (checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * A 7x24 page is one whose share bean, built from the URL in loadArticleDetail, carries the
     * 7_mul_24 article type; before that bean exists this is false.
     */
    public boolean isSevenX24Page() {
        return shareCollect != null
                && "7_mul_24".equals(shareCollect.getArticleType());
    }

    /**
     * Keeps the collect flag shown in the more panel in step with changes made elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onArticleShareCollectEvent(FlagEvent event) {
        if (event != null && shareCollect != null) {
            shareCollect.setCollect(event.getEnabled());
        }
    }

    /**
     * Shares the loaded 7x24 article to the channel given by the event code, tagging it with the
     * event message as page title or "other" when empty; articleDetail must have been set by the
     * detail request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onArticleShareInfoEvent(IntStringEvent event) {
        if (event != null && isSevenX24Page()) {
            ShareRouterService shareRouterService = RouterServices.getShareService();
            if (shareRouterService != null) {
                Map<String, Object> props = new HashMap<>();
                String title = event.getMessage();
                props.put("page_title", TextUtils.isEmpty(title) ? "other" : title);
                shareRouterService.shareNewsFlashToChannel(webFragment.getActivity(),
                        articleDetail.getContent(),
                        StringUtilsKt.toLongOrZero(articleDetail.getShowTime()),
                        event.getCode(), props);
            }
        }
    }

    /**
     * Applies a newly chosen text size level to the current web view; out-of-range levels are
     * ignored by applyTextZoom.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTextSize(ChangedTextSizeEvent event) {
        applyTextZoom(webFragment.getWebView(), event.getTextSize());
    }

    /**
     * Tells the page through the bridge that the video permission step can proceed; no payload is
     * sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onComplianceEvent(EmptyEvent event) {
        callJsHandler(null, null, "ytx:videoPermission");
    }

    /**
     * Portrait clears fullscreen and forces the status bar back; landscape hides it, so a rotated
     * video fills the screen.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //竖屏
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            //横屏
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            default:
                break;
        }
    }

    /**
     * The subscriber is registered before the data check, so even an activity that finishes at
     * once is unregistered in onDestroy; views are looked up before setupTitleBar, which styles
     * them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        StatusBarUtil.setLightStatusBarMode(true, false, this);
        EventBusHelperKt.registerSubscriber(this);
        webData = getIntent().getParcelableExtra("web_data");
        sensorData = getIntent().getParcelableExtra("web_source_data");
        System.currentTimeMillis();
        // Without page data nothing can be shown, so it reports an invalid URL and finishes; the
        // instrumentation end call is still made on this early exit.
        if (webData == null) {
            ToastUtil.showToast(getString(R.string.invalid_url));
            finish();
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }

        titleBar = findViewById(R.id.title_bar);
        titleBarView = findViewById(R.id.view_title_bar);
        fragmentContainer = findViewById(R.id.fragment_container);
        titleLayout = findViewById(R.id.llTitle);
        initFragment();
        setupTitleBar();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Pairs with the registration in onCreate so the destroyed activity stops receiving events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The back key is always consumed, even when there is no fragment, so leaving the page is left
     * to the fragment's back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webFragment != null) {
                webFragment.onHandleBack();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Receives the page's header height in page units. With size 200 and scale 2.0,
     * immersiveHeight becomes 400 pixels, and a 120 pixel titleHeight is sent back as 60 so the
     * page can reserve space in its own units; with no scale both are used unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrivacyContentHeight(IntValueEvent event) {
        if (event != null && event.getSize() > 0) {
            DimenKt.getScreenWidth(this);
            float scale = webFragment != null && webFragment.webView != null ?
                    webFragment.webView.getScale() : 0;
            int size = event.getSize();
            immersiveHeight = scale > 0 ? (int) (size * scale) : size;
            Map<String, Object> map = new HashMap<>();
            map.put("height", scale == 0 ? titleHeight : titleHeight / scale);
            String heightJson = new Gson().toJson(map);
            callJsHandler(heightJson, null,
                    CallJSHandlerType.APP_PARAMETER.getHandlerName());
        }
    }

    /**
     * Lets the news provider attach or refresh its entry view on each resume, keeping the returned
     * view for the next call.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NewsRouter provider = RouterServices.getProvider();
        if (provider != null) {
            adView = provider.attachEntryWithTag(this, adView, null, null);
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Replaces the container content and records a back stack entry; executePendingTransactions
     * runs the commit now instead of on a later frame.
     */
    public final void showFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        transaction.addToBackStack(fragment.getClass().getName());
        transaction.commit();
        supportFragmentManager.executePendingTransactions();
    }

    /**
     * Reads both right actions from the page data and binds the icon and the text slot separately;
     * a null action leaves its slot as it was.
     */
    public final void initRightActions() {
        rightAction = webData.getRightAction();
        rightSecondAction = webData.getRightSecondAction();
        if (rightAction != null) {
            bindRightIcon(rightAction, titleBar.getIvRight());
        }
        if (rightSecondAction != null) {
            bindRightTextAction(rightSecondAction, titleBar.getTvRight());
        }
    }

    /**
     * Turns the right icon into a more button whose click carries these parameters;
     * loadArticleDetail calls it first with URL data only and again with article properties once
     * the detail arrives.
     */
    public final void bindMoreAction(@Nullable Map<String, Object> pageParams,
                                @Nullable Map<String, Object> articleProps,
                                @Nullable ArticleDetailData data) {
        if (titleBar != null) {
            ImageView iv = titleBar.getIvRight();
            if (iv != null) {
                iv.setImageResource(R.mipmap.icon_web_more);
                iv.setOnClickListener(v -> onMoreClick(data, pageParams, articleProps, v));
            }
        }
    }

    /**
     * Runs only for ARTICLE_DETAIL_MORE pages whose URL marks them as article details; it derives
     * tracking parameters and the share bean from the URL query, then loads the article detail to
     * fill in the more panel.
     */
    public final void loadArticleDetail() {
        final RightAction rightAction = webData.getRightAction();
        this.rightAction = rightAction;
        if (rightAction == null) {
            return;
        } else if (RightAction.ARTICLE_DETAIL_MORE != rightAction) {
            return;
        } else if (!isArticleDetailPage()) {
            return;
        }

        Map<String, Object> pageParams = new HashMap<>();
        if (webData != null && !TextUtils.isEmpty(webData.getUrl())) {
            Map<String, String> params = UrlUtils.parseQueryParams(webData.getUrl());
            if (params != null) {
                final String fromPage = params.get("fromPage");
                final String pageTitle;
                // The source page from the URL picks the tracking page title; column_select pages
                // take it from ytxSource, and unknown or missing sources fall back to
                // article_detail_page.
                if ("7_mul_24".equals(fromPage)) {
                    pageTitle = "7x24h_information_details_page";
                } else if ("hot_topic".equals(fromPage)) {
                    pageTitle = "hot_topic_details_page";
                } else if ("column_select".equals(fromPage)) {
                    pageTitle = params.get("ytxSource");
                } else {
                    pageTitle = "article_detail_page";
                }
                pageParams.put("page_title", pageTitle);

                final String newsId = params.get("newsId");
                final String topicId = params.get("topicId");
                // A literal "null" topic id in the URL is treated as no topic.
                shareCollect = new ArticleShareBean(newsId, "null".equals(topicId) ? null : topicId,
                        fromPage, false);
            }
        }

        // 7x24 pages get no more button until the detail response arrives.
        if (!isSevenX24Page()) {
            bindMoreAction(pageParams, null, null);
        }

        // Disposing the earlier request keeps a repeated setupTitleBar call from binding the more
        // action from two responses.
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        disposable = HttpApiFactory.getNewArticleApi2().queryArticleDetail(
                        AppInfo.getAppKeyForLogin(),
                        webData.getNewsId(),
                        shareCollect != null ? shareCollect.getTopicId() : null,
                        3)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeHelper.bindScope(AndroidLifecycleScopeProvider.from(this)))
                .subscribeWith(new DefaultResourceObserver<Result<ArticleDetailData>>() {
                    @Override
                    public void onNext(Result<ArticleDetailData> value) {
                        super.onNext(value);
                        // Stored even when the result is not a success, because the 7x24 share
                        // handler reads it later.
                        articleDetail = value.data;

                        // Only a successful result with data updates the collect flag and rebinds
                        // the more action with the article's column and news properties.
                        if (value.isNewSuccess() && articleDetail != null) {
                            if (shareCollect != null) {
                                shareCollect.setCollect(articleDetail.collect());
                            }

                            Map<String, Object> props = new HashMap<>();
                            props.put("page_title", "article_detail_page");
                            props.put("type", "news");
                            props.put("column_id", articleDetail.getColumnCode());
                            props.put("column_name", articleDetail.getColumnName());
                            props.put("news_id", StringExt.orDefault(articleDetail.getNewsId(), ""));
                            props.put("news_title", StringExt.orDefault(articleDetail.getTitle(), ""));
                            bindMoreAction(pageParams, props, articleDetail);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Replaces the share title and content with those sent by the page; the event is ignored
     * unless both are non-empty and the page has share data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onArticleShareInfoEvent(NoticeContent event) {
        if (event == null || TextUtils.isEmpty(event.getTitle()) || TextUtils.isEmpty(event.getContent())) {
            return;
        }
        Share share = webData.getShare();
        if (share == null) {
            return;
        }
        share.title = event.getTitle();
        share.content = event.getContent();
    }

    /**
     * Reports each touch to the gesture instrumentation before normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Brackets the restart with instrumentation begin and end calls.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Reports the start to the application state monitor before the normal lifecycle work.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Reports the stop to the application state monitor, the counterpart of the call in onStart.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
