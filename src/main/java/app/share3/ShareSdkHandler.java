/*
 * Sets up ShareSDK for WeChat, WeChat Moments and Sina Weibo, runs a WeChat authorization that
 * fetches the user profile, and reports the outcome to a ShareCallback and as a system
 * notification. The handler registers itself as the platform's action listener. onComplete,
 * onCancel and onError act only on the user-info action, and each posts a coded Message back to
 * this object through UIHandler, so the callback and notification work happens in handleMessage.
 * The profile is parsed into the userInfo field before the completion message is posted, and
 * handleMessage reads it from there. Get instances from create, and call initShareSdk first so the
 * platform settings are registered.
 */
package app.share3;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.core.app.NotificationCompat;

import app.share.ShareUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.nortevio.logutil.AppLog;
import com.mob.MobSDK;
import com.mob.tools.utils.UIHandler;
import com.soltetec.user.R;
import com.soltetec.user.data.WechatUserInfo;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.HashMap;

public final class ShareSdkHandler implements Handler.Callback, PlatformActionListener {

    /**
     * Last parsed profile. fillUserInfo replaces it on each completed user-info request with a
     * non-null response, and handleMessage reads it for code 2.
     */
    public WechatUserInfo userInfo;
    /**
     * Optional; every use checks it for null. Without it, cancel and error still show a
     * notification, while a successful profile is only kept in userInfo.
     */
    public ShareCallback callback;
    public Context context;

    /**
     * Keeps the application context rather than the one passed in, so the handler does not hold
     * the caller's context, such as an activity.
     */
    public static ShareSdkHandler create(Context context) {
        ShareSdkHandler handler = new ShareSdkHandler();
        handler.context = context.getApplicationContext();
        return handler;
    }

    public final void notifySuccess(WechatUserInfo userInfo) {
        if (callback != null) {
            callback.onAuthSuccess(userInfo);
        }
    }

    public void initShareSdk() {
        //同意mob规则
        MobSDK.submitPolicyGrantResult(true, null);
        ShareUtils.setShareIcon("logo_jfzg_icon_share_20220719.png");
        // Platform keys are registered only after the policy grant above.
        configureWechat();
        configureWeibo();
    }

    public final void configureWeibo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("AppKey", "YOUR_WEIBO_APP_KEY");
        map.put("AppSecret", "YOUR_WEIBO_APP_SECRET");
        map.put("BypassApproval", "false");
        map.put("ShareByAppClient", "true");
        map.put("Enable", "true");
        map.put("CallbackUri", "http://www.sharesdk.cn");
        ShareSDK.setPlatformDevInfo(SinaWeibo.NAME, map);
    }

    /**
     * One map configures both WeChat chat and WeChat Moments, so the two always share the same app
     * id, secret and flags.
     */
    public final void configureWechat() {
        HashMap<String, Object> wechatMap = new HashMap<>();
        wechatMap.put("AppId", "YOUR_WECHAT_APP_ID");
        wechatMap.put("AppSecret", "YOUR_WECHAT_APP_SECRET");
        wechatMap.put("BypassApproval", "false");
        wechatMap.put("ShareByAppClient", "true");
        wechatMap.put("Enable", "true");
        ShareSDK.setPlatformDevInfo(Wechat.NAME, wechatMap);
        ShareSDK.setPlatformDevInfo(WechatMoments.NAME, wechatMap);
    }

    public void setCallback(ShareCallback callback) {
        this.callback = callback;
    }

    /**
     * A null response leaves the previous userInfo untouched. Otherwise a fresh object replaces
     * it, and the token is read from the platform's stored account only when plat is non-null.
     */
    public final void fillUserInfo(HashMap<String, Object> res, Platform plat) {
        if (res == null) {
            return;
        }
        userInfo = new WechatUserInfo();
        if (plat != null) {
            userInfo.token = plat.getDb().getToken();
        }
        // String.valueOf turns a missing key into the text "null" rather than a null field, so an
        // absent value shows up as that string.
        userInfo.city = String.valueOf(res.get("city"));
        userInfo.country = String.valueOf(res.get("country"));
        userInfo.img = String.valueOf(res.get("headimgurl"));
        userInfo.nickname = String.valueOf(res.get("nickname"));
        userInfo.province = String.valueOf(res.get("province"));
        userInfo.sex = String.valueOf(res.get("sex"));
        userInfo.wechatId = String.valueOf(res.get("unionid"));
        userInfo.openId = String.valueOf(res.get("openid"));
    }

    /**
     * Shows a single notification titled with the SSO login string, with msg as both text and
     * ticker. Tapping it fires an empty intent and dismisses the notification.
     */
    public final void showNotification(long cancelTime, String msg) {
        try {
            Context context = this.context.getApplicationContext();
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            final int id = 165191050;
            // Cancelling the fixed id first means repeated results never stack; at most one such
            // notification is left.
            nm.cancel(id);

            Intent intent = new Intent();
            // FLAG_IMMUTABLE exists only from API 23, so older releases pass no flags.
            int piFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
            // The auto-track hooks wrap the getActivity and notify calls with identical arguments
            // and flags.
            PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent, piFlags);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, piFlags);
            PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, 0, intent, piFlags);


            NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context).setContentTitle(this.context.getString(R.string.sso_login_4_notification));
            builder.setContentText(msg).setTicker(msg);
            builder.setSmallIcon(R.mipmap.resources_ic_launcher).setWhen(System.currentTimeMillis());
            builder.setAutoCancel(true).setContentIntent(pendingIntent);
            Notification notification = builder.build();
            nm.notify(id, notification);
            PushAutoTrackHelper.onNotify(nm, id, notification);

        } catch (Exception e) {
            // Any failure while building or posting is logged and swallowed, so it never
            // propagates out of handleMessage.
            AppLog.error("ShareSDKHandler", e.toString());
        }
    }

    /**
     * Dispatches the codes posted by the listener methods: 2 for completion, 3 for cancel and 4
     * for error. Code 1 only shows a success notification. Every branch returns false, and an
     * unknown code does nothing.
     */
    @Override
    public boolean handleMessage(Message msg) {
        boolean ret = false;
        switch (msg.what) {
            case 1: {
                showNotification(2000, context.getString(R.string.auth_success));
                ret = false;
            }
            break;
            case 2: {
                // userInfo is filled before code 2 is posted. It is null only if no response map
                // has been parsed yet, and then no success is reported.
                if (userInfo != null) {
                    notifySuccess(userInfo);
                }
                ret = false;
            }
            break;
            case 3: {
                // A cancel reaches the callback as a failure carrying the auth_failed string,
                // while the notification uses cancel_auth.
                if (callback != null) {
                    callback.onAuthFailed(context.getString(R.string.auth_failed));
                }
                showNotification(2000, context.getString(R.string.cancel_auth));
                ret = false;
            }
            break;
            case 4: {
                // For every error the callback gets the not_install_wechat string; only the
                // notification text depends on the error type.
                if (callback != null) {
                    callback.onAuthFailed(context.getString(R.string.not_install_wechat));
                }
                // msg.obj is the Throwable, or the Platform when onError got a null error.
                // Matching is by simple class name, so a Platform falls through to auth_failed.
                // For example, a WechatClientNotExistException selects fail_reason_4_wechat.
                String res = msg.obj.getClass().getSimpleName();
                if ("WechatClientNotExistException".equals(res) || "WechatTimelineNotSupportedException".equals(res)) {
                    showNotification(2000, context.getString(R.string.fail_reason_4_wechat));
                } else if ("QQClientNotExistException".equals(res)) {
                    showNotification(2000, context.getString(R.string.fail_reason_4_qq));
                } else {
                    showNotification(2000, context.getString(R.string.auth_failed));
                }
            }
            break;
        }
        return ret;
    }

    /**
     * Starts a new WeChat profile request. A still-valid stored authorization is removed first,
     * then this handler is set as the listener, and showUser(null) asks for the profile.
     */
    public void authorizeWechat() {
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        weChat.isClientValid();
        if (weChat.isAuthValid()) {
            weChat.removeAccount(true);
        }
        // 回调信息，可以在这里获取基本的授权返回的信息，但是注意如果做提示和UI操作要传到主线程handler里去执行
        weChat.setPlatformActionListener(this);
        weChat.SSOSetting(false);
        // 获取用户资料
        weChat.showUser(null);
    }

    @Override
    public void onCancel(Platform plat, int action) {
        // Events for any action other than fetching user info are dropped.
        if (action == Platform.ACTION_USER_INFOR) {
            Message msg = new Message();
            msg.what = 3;
            msg.obj = plat;
            UIHandler.sendMessage(msg, this);
        }
    }

    @Override
    public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
        if (action == Platform.ACTION_USER_INFOR) {
            // Parsing happens before the post, so userInfo is already set when handleMessage
            // receives code 2.
            fillUserInfo(res, plat);
            Message msg = new Message();
            msg.what = 2;
            msg.obj = plat;
            UIHandler.sendMessage(msg, this);
        }
    }

    @Override
    public void onError(Platform plat, int action, Throwable error) {
        if (action == Platform.ACTION_USER_INFOR) {
            Message msg = new Message();
            msg.what = 4;
            // the failure reason is read from the error's class name
            msg.obj = error != null ? error : plat;
            UIHandler.sendMessage(msg, this);
        }
    }

    public interface ShareCallback {
        void onAuthSuccess(WechatUserInfo userInfo);

        void onAuthFailed(String message);
    }

}
