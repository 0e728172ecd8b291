/*
 * Describes everything a host app supplies to this layer: app code, gateway URLs, device
 * identifiers, signing keys, login state, version and the user record. AppConfigHelper keeps one
 * implementation, set by setConfig, and its getters forward here. Some members have defaults, such
 * as channelId, headers, signParams, language and configVersion, so implementers need not override
 * them.
 */
package app.config

import android.app.Application
import app.keys.SignParam
import app.share2.ShareHandler
import com.lorneza.data.Stock

interface AppConfig  {
    val appCode: String

    val testGatewayUrl: String?
    val gatewayUrl: String?
    val channelId: String
        get() = "ai00001"
    val isDebug: Boolean
    val deviceId: String
    val speechCredentials: String

    val userInfo : ShareHandler

    /**
     * The default getter builds a new HashMap on every read, so changes a caller makes to the
     * result are not kept.
     */
    val headers: HashMap<String, String>
        get() = hashMapOf(
            "chongnengjihua" to "https://h5.app.example/",
            "ue_chongnengjihua" to "https://ue.app.example/jfzg/",
            "upload_chongnengjihua" to "https://upload.app.example/"
        )


    fun isStockSupported(stock: Stock): Boolean

    /**
     * Null by default, so implementations without signing parameters need not override it.
     */
    val signParams: Map<SignParam, String >?
        get() = null


    fun customHeaders(): Map<String, String>

    val isTestMode: Boolean

    val UUID: String

    /** Chat code sent as the chatCode header of meta requests. */
    val language: String
        get() = "ai00001"
    val appVersion: String
    val application: Application
    val isLoggedIn: Boolean


    /**
     * The key may depend on the request URL, and the URL itself may be null.
     */
    fun getGateWaySignKey(requestUrl: String?): String

    val signKey: String

    val serverId: String


    val IMEI: String
    val IMSI: String
    val OAID: String


    val originalSignKey: String

    val deviceToken: String

    /**
     * Baidu speech recognition credentials as "appid,key,secret"; empty unless an implementation
     * supplies them (the recognizer then starts without them).
     */
    val configVersion: String
        get() = ""
}
