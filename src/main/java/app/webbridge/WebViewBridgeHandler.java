/*
 * Handles one kind of call from the web page's JavaScript bridge. Each instance is bound to a
 * single JsHandlerType and a WebViewFragment; handler switches on that type to navigate, close the
 * activity, share, run a web action, open another app or reload, then tells the fragment if it
 * implements Listener. JSON payloads are parsed into ActionInfo, NavigationInfo or ShareData
 * before the work passes to WebActionHandler, Navigator or the share service.
 */
package app.webbridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import cn.sharesdk.framework.Platform;

import com.nortevio.jsbridge.JsBridge;
import com.nortevio.jsbridge.JsBridgeWebView;
import com.nortevio.jsbridge.WebViewJavascriptBridge;
import com.nortevio.logutil.AppLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltetec.base.R;
import com.soltetec.base.routerservice.ShareRouterService;
import com.soltetec.base.webview.JsHandlerType;
import com.soltetec.base.webview.WebAction;
import com.soltetec.base.webview.WebViewActivity;
import com.soltetec.base.webview.WebViewFragment;
import com.soltetec.base.webview.data.MiniProgramInfo;
import com.soltetec.base.webview.data.Share;
import com.soltetec.base.webview.data.ShareData;

import app.common.ToastUtil;
import app.event.IntStringEvent;
import app.news2.RouterServices;
import app.share.ShareActionAdapter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class WebViewBridgeHandler implements JsBridge.BridgeHandler {
    public JsHandlerType action;
    public WebViewFragment fragment;
    public Listener listener;

    public interface Listener {
        void onAction(JsHandlerType action);
    }

    /**
     * Keeps the fragment and handler type; the fragment doubles as the listener when it implements
     * Listener, and otherwise no listener is notified.
     */
    public WebViewBridgeHandler(WebViewFragment fragment, JsBridgeWebView webView,
                                JsHandlerType jsHandlerType) {
        this.fragment = fragment;
        this.action = jsHandlerType;
        if (fragment instanceof Listener) {
            this.listener = (Listener) fragment;
        }
    }

    @Override
    public void handler(String data, WebViewJavascriptBridge.JavaScriptCallback callback) {
        switch (action) {
            case NAVIGATE:
                handleNavigate(data, callback);
                break;
            case ANALYTICS:
                handleAnalytics(data);
                break;
            case DESTROY:
                closeActivity();
                break;
            case SHARE:
                handleShare(data);
                break;
            case ACTION:
                handleAction(data, callback);
                break;
            case WECHAT:
                openWechat();
                break;
            case OFFLINE:
                handleOffline();
                break;
            default:
                break;
        }
        // Runs after every call, including types the switch ignores, so the listener sees the type
        // even when nothing was done.
        if (listener != null)
            listener.onAction(action);
    }

    /**
     * Shows a toast on a completed or failed share; the error path also keeps the base adapter's
     * behaviour by calling super.
     */
    private ShareActionAdapter shareActionAdapter = new ShareActionAdapter() {
        @Override
        public void onComplete(Platform platform, int platformId, HashMap<String, Object> hashMap) {
            ToastUtil.showToast("分享成功");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            super.onError(platform, i, throwable);
            ToastUtil.showToast("分享失败");
        }
    };

    public final void preprocessAction(ActionInfo info) {

    }

    /**
     * The mini program check and preprocessing see the parsed info before WebActionHandler acts on
     * it with the fragment's last web data. A detached fragment makes the whole call a no-op.
     */
    public final void handleAction(String data, WebViewJavascriptBridge.JavaScriptCallback callback) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        ActionInfo info = ActionInfo.parse(data);
        openMiniProgram(info);
        preprocessAction(info);
        WebActionHandler.handle(info, activity, fragment.getLastWebData(), fragment);
    }

    /**
     * Only GoMiniProgram actions are read. The data object is re-serialised and mapped to
     * MiniProgramInfo with Gson; any exception, including one from null data, returns without
     * notifying the fragment, otherwise its type is passed to onStatusChanged.
     */
    public final void openMiniProgram(ActionInfo actionInfo) {
        if (actionInfo.actionType == WebAction.GoMiniProgram) {
            JSONObject jsonObject = actionInfo.data;
            MiniProgramInfo miniProgramInfo;
            Gson gson = new Gson();
            try {
                String json = jsonObject.toString();
                miniProgramInfo = gson.fromJson(json, new TypeToken<MiniProgramInfo>() {}.getType());
            } catch (Exception e) {
                return;
            }
            fragment.onStatusChanged(miniProgramInfo.type);
        }
    }

    public final void handleNavigate(String data, WebViewJavascriptBridge.JavaScriptCallback callback) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        NavigationInfo info = NavigationInfo.parse(data);
        Navigator.navigate(info, activity);
    }

    public final void handleAnalytics(String data) {
    }

    /**
     * Reloads only when the hosting activity is a WebViewActivity; in any other host the call has
     * no effect.
     */
    public final void handleOffline() {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null)
            return;
        if (activity instanceof WebViewActivity) {
            ((WebViewActivity) activity).reload();
        }
    }

    public final void openWechat() {
        Context context = fragment.getContext();
        if (context == null)
            return;
        String pkg = "com.tencent.mm";
        PackageManager packageManager = context.getPackageManager();
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry, and that is when the install hint toast is shown.
        Intent intent = packageManager.getLaunchIntentForPackage(pkg);
        if (intent == null) {
            ToastUtil.showToast(context.getResources().getString(R.string.install_wechat_hint));
        } else {
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // FLAG_ACTIVITY_NEW_TASK starts the other app in its own task rather than on top of
            // this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            fragment.getActivity().startActivity(intent);
        }
    }

    public final void closeActivity() {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @SuppressLint("CheckResult")
    public final void handleShare(String data) {
        AppLog.error(data);
        ShareData shareData = null;
        Share share = null;
        // A parse failure, an empty payload or a payload without data leaves share null and ends
        // the method.
        if (!TextUtils.isEmpty(data)) {
            try {
                Gson gson = new Gson();
                TypeToken<ShareData> shareTypeToken = new TypeToken<ShareData>() {};
                shareData = gson.fromJson(data, shareTypeToken.getType());
                share = shareData.data;
            } catch (Exception ignored) {
            }
        }
        if (share == null)
            return;

        if (!TextUtils.isEmpty(share.url) && fragment.getContext() != null) {
            share.url = new UrlBuilder(fragment.getContext(), share.url)
                    .putParam("ytxSource", "share")
                    .build();
        }

        // comeFrom picks the route: REALTIME_NEWS posts an IntStringEvent on the default EventBus
        // with the platform number and source, DIALOG_SHARE and IMAGE open the share dialog,
        // ALL_SHARE does nothing, and every other value shares straight to the platform given by
        // shareData.type.
        Share.From from = Share.From.getFrom(share.comeFrom);
        switch (from) {
            case REALTIME_NEWS:
                EventBus.getDefault().post(new IntStringEvent(Share.getPlatByTypeInt(shareData.type), shareData.source));
                break;
            case DIALOG_SHARE:
            case IMAGE:
                ShareRouterService shareService = RouterServices.getShareService();
                if (shareService!=null) {
                    Map<String,Object> trackMap = new HashMap<>();
                    trackMap.put("page_title", TextUtils.isEmpty(shareData.source)?"other":shareData.source);
                    shareService.showShareDialog(fragment.requireActivity(), share, trackMap);
                }
                break;
            case ALL_SHARE:
                break;
            default:
                shareService = RouterServices.getShareService();
                if (shareService!=null) {
                    Map<String,Object> trackMap = new HashMap<>();
                    trackMap.put("page_title", TextUtils.isEmpty(shareData.source)?"other":shareData.source);
                    // Both dialog and direct shares skip silently when no share service is
                    // registered; page_title falls back to "other" when the payload has no source.
                    shareService.shareToPlatform(fragment.getActivity(),share,Share.getPlatByTypeInt(shareData.type), trackMap);
                }
                break;
        }
    }
}
