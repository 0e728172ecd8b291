// Stand-in for the zx SDK's internal class com.zx.permission.PermissionChecker (SDK not served): only the members the tree calls.
package com.zx.permission;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks the runtime (dangerous) permissions the app declares against what the package manager
 * says is granted. The context comes from the first activity a request runs on (attach).
 */
public class PermissionChecker {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private volatile Context context;
    /** Set once a request has been shown, so it is asked at most once a process. */
    volatile boolean requested;

    public static final class Holder {
        public static final PermissionChecker INSTANCE = new PermissionChecker();
    }

    void attach(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
    }

    /** True on Android 6+ while declared runtime permissions are missing and none was asked yet. */
    public boolean shouldRequestPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !requested && !isAuthorized();
    }

    /** Before Android 6 permissions are granted at install; without a context nothing is known, so false. */
    public boolean isAuthorized() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return context != null && missingPermissions().length == 0;
    }

    /** The declared dangerous permissions that are not granted. */
    String[] missingPermissions() {
        Context ctx = context;
        List<String> missing = new ArrayList<>();
        try {
            PackageManager pm = DeviceUtils.getPackageManager(ctx);
            PackageInfo info = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    if (isDangerous(pm, permission) && !DeviceUtils.hasPermission(ctx, permission, false)) {
                        missing.add(permission);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            SdkLogger.log(e);
        }
        return missing.toArray(new String[0]);
    }

    private static boolean isDangerous(PackageManager pm, String permission) {
        try {
            PermissionInfo info = pm.getPermissionInfo(permission, 0);
            return (info.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
