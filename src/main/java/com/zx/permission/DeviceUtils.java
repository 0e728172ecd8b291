/*
 * Groups device and package queries. Several members are declared native with @Java2C.Method2C,
 * and their behaviour is not defined here. The Java methods check a permission through a
 * PackageManager cached in a static field, choose a brand string, list the supported ABIs, test
 * for an active network and read map values. Each Java helper catches failures and returns a
 * fallback (the caller's default, "", or false) instead of throwing.
 */
package com.zx.permission;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.zx.module.annotation.Java2C;

import java.util.HashMap;

public class DeviceUtils {
    public static PackageManager packageManager;
    public static HashMap<String, String> propertyCache = new HashMap<>();
    public static DeviceProvider deviceProvider;

    @Java2C.Method2C
    public static native String a(Context context);

    @Java2C.Method2C
    public static native String a(String key);

    @Java2C.Method2C
    public static native PackageInfo b(String pkgName);

    @Java2C.Method2C
    public static native String b(Context context);

    @Java2C.Method2C
    public static native DeviceProvider d(Context context);

    public static boolean hasPermission(Context context, String permission, boolean defVal) {
        boolean result = defVal;
        try {
            // The result is true only for PERMISSION_GRANTED. defVal is kept only when the lookup
            // throws.
            if (getPackageManager(context).checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                result = true;
            } else {
                result = false;
            }
        } catch (Throwable t) {
            try {
                // A failure while logging is caught separately, so hasPermission itself never
                // throws.
                SdkLogger.Holder.INSTANCE.delegate.writer.log(4, null, null, t);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Java2C.Method2C
    public static native String d();

    @Java2C.Method2C
    public static native long e(Context context);

    @Java2C.Method2C
    public static native String e();

    @Java2C.Method2C
    public static final native String f();

    public static String getBrand() {
        try {
            String brand = Build.BRAND;
            // The literal "unknown" is treated like an empty brand, so Build.MANUFACTURER is used
            // in both cases. Any Throwable returns "".
            if (!TextUtils.isEmpty(brand) && !brand.equals("unknown")) {
                return brand;
            } else {
                return Build.MANUFACTURER;
            }
        } catch (Throwable e) {
            SdkLogger.log(e);
            return "";
        }
    }

    @Java2C.Method2C
    private static native boolean f(Context context);

    public static PackageManager getPackageManager(Context context) {
        // The first caller's context fills the cache, and later calls return that PackageManager
        // whatever context they pass.
        if (packageManager == null) {
            packageManager = context.getPackageManager();
        }
        return packageManager;
    }

    public static String getSupportedAbis() {
        String[] abis = new String[0];
        String supportedAbis = "";
        // Below Lollipop the array stays empty, so the method returns "".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            abis = Build.SUPPORTED_ABIS;
        }

        if (abis != null && abis.length > 0) {
            for (String abi : abis) {
                // Every ABI is followed by a comma, so ["arm64-v8a", "armeabi-v7a"] gives
                // "arm64-v8a,armeabi-v7a,", with a trailing comma.
                supportedAbis += abi + ",";
            }
        }
        return supportedAbis;
    }

    @Java2C.Method2C
    public static native String g();

    @Java2C.Method2C
    public static native String h();

    @Java2C.Method2C
    public static native long i();

    @Java2C.Method2C
    public static native boolean j();

    @Java2C.Method2C
    @TargetApi(Build.VERSION_CODES.O)
    public static native String a();

    @SuppressLint("MissingPermission")
    public static boolean isNetworkAvailable(Context context, boolean defVal) {
        try {
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // If there is no active network, info is null and the result is false. defVal is
            // returned only when the lookup throws.
            return (info != null) && info.isAvailable();
        } catch (Throwable e) {
            // fall back to the caller's default
        }

        return defVal;
    }

    public static String getMapValue(HashMap<String, String> map, String key) {
        String result = "";
        // A missing key gives "", while a key mapped to null returns null.
        if (map.containsKey(key)) {
            result = map.get(key);
        }
        return result;
    }

}
