package network;

import android.content.Context;

import com.soltetec.utils.NetworkUtils;

/**
 * Connectivity checks for the receiver and live pages; see {@link NetworkUtils}.
 */
public final class NetworkUtil {

    private NetworkUtil() {
    }

    /** True while a connection exists or is being set up. */
    public static boolean isConnected(Context context) {
        return NetworkUtils.isConnected(context);
    }

    /** True when there is an active network that is available and connected. */
    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }
}
