/*
 * Base activity for presenter-driven pages that sets the status bar color, resolves theme colors
 * and drawables, and owns a draggable floating ad banner. On resume, pages named in the remote
 * float-ad config either request banner data, which builds the float view in showBannerFloat, or
 * reshow the existing view at the saved position; on pause that position goes into the static
 * dragViewPosition and the view is hidden; on destroy the pending request is cancelled.
 * checkOverlayPermission and onActivityResult form a request-code 1023 loop for the overlay
 * permission.
 */
package com.soltetec.newstar.provider.framework;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import mvp.BaseView;

import resource.ui.ApiException;
import app.base.ResultSubscriber;

import app.banner3.BasePresenter;

import com.nortevio.arch.mvvm.BaseMVVMActivity;
import com.nortevio.arch.widget.DragFloatView;
import com.nortevio.mvp.framework.model.IModel;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.base.banner.data.vaster.VasterBannerData;
import com.soltetec.base.banner.data.vaster.VasterBannerUtils;
import com.soltetec.base.iflytek.IFlytekCardDialog;
import com.soltetec.common.data.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.common.RemoteConfig;

import rx.Subscription;

import app.repository.FloatBannerRepository;

import java.util.List;
import java.util.regex.Pattern;

import app.util3.ScreenUtil;
import app.util3.DensityUtils;
import app.util3.StatusBarHelper;

import theme.ThemeResolver;

import app.glide.GlideHelper;
import app.sensors2.AdSensorsTracker;
import app.headline.EventPoller;
import app.share.ShareManager;
import app.quote4.QuoteConnectionManager;
import app.news2.RouterServices;

@NBSInstrumented
public abstract class NBBaseActivity<T extends BasePresenter<? extends IModel, ? extends BaseView>> extends CommonBaseActivity<T> implements ThemeResolver {

    /**
     * Result of the last banner request; onResume uses it to show or hide an existing float view.
     */
    public boolean bannerShown = false;

    /**
     * Pending banner request; cancelled before a new one starts and in onDestroy, so at most one
     * runs.
     */
    public Subscription bannerSubscription;

    /**
     * Float view added to the content root by showBannerFloat; null until banner data has arrived.
     */
    public DragFloatView dragFloatView;

    /**
     * Saved float position shared by every instance, so the float reappears where it was left on
     * the next resumed page; x equal to -1 means none saved and the default corner is used.
     */
    public static float[] dragViewPosition = new float[]{-1, -1};

    public IFlytekCardDialog cardDialog;


    @Override
    public void onPageResumed() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Brand color needs status bar tinting on and API 23 or higher; otherwise the gray status
        // bar color is used.
        if (isSkinEnabled()) {
            // 设置状态栏颜色
            if (isStatusBarTintEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setStatusBarColor(getBrandColor());
            } else {
                setStatusBarColor(getResources().getColor(R.color.color_gray_statusbar));
            }
        }
        StatusBarHelper.setStatusBarMode(true, false, this);
    }

    /**
     * 解析Drawable资源
     *
     * @param context 上下文
     * @param resId   资源id
     */
    public Drawable resolveDrawable(Context context, @DrawableRes int resId) {
        // A null context gives null instead of a failure; resolveMipmap and resolveColor do the
        // same with null and 0.
        if (context == null) {
            return null;
        }
        return context.getResources().getDrawable(resId);
    }

    /**
     * 解析Mipmap资源
     *
     * @param context 上下文
     * @param resId   资源id
     */
    public Drawable resolveMipmap(Context context, @DrawableRes int resId) {
        if (context == null) {
            return null;
        }
        return context.getResources().getDrawable(resId);
    }

    /**
     * 解析Color值
     *
     * @param context 上下文
     * @param resId   resId
     */
    public int resolveColor(Context context, @ColorRes int resId) {
        if (context == null) {
            return 0;
        }
        return context.getResources().getColor(resId);
    }

    /**
     * 根据类名获取页面名称
     *
     * @return 页面名称，未配置时返回空字符串
     */
    public String getPageName() {
        // Looks the simple class name up in the shared page map; a missing or empty entry yields
        // an empty string.
        String className = getClass().getSimpleName();
        String pageName = BaseMVVMActivity.Companion.getFLOAT_TAG_BY_PAGE().get(className);
        return TextUtils.isEmpty(pageName) ? "" : pageName;
    }

    /**
     * 判断当前页面是否允许浮框展示
     *
     * @return true-允许展示，false-禁止展示
     */
    public final boolean isFloatViewAllowed() {
        // True when the page name is among the map values or equals getPageIdentifier. With the
        // default getPageIdentifier, which returns getPageName, the second test always holds, so
        // only an override can make this false.
        String currentPageName = getPageName();
        // 判断当前页面名称是否在白名单中
        return BaseMVVMActivity.Companion.getFLOAT_TAG_BY_PAGE().containsValue(currentPageName) || getPageIdentifier().equals(currentPageName);
    }

    /**
     * 获取页面的标识符
     * 默认返回页面名称，子类可以重写此方法来自定义页面标识
     *
     * @return 页面的标识符
     */
    public String getPageIdentifier() {
        return getPageName();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        try {
            // An exception during dispatch is logged and the event reported as not handled instead
            // of propagating.
            return super.dispatchTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public int getThemeColor(@ColorRes int resId) {
        return resolveColor(getApplicationContext(), resId);
    }

    @Override
    public Drawable getThemeDrawable(@DrawableRes int resId) {
        return resolveDrawable(getApplicationContext(), resId);
    }

    @Override
    public Drawable getThemeMipmap(@DrawableRes int resId) {
        return resolveMipmap(getApplicationContext(), resId);
    }

    public int getBrandColor() {
        return getThemeColor(R.color.common_brand_red);
    }

    public boolean isSkinEnabled() {
        return true;
    }

    public boolean isStatusBarTintEnabled() {
        return true;
    }

    /** Whether the page lays its content out under a transparent status bar; such pages return true. */
    public boolean enableImmersiveStatusBar() {
        return false;
    }

    /**
     * Returns true when overlays are allowed. Otherwise opens a settings screen for request code
     * 1023 and returns false: two named manufacturers get openPermissionSettings, all others the
     * system overlay settings for this package.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public boolean checkOverlayPermission() {
        if (!Settings.canDrawOverlays(this)) {
            // 小米、魅族跳转到权限设置页
            String manufacturer = Build.MANUFACTURER;
            if("Xiaomi".equals(manufacturer)){
                openPermissionSettings();
            }else if("Meizu".equals(manufacturer)) {
                openPermissionSettings();
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 1023);
            }
            return false;
        }
        return true;
    }

    public final void openPermissionSettings() {
        try {
            // Tries a vendor permission editor for this package; if no activity handles it, falls
            // back to the app details settings page. Both use code 1023, so onActivityResult
            // treats them alike.
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            ComponentName componentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
            intent.setComponent(componentName);
            intent.putExtra("extra_pkgname", getPackageName());
            startActivityForResult(intent, 1023);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivityForResult(intent, 1023);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rechecks after 500 ms. While still denied, the settings screen is not opened again.
        if (requestCode == 1023) {
            // 延迟重新检查权限
            new Handler().postDelayed(() -> recheckOverlayPermission(), 500);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void recheckOverlayPermission() {
        if (Settings.canDrawOverlays(this)) {
            checkOverlayPermission();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventPoller.startPolling();
    }

    @Override
    public void onResume() {
        super.onResume();
        QuoteConnectionManager.getInstance().connectAll();
        if (isBannerEnabled() && RemoteConfig.isVirtualWakeUpEnabled(this) && RouterServices.getUserService() != null && RouterServices.getUserService().isLogin()) {
            clearBannerState();
        }

        // 在这里控制显隐
        if (shouldShowFloatView()) {
            // The first resume with no float view requests banner data; later resumes reuse the
            // view, set its visibility from bannerShown, move it to the saved position, and notify
            // it when the page allows the float and an ad was shown.
            if (dragFloatView == null) {
                loadBanner();
            } else {
                // 根据bannerShown状态决定显示或隐藏
                dragFloatView.setVisibility(bannerShown ? View.VISIBLE : View.GONE);
                int[] outLocation = new int[2];
                dragFloatView.getLocationInWindow(outLocation);
                // The saved position may come from another page's onPause, since the array is
                // static.
                if (dragViewPosition[0] != -1 ) {
                    dragFloatView.setX(dragViewPosition[0]);
                    dragFloatView.setY(dragViewPosition[1]);
                }

                // 如果当前页面允许展示浮框且广告已准备好，则通知浮框可显示
                if (isFloatViewAllowed() && bannerShown) {
                    dragFloatView.notifyAdReady();
                }
            }
        }
    }

    public final void clearBannerState() {

    }

    @Override
    public void onPause() {
        super.onPause();
        ShareManager.getInstance().clearItems();
        if (cardDialog != null) {
            cardDialog.dismiss();
            cardDialog = null;
        }

        // 在这里控制显隐
        if (shouldShowFloatView()) {
            // Saved before hiding so the next resumed page places the float at the same spot.
            if (dragFloatView != null) {
                dragViewPosition[0] = dragFloatView.getX();
                dragViewPosition[1] = dragFloatView.getY();
            }

            hideFloatView();
        }
    }

    /**
     * 隐藏浮框
     */
    private void hideFloatView() {
        // notifyAdClosed goes only to pages that allow the float; the view is hidden in every
        // case.
        if (dragFloatView == null) return;
        if (isFloatViewAllowed()) {
            dragFloatView.notifyAdClosed();
        }
        dragFloatView.setVisibility(View.GONE);
    }

    /**
     * 是否显示浮框
     *
     * @return 是否显示浮框
     */
    public boolean shouldShowFloatView() {
        // Returns false whenever the version check is true; otherwise the simple class name must
        // appear whole in the configured string, with no letter, digit, underscore or $ on either
        // side, so a list such as A,HomeActivity,B matches HomeActivity.
        if (RemoteConfig.checkAppVersion(this)) {
            return false;
        }

        // 检查当前页面是否应该显示浮动广告
        String adLocation = RemoteConfig.getFloatAdLocation(this);
        // Whole-name match on the simple class name. For example, a config entry "HomeActivityNew"
        // does not match HomeActivity.
        return !TextUtils.isEmpty(adLocation) && Pattern.compile("(?<![\\w$])" + Pattern.quote(getClass().getSimpleName()) + "(?![\\w$])").matcher(adLocation).find();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a late result from building a float view for a destroyed page.
        cancelBannerRequest();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private boolean isBannerEnabled() {
        return true;
    }

    private void loadBanner() {
        cancelBannerRequest();
        // Only the first item of a non-empty list is shown; a null or empty list hides any float
        // view. An error only clears bannerShown and leaves the view as it is.
        bannerSubscription = new FloatBannerRepository().getBannerData().subscribe(new ResultSubscriber<List<VasterBannerData>>(){

            @Override
            public void onError(ApiException e) {
                bannerShown = false;
            }

            @Override
            public void onNext(List<VasterBannerData> data) {

                // 调用接口，返回了数据就显示浮框广告，否则不显示浮框广告
                if (data != null && !data.isEmpty()) {
                    VasterBannerData bannerData = data.get(0);
                    showBannerFloat(bannerData);
                    bannerShown = true;
                } else {
                    // 隐藏浮框广告
                    hideFloatView();
                    bannerShown = false;
                }
            }
        });
    }

    private void cancelBannerRequest() {
        if (bannerSubscription != null && !bannerSubscription.isUnsubscribed()) {
            bannerSubscription.unsubscribe();
        }
    }

    private void showBannerFloat(final VasterBannerData data) {
        // With floats switched off globally nothing changes, not even an existing float view.
        if (!BaseMVVMActivity.Companion.getFloatEnabled()) {
            return;
        }
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        // A previous float view is removed and the saved position reset to -1, so the new view
        // starts in the default corner.
        if (dragFloatView != null) {
            dragFloatView.setVisibility(View.GONE);
            rootView.removeView(dragFloatView);
            dragFloatView = null;
            dragViewPosition[0] = -1;
            dragViewPosition[1] = -1;

        }
        dragFloatView = new DragFloatView(this);
        // Default placement puts the view's top 230 dp above the screen bottom and its left edge
        // one view width in from the right edge.
        int cusHeight = DensityUtils.dp2px(this, 230);
        // The image goes into the float's ad view with a placeholder on failure, then FIT_XY
        // stretches it to fill that view.
        GlideHelper.with(this).load(data.getImageUrl()).format(com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888)
                .error(R.mipmap.placeholder_home_ad_banner_news).into(dragFloatView.getIvAdView());
        dragFloatView.getIvAdView().setScaleType(ImageView.ScaleType.FIT_XY);
        rootView.addView(dragFloatView);
        // 坐标为（-1，-1）时默认展示在屏幕右下角
        if (dragViewPosition[0] == -1) {
            dragFloatView.setY(ScreenUtil.getScreenHeight() - cusHeight);
            dragFloatView.setX(ScreenUtil.getScreenWidth() - dragFloatView.getCusWidth());
        } else {
            dragFloatView.setX(dragViewPosition[0]);
            dragFloatView.setY(dragViewPosition[1]);
        }
        // 跳转到目标链接
        String pageName = getPageName();
        // The page name is captured now and used by both the click and close handlers.
        dragFloatView.setOnClickListener(v -> onBannerClick(data, pageName , v));
        // 关闭按钮
        dragFloatView.setCloseClickListener(data, pageName, null);

        // 只有当前页面允许展示浮框时才显示广告
        if (isFloatViewAllowed()) {
            dragFloatView.showAd(data, pageName);
        }
    }

    @SensorsDataInstrumented
    private void onBannerClick(VasterBannerData data, String pageName, View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        VasterBannerUtils.handlerNavigation(data, this, pageName);
        // 神策埋点
        AdSensorsTracker.trackFloatingClick(pageName, data);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
