/*
 * Sends a one-time activation report for an ad position and records in MMKV that it was sent.
 * sendActivationRequest stops early unless privacy has been accepted, the position is non-empty
 * and no flag is stored for it. Otherwise it sends the device IP, IMEI, brand, OS release, OAID,
 * union id, user agent and position to jupiterApi. A successful reply sets the flag, so later
 * calls for that position are skipped. reportActivation, trackActivation and the ActivationUtils
 * object are all entry points that lead to the same request.
 */
package ads

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.text.TextUtils
import android.webkit.WebSettings
import app.ads.AdServiceHolder
import app.config.AppConfigHelper
import app.prefs2.MmkvStore
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException

@SuppressLint("CheckResult")
private fun sendActivationRequest(context: Context, position: String) {
    val instance = AppConfigHelper
    // Nothing is sent or stored before privacy acceptance, so a later call after acceptance still
    // reports.
    if (!instance.isPrivacyAccepted) {
        return
    }

    if (TextUtils.isEmpty(position)) {
        return
    }

    // Each position is reported at most once per install: a flag already saved by setActive makes
    // every later call a no-op.
    if (isActive(context, position)) {
        return
    }

    val api = AdServiceHolder.jupiterApi
    // Failures and completion are ignored, so the flag stays unset and the next call for the
    // position tries again.
    api.getActiveInfo(
        getIpAddress(context),
        AppConfigHelper.imei,
        Build.BRAND,
        "Android ${Build.VERSION.RELEASE}",
        AppConfigHelper.oaid,
        // the user's union id (see AppConfigHelper.userInfoConfig)
        instance.userInfoConfig.getShareInfo().getUnionId() ?: "",
        WebSettings.getDefaultUserAgent(context),
        position
    ).subscribe(
        { if (it.isNewSuccess()) setActive(context, position) },
        {  },
        {  }
    )
}

/**
 * Gives the first non-loopback IPv4 address when Wi-Fi is off, otherwise the Wi-Fi connection
 * address; null when neither is found or enumeration throws.
 */
fun getIpAddress(context: Context): String? {
    val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    if (!wifiManager.isWifiEnabled) {
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            for (intf in interfaces) {
                val addresses = intf.inetAddresses
                for (address in addresses) {
                    if (!address.isLoopbackAddress && address is Inet4Address) {
                        return address.getHostAddress()
                    }
                }
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }
    } else {
        val info = wifiManager.connectionInfo
        if (info != null) {
            return intToIp(info.ipAddress)
        }
    }
    return null
}

private fun intToIp(i: Int): String {
    return "${(i and 0xFF)}.${((i shr 8) and 0xFF)}.${((i shr 16) and 0xFF)}.${((i shr 24) and 0xFF)}"
}

/**
 * A null position becomes "", which sendActivationRequest rejects, so nothing is sent.
 */
fun reportActivation(context: Context, position: String?) {
    sendActivationRequest(context, position ?: "")
}

fun trackActivation(context: Context, position: String?) {
    sendActivationRequest(context, position ?: "")
}

private fun getFlag(context: Context, key: String): Boolean {
    return MmkvStore.getBooleanWithDefault(context.packageName, key, false)
}

/**
 * Flags live in the store named by the package name, one key per position.
 */
private fun isActive(context: Context, position: String): Boolean {
    return getFlag(context, "IS_ACTIVE_$position")
}

private fun setFlag(context: Context, key: String) {
    MmkvStore.putBoolean2(context.packageName, key, true)
}

private fun setActive(context: Context, position: String) {
    setFlag(context, "IS_ACTIVE_$position")
}

/** The call form ActivationUtils.reportActivation(context, position) of the banner screens. */
object ActivationUtils {
    fun reportActivation(context: Context, position: String?) = ads.reportActivation(context, position)
}
