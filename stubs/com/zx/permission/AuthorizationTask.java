// Stand-in for the zx SDK's internal class com.zx.permission.AuthorizationTask (SDK not served): only the members the tree calls.
package com.zx.permission;

import android.app.Activity;
import android.app.Fragment;

/**
 * Runs on the main thread: asks the activity for the missing runtime permissions once, through a
 * headless fragment that receives the answer, and reports the resulting state to the handler.
 */
public class AuthorizationTask implements Runnable {
    private static final String FRAGMENT_TAG = "zx_permission_request";

    private final PermissionChecker checker;
    private final Activity activity;
    private final PermissionResultHandler handler;

    public AuthorizationTask(PermissionChecker checker, Activity activity, PermissionResultHandler handler) {
        this.checker = checker;
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            checker.attach(activity);
            String[] missing = checker.missingPermissions();
            if (missing.length == 0) {
                handler.onAuthorized();
            } else if (activity.isFinishing() || checker.requested) {
                handler.onUnauthorized();
            } else {
                checker.requested = true;
                RequestFragment fragment = new RequestFragment();
                fragment.checker = checker;
                fragment.handler = handler;
                fragment.permissions = missing;
                activity.getFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
            }
        } catch (Throwable e) {
            ErrorLogger.log(e, MessageBuilder.of("ZXManager permission request failed: "));
        }
    }

    /** Headless fragment that shows the system permission request and reports its result. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x5a58;

        PermissionChecker checker;
        PermissionResultHandler handler;
        String[] permissions;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (handler == null) {
                // recreated by the system without its request: nothing to report to
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                requestPermissions(permissions, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
            if (requestCode != REQUEST_CODE || handler == null) {
                return;
            }
            if (checker.isAuthorized()) {
                handler.onAuthorized();
            } else {
                handler.onUnauthorized();
            }
            handler = null;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
