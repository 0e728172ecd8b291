/*
 * Reports whether an active network is both available and connected. The later Wi-Fi probe does
 * not affect the answer, and an exception from the earlier checks yields false.
 */
package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

public class NetworkUtils {
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // Returns false if the service is missing, there is no active network, or the active
            // network is not both available and connected.
            if (cm == null) return false;
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info == null) return false;
            if (!info.isAvailable() || !info.isConnected()) return false;
            try {
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                // If the Wi-Fi service is absent or the ping throws, the exception is ignored and the
                // result stays true.
                boolean pingSupplicant = wifiManager.pingSupplicant();
                new StringBuilder().append("当前网络是否可以正常浏览网页：").append(pingSupplicant);
            } catch (Exception ignored) {
            }
            return true;
        } catch (Exception ex) {
            //不抛异常
            ex.printStackTrace();
        }
        // Reached only when an exception escapes the checks above.
        return false;
    }
}
