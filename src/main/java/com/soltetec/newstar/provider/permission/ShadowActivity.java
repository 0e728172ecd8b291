/*
 * Requests runtime permissions on behalf of PermissionManager. It reads a "permissions"
 * string-array extra from the starting or new intent and passes it to Activity.requestPermissions
 * with request code 42. When the system answers, it hands the result to PermissionManager and
 * finishes, so each request lives for one activity instance. A missing or empty extra finishes the
 * activity at once, with nothing sent to PermissionManager. The other lifecycle overrides only
 * wrap the super calls with performance instrumentation calls.
 */
package com.soltetec.newstar.provider.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.support.numbers.ActivityKt;

/**
 * {@link PermissionManager}使用的权限请求适配，使用Activity.requestPermissions(String[], int)
 *
 */
@NBSInstrumented
@TargetApi(Build.VERSION_CODES.M)
public class ShadowActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        ActivityKt.resetOrientationForApi26(this);
        super.onCreate(savedInstanceState);

        // A saved state means the activity was recreated. Skipping the request then stops a second
        // request from being issued for the same intent.
        if (savedInstanceState == null) {
            requestPermissionsFromIntent(getIntent());
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onNewIntent(Intent intent) {
        PushAutoTrackHelper.onNewIntent(this, intent);
        // setIntent is not called, so getIntent() still returns the first intent; this new
        // intent's extra is requested directly.
        requestPermissionsFromIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every result is forwarded, granted or not, and the activity finishes right after, so any
        // later intent needs a new instance.
        PermissionManager.getInstance(this).onRequestPermissionsResult(requestCode, permissions, grantResults);
        finish();
    }

    public final void requestPermissionsFromIntent(Intent intent) {
        String[] permissions = intent.getStringArrayExtra("permissions");
        if (permissions == null || permissions.length == 0) {
            // Ends the activity without calling PermissionManager, so a caller waiting on a result
            // for an empty request gets none from here.
            finish();
        } else {
            // The system reports back through onRequestPermissionsResult with this request code,
            // 42.
            requestPermissions(permissions, 42);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
