/*
 * Receives WeChat SDK callbacks on top of ShareSDK's WechatHandlerActivity. onCreate creates and
 * registers the WeChat API and hands it the launching intent, and onNewIntent does the same for
 * later intents, so results arrive in onReq and onResp. A mini-program launch response brings the
 * app task forward and posts a MiniProgramEvent on EventBus. Messages coming from WeChat reopen
 * the app: onGetMessageFromWXReq starts the package's launch intent, and onShowMessageFromWXReq
 * chooses between a splash launch through a package context and a direct SplashActivity start. The
 * lifecycle overrides wrap their super calls with NBS instrumentation calls.
 */
package com.soltetec.jupiter.wxapi;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.soltetec.jupiter.JupiterApplication;
import com.soltetec.jupiter.splash.SplashActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config2.AppInfo;
import app.event.MiniProgramEvent;
import app.support.numbers.ActivityKt;
import util.ActivityStackUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the IWXAPIEventHandler that wxApi.handleIntent dispatches to.
 */
@NBSInstrumented
public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {

    /**
     * Assigned in onCreate; onNewIntent uses it, so it is null until onCreate has run.
     */
    public IWXAPI wxApi;

    /**
     * Builds a launcher MAIN intent aimed at the SplashActivity class name inside packageName.
     * NEW_TASK lets a non-activity context, such as one from createPackageContext, start it.
     */
    public static Intent createLaunchIntent(String packageName) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComponentName componentName = new ComponentName(packageName, SplashActivity.class.getCanonicalName());
        intent.setComponent(componentName);
        return intent;
    }

    /**
     * Returns the given context when the package matches. If the other package can't be found, it
     * tries to start that package's splash screen directly and returns null, so callers must check for
     * null.
     */
    public static Context getPackageContext(Context context, String packageName) {
        Context pkgContext = null;
        // When the names match, the given context is returned unchanged; otherwise a context for
        // the other package is created with CONTEXT_INCLUDE_CODE and CONTEXT_IGNORE_SECURITY.
        if (context.getPackageName().equals(packageName)) {
            pkgContext = context;
        } else {
            // Create a context of another application
            try {
                pkgContext = context.createPackageContext(packageName, Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // Fallback when the package is not found: starts the same splash component that
                // createLaunchIntent targets, then still returns null.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(new ComponentName(packageName, SplashActivity.class.getCanonicalName()));
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return pkgContext;
    }

    public final void bringAppToFront() {
        // Does nothing when getPid returns -1; any Throwable from moveTaskToFront is printed and
        // ignored.
        if (JupiterApplication.Companion.getPid() != -1) {
            try {
                ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).moveTaskToFront(JupiterApplication.Companion.getPid(), ActivityManager.MOVE_TASK_WITH_HOME);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and is closed by activityCreateEndIns only after
        // the intent has been handled.
        NBSTraceEngine.startTracing(this.getClass().getName());
        ActivityKt.resetOrientationForApi26(this);
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // Dispatches the launching intent to onReq or onResp on this activity.
        wxApi.handleIntent(getIntent(), this);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        // A missing message or media object ends the call before the app is launched.
        if (msg == null || msg.mediaObject == null) return;
        // Starts the app's own launch intent, then shows the message's extInfo text in a short
        // toast.
        Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(getPackageName());
        startActivity(iLaunchMyself);
        new StringBuilder().append(" WXEntryActivity onGetMessageFromWXReq ===> ").append(msg.mediaObject);
        String extData = ((WXAppExtendObject) msg.mediaObject).extInfo; // 从微信启动App分享内容
        Toast.makeText(this, extData, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent, and the same intent is handed
        // to wxApi so its result reaches onResp.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    /**
     * Incoming requests are ignored.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    //小程序启动之后返回
    @Override
    public void onResp(BaseResp resp) {
        try {
            // 指定当前请求的类型
            if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
                bringAppToFront();
                WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
                EventBus.getDefault().post(new MiniProgramEvent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        // Acts only on WXAppExtendObject media; other messages are ignored.
        if (msg != null && msg.mediaObject instanceof WXAppExtendObject) {
            WXAppExtendObject wxAppExtendObject = (WXAppExtendObject) msg.mediaObject;
            String packageName = AppInfo.getAppKeyForLogin();
            // If MainActivity is in the activity stack, the splash component is started through a
            // context for the package from AppInfo.getAppKeyForLogin; otherwise SplashActivity is
            // started directly from this activity.
            if (ActivityStackUtils.containsActivity(AppInfo.getApplication(), "com.soltetec.jupiter.MainActivity")) {
                Context appContext = getPackageContext(this, packageName);
                Intent intent = createLaunchIntent(packageName);
                // appContext is null when the package lookup failed, in which case
                // getPackageContext has already tried to start the splash screen itself.
                if (appContext != null && intent != null) {
                    appContext.startActivity(intent);
                }
            } else {
                startActivity(new Intent(this, SplashActivity.class));
            }
        }


    }

    //捕获用户在屏幕上的触碰
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch event is reported to NBS before normal dispatch, and the return value is left
        // to super.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end instrumentation calls bracket super.onRestart.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Begin and end instrumentation calls bracket super.onResume.
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The state monitor is told about the start before super.onStart, and the end marker
        // follows it.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The state monitor is told about the stop before super.onStop runs.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
