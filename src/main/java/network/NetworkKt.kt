package network

import android.content.Context
import com.soltetec.utils.NetworkUtils
import app.quote.util.showNetworkErrorIfOffline as showOfflineToast

/** True when there is an active network that is available and connected. */
fun Context.isNetworkAvailable(): Boolean = NetworkUtils.isNetworkAvailable(this)

/** Shows the network error toast when offline; returns true if it did. */
fun Context.showNetworkErrorIfOffline(): Boolean = showOfflineToast(this)
