/*
 * Wraps the WeChat SDK and ShareSDK calls the app makes: checking that WeChat is installed,
 * requesting a subscribe message, logging in and opening pages through a mini program, opening a
 * customer-service chat fetched from BannerRepository, and sharing a mini program card. Most entry
 * points check the installation first and show a toast when WeChat is missing. openMiniProgram
 * runs resolveOriginId, buildLaunchRequest and sendLaunchRequest in that order on one shared
 * request object, and buildLaunchRequest reports the jump through trackGoWechatMiniProgram.
 * Sharing passes through requestStoragePermissionAndShare, shareIfGranted and
 * shareMiniProgramAsync before shareMiniProgram hands the card to ShareSDK, with shareListener
 * reporting the result.
 */
package app.wechat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.webkit.WebSettings;

import app.config5.OnlineConfigHelper;
import app.domain.ConfigKeys;
import app.config2.AppInfo;
import app.cache2.AppLaunchInfo;
import app.cache2.XinstallCache;
import g1.RetrofitException;
import app.ads.legacy.BannerRepository;
import app.share.ShareActionAdapter;
import util.ToastUtils;
import app.common.AesUtil;
import app.util.AppConfigUtil;
import app.common.AssetCopier;
import app.common.RxThreadUtil;
import app.common.ToastUtil;

import kotlin.Unit;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.nortevio.library.onlineconfig.OnlineConfigManager;
import com.nortevio.logutil.AppLog;
import com.soltetec.base.R;
import com.soltetec.base.banner.data.vaster.WXOpenCustomerService;
import com.soltetec.base.webview.data.Share;
import com.soltetec.domainconfig.PageType;
import com.soltetec.newstar.provider.permission.PermissionManager;
import com.sina.ggt.httpprovider.entity.Result;
import com.sina.ggt.sensorsdata.SensorsBaseEvent;
import com.sina.ggt.sensorsdata.SensorsDataHelper;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class WechatHelper {

    /**
     * Shared by every shareMiniProgram call; each outcome shows a toast, and the error and cancel
     * handlers run the ShareActionAdapter behaviour first.
     */
    public static ShareActionAdapter shareListener = new ShareActionAdapter() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            ToastUtil.showToast("分享成功");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            super.onError(platform, i, throwable);
            ToastUtil.showToast("分享失败");
        }

        @Override
        public void onCancel(Platform platform, int i) {
            super.onCancel(platform, i);
            ToastUtil.showToast("分享取消");
        }
    };

    /**
     * 使用 AES 处理参数，空值返回空串
     */
    public static String toSecureParam(String str) {
        // Non-empty input goes through AesUtil.decryptAes with the fixed key and IV strings, and
        // its result is returned as is.
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        return AesUtil.decryptAes(str, "YOUR_AES_KEY", "YOUR_AES_IV");
    }

    /**
     * 是否安装了微信
     */
    public static boolean isWechatInstalled(Context context) {
        // Looks up the package com.tencent.mm; a NameNotFoundException is printed and leaves the
        // result false, so only a found package gives true.
        final PackageManager packageManager = context.getPackageManager();
        boolean info = false;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo("com.tencent.mm", PackageManager.GET_GIDS);
            if (packageInfo != null) {
                info = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info;
    }


    //====================发送订阅消息=================================

    /**
     * 请求用户订阅消息
     */
    public static void requestSubscribe(final Context context, String originId) {
        if (!isWechatInstalled(context)) {
            ToastUtils.showToast(context, context.getString(R.string.wechat_not_install));
            return;
        }
        // The install check runs on the caller's thread, while building and sending the subscribe
        // request happens on an IO thread via RxThreadUtil.runOnIo.
        RxThreadUtil.runOnIo(() -> sendSubscribeMessage(context));
    }

    /**
     * 发送订阅消息
     */
    public static Unit sendSubscribeMessage(Context context) {
        // Returns null typed as Unit so it fits the lambda given to RxThreadUtil.runOnIo; WeChat
        // is opened before the request is sent.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        wxapi.openWXApp();
        SubscribeMessage.Req req = new SubscribeMessage.Req();
        req.scene = 1000;//订阅场景
        req.templateID = "YOUR_SUBSCRIBE_TEMPLATE_ID";
        wxapi.sendReq(req);
        return null;
    }


    /**
     * 通过小程序登录
     */
    public static void loginByMiniProgram(final Context context, String key, String token) {
        if (!isWechatInstalled(context)) {
            ToastUtil.showToast(context.getString(R.string.login_wechat_not_install));
            return;
        }

        final IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        wxapi.openWXApp();

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";
        // The page path is the MINI_LOGIN template from ConfigKeys filled in order with key, token
        // and the app version name, and the launch targets the release build.
        req.path = String.format(ConfigKeys.getValue(PageType.MINI_LOGIN), key, token,
                AppInfo.getVersionName());
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        wxapi.sendReq(req);
    }


    //==================================微信客服================================================

    public static void openCustomerService(Context context, String cid, Map<String, String> sensorParams) {
        if (!isWechatInstalled(context)) {
            ToastUtil.showToast(context.getString(R.string.wechat_not_install));
            return;
        }
        // A null map becomes empty and a missing or empty sourcekey becomes "", so the repository
        // call gets a non-null source key.
        Map<String, String> params = sensorParams == null ? new HashMap<>() : sensorParams;
        String sourceKey = params.get("sourcekey");
        if (TextUtils.isEmpty(sourceKey)) {
            sourceKey = "";
        }
        // Subscription and delivery both use the main thread, so onNext and onError can use the
        // SDK and show toasts directly.
        new BannerRepository().getWxCustomerService(context, cid, sourceKey).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Result<WXOpenCustomerService>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Result<WXOpenCustomerService> customerResult) {
                if (customerResult.data != null) {
                    IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                    int wxSdkVersion = wxapi.getWXAppSupportAPI();
                    // Below this support level, or when data is null, no request is sent and no
                    // message is shown. Request failures show a toast in onError.
                    if (wxSdkVersion >= 671090490) {
                        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                        req.corpId = customerResult.data.getCorpID();//企业微信的原始id
                        req.url = customerResult.data.getLink();//客服会话的url
                        wxapi.sendReq(req);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The failure is only logged and shown as a toast; no retry is made.
                AppLog.error(String.valueOf(e));
                ToastUtil.showToast("打开客服失败，请稍后重试");
            }

            @Override
            public void onComplete() {

            }
        });

    }


    //=====================打开小程序页面=====================================

    /**
     * 打开小程序页面
     */
    @SuppressLint("CheckResult")
    public static void openMiniProgram(Context context, WechatMiniParam miniParam) {
        final IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        // Here the SDK's own isWXAppInstalled decides whether WeChat is present, unlike the entry
        // points that call isWechatInstalled.
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.showToast(context, context.getString(R.string.wechat_not_install));
            return;
        }

        final WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // resolveOriginId emits the mini program user name or "", and onErrorReturnItem also turns
        // an error into ""; buildLaunchRequest fills req from it, and sendLaunchRequest sends it
        // on the main thread. The chain is subscribed on the io scheduler, and req is the same
        // object at every step, so localReq and req are one instance. Nothing is sent until
        // resolveOriginId emits.
        Observable.create((ObservableEmitter<String> emitter) ->
                resolveOriginId(miniParam, context, emitter)).onErrorReturnItem("")
                .map(userName ->
                        buildLaunchRequest(req, miniParam, context, wxapi, userName)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(localReq -> sendLaunchRequest(req, wxapi, localReq));

    }

    public static void sendLaunchRequest(WXLaunchMiniProgram.Req req, IWXAPI wxapi, WXLaunchMiniProgram.Req localReq) throws Exception {
        // Sets the build type just before sending, preview in the test environment and release
        // otherwise, then sends req, which buildLaunchRequest has already filled and returned as
        // localReq.
        req.miniprogramType = AppInfo.isTestEnv() ? WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW : WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        wxapi.sendReq(req);
    }

    /**
     * 生成要打开的小程序url
     */
    public static WXLaunchMiniProgram.Req buildLaunchRequest(WXLaunchMiniProgram.Req req, WechatMiniParam miniParam, Context context, IWXAPI wxapi, String userName) throws Exception {
        String bid = "";
        // A resolved origin id keeps the caller's bid, or "" without a param; with no origin id
        // the online-config id is used, and an empty caller bid falls back to
        // BannerRepository.getMiniProgramBid().
        if (!TextUtils.isEmpty(userName)) {
            req.userName = userName;
            bid = miniParam != null ? miniParam.resolveBid() : "";
        } else {
            req.userName = OnlineConfigHelper.INSTANCE.getWechatAppOriginId1(context);
            bid = (miniParam != null && !TextUtils.isEmpty(miniParam.resolveBid())) ? miniParam.resolveBid() : BannerRepository.getMiniProgramBid();
        }

        String source=miniParam!=null?miniParam.getSource():"";
        String secureBid = bid;
        // The bid goes through toSecureParam unless the param reports its own bid; secureBid is
        // used only for the tracking event, while the query string below uses bid unchanged.
        if(miniParam == null || !miniParam.hasBid()){
            secureBid = toSecureParam(bid);
        }
        String firstDay = AppLaunchInfo.getFirstDayFlag(context);

        //这里需要上报日志信息
        trackGoWechatMiniProgram(context, req.userName, source,miniParam!=null?miniParam.resolveAdId():"",miniParam!=null?miniParam.getMiniProgramType():"", secureBid, "", "0");

        wxapi.openWXApp();
        String path;
        // LinkedHashMap keeps insertion order, so caller params come first in the query and the
        // fixed keys follow; a fixed key the caller also passed overwrites that value but keeps
        // the caller's position.
        Map<String, String> keyValues = new LinkedHashMap<>();
        if (miniParam != null && miniParam.getParams() != null && !miniParam.getParams().isEmpty()) {
            keyValues.putAll(miniParam.getParams());
        }

        path = AppConfigUtil.getWechatMiniPath(context);
        // miniprogramPath is removed so it is not written as a query key, and a non-empty value
        // replaces the configured path; an empty path or the text "null" in any case falls back to
        // the default page.
        String invitePath = keyValues.remove("miniprogramPath");
        if (!TextUtils.isEmpty(invitePath)) {
            path = invitePath;
        }
        if (TextUtils.isEmpty(path) || "null".equalsIgnoreCase(path)) {
            path = "pagesA/extension/index";
        }

        // The query is appended to the MINI_CONTACT template from ConfigKeys with the chosen path
        // filled in.
        StringBuilder builder = new StringBuilder(String.format(ConfigKeys.getValue(PageType.MINI_CONTACT),path));

        keyValues.put("source", source);

        keyValues.put("channel", AppInfo.getChannelId2());
        keyValues.put("appcode", AppInfo.getAppKey());
        keyValues.put("version", AppInfo.getVersionName());
        keyValues.put("oaid", AppInfo.getSdkDeviceId());
        keyValues.put("imei", AppInfo.getDeviceIdentifier());
        keyValues.put("serverid", AppInfo.getAppSource());

        // A non-empty bid from the caller wins; otherwise the bid chosen above is used.
        if (!keyValues.containsKey("bid") || TextUtils.isEmpty(keyValues.get("bid"))) {
            //没有传bid进来
            keyValues.put("bid", bid);
        }

        keyValues.put("type", miniParam != null ? miniParam.getMiniProgramType() : "");
        keyValues.put("uid", AppInfo.getUsername());
        keyValues.put("firstDay", firstDay);

        keyValues.put("sensorsUserId", SensorsDataHelper.getAnonymousId(context));


        keyValues.put("phone", AppInfo.getUser().getMd5Phone());
        keyValues.put("jfid", AppInfo.getUser().jfNumber);
        keyValues.put("xinstallChannel", AppLaunchInfo.getXinstallChannel());

        Set<Map.Entry<String, String>> entries = keyValues.entrySet();
        // Each entry is written as key=value& with null or empty values left blank. Example:
        // params {miniprogramPath=a/b, x=1} give the template filled with a/b, then
        // x=1&source=...&channel=... through xinstallChannel, then ua=<user agent>, which comes
        // last with no trailing &.
        for (Map.Entry<String, String> entry : entries) {
            String value = TextUtils.isEmpty(entry.getValue()) ? "" : entry.getValue();
            builder.append(entry.getKey()).append("=").append(value).append("&");
        }
        builder.append("ua").append("=").append(WebSettings.getDefaultUserAgent(context));
        req.path = builder.toString();
        AppLog.error(req.path);
        return req;
    }

    public static void shareMiniProgramAsync(final Context context, final Share shareParam) {
        // Moves the share off the caller's thread; shareMiniProgram returns Unit so it fits the
        // runOnIo lambda.
        RxThreadUtil.runOnIo(() -> shareMiniProgram(context, shareParam));
    }

    public static Unit shareMiniProgram(Context context, Share share) {
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(11);
        shareParams.setWxUserName(OnlineConfigHelper.INSTANCE.getWechatAppOriginId(context));
        shareParams.setWxMiniProgramType(0);
        // An empty share path falls back to the MINI_INDEX value from ConfigKeys, passed through
        // String.format with no arguments.
        String path = !TextUtils.isEmpty(share.path) ? share.path : String.format(ConfigKeys.getValue(PageType.MINI_INDEX));
        shareParams.setWxPath(path);
        shareParams.setUrl(share.url);
        // A non-empty title is used as both title and text; otherwise neither is set.
        if (!TextUtils.isEmpty(share.title)) {
            shareParams.setTitle(share.title);
            shareParams.setText(share.title);
        }

        // Image priority is a local imagePath, then imageUrl, then a bundled asset copied to
        // external storage; the flow from requestStoragePermissionAndShare asks for write storage
        // permission before reaching this copy.
        if (!TextUtils.isEmpty(share.imagePath)) {
            shareParams.setImagePath(share.imagePath);

        } else if (!TextUtils.isEmpty(share.imageUrl)) {
            shareParams.setImageUrl(share.imageUrl);
        } else {
            shareParams.setImagePath(AssetCopier.copyAssetToExternalStorage(context, "ic_share_mini_virtual_v1.png"));
        }

        platform.setPlatformActionListener(shareListener);
        platform.share(shareParams);

        return null;
    }


    public static void trackGoWechatMiniProgram(Context con, String originId, String source, String fromMaterialId, String type, String bid, String hkLink, String jumpType) {
        // Collects the jump details with channel, user, first-day and Xinstall fields and sends
        // them as one go_wechat_miniprogram event; buildLaunchRequest passes "" for hkLink and "0"
        // for jumpType.
        Map<String, Object> map = new HashMap<>();
        map.put("source", source);
        map.put("channel_id", AppInfo.getChannelId2());
        map.put("anonymous_id", SensorsDataHelper.getAnonymousId(con));
        map.put("xcx_originid", originId);
        map.put("username", AppInfo.getUsername());
        map.put("new_arrive", AppLaunchInfo.getFirstDayFlag(con));
        map.put("bid", bid);
        map.put("xinstall_channel", AppLaunchInfo.getXinstallChannel());
        map.put("hk_link", hkLink);
        map.put("jump_type", jumpType);
        map.put("from_material_id", fromMaterialId);
        map.put("type", type);
        map.put("xinstall_union_id", XinstallCache.INSTANCE.getUnionId());
        SensorsBaseEvent.onEvent("go_wechat_miniprogram", map);
    }

    /**
     * 解析miniparam中的originId
     */
    public static void resolveOriginId(WechatMiniParam miniParam, Context context, ObservableEmitter emitter) throws Exception {
        String key = "";
        if (miniParam != null) {
            // The originId param is used as an online-config key, and the id itself is the value
            // stored under that key.
            key = miniParam.getParam("originId");
        }

        if (TextUtils.isEmpty(key)) {
            emitter.onNext("");
            return;
        }

        final String originKey = key;
        // Each outcome emits exactly one item and neither calls onComplete: the configured value,
        // "" when that value is missing or empty, or "" on failure.
        OnlineConfigHelper.INSTANCE.observeConfig(context, originKey, new OnlineConfigManager.OnlineConfigCallback() {
            @Override
            public void onSuccess(HashMap<String, String> hashMap) {
                String value = hashMap.get(originKey);
                emitter.onNext(TextUtils.isEmpty(value) ? "" : value);
            }

            @Override
            public void onFailure(RetrofitException exception) {
                emitter.onNext("");
            }
        });
    }

    /**
     * 调用 sdk 接口检测用户是否已授权读写权限
     */
    @SuppressLint("CheckResult")
    public static void requestStoragePermissionAndShare(final Context context, final Share shareParam) {
        if (!isWechatInstalled(context)) {
            ToastUtil.showToast(context.getString(R.string.wechat_not_install));
            return;
        }
        // The share starts only after the permission result arrives, and shareIfGranted drops a
        // denial without any message.
        PermissionManager.from(context)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> shareIfGranted(context, shareParam, aBoolean));
    }

    public static void shareIfGranted(Context context, Share shareParam, Boolean aBoolean) throws Exception {
        if (aBoolean) {
            shareMiniProgramAsync(context, shareParam);
        }
    }

}
