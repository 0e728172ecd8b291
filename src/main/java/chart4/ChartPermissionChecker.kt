/*
 * Answers chart feature permission queries, mostly from integer states stored per product key in
 * the permission_file group, where 1 means granted and 2 means expired. A feature's base
 * permission is true for either state, while its _EXPIRE permission is true only for expired. APJL
 * reads a user service status instead, and a few permissions come from a switch flag or fixed
 * values. The companion helpers do the store lookups and are also called by top-level code.
 */
package chart4

import app.cache2.KvStore
import app.chart3.Permission
import app.chart3.PermissionChecker
import app.news2.RouterServices
import com.nortevio.stock.chartmeta.ChartFragment

class ChartPermissionChecker(
    chartFragment: ChartFragment,
    isExp: Boolean
) : PermissionChecker {

    /**
     * Any permission not listed yields false. Example: with state 2 stored for the ambition key,
     * AMBITION and AMBITION_EXPIRE are both true; with state 1 only AMBITION is; with nothing
     * stored, the fallback 0 makes both false.
     */
    override fun hasPermission(permission: Permission): Boolean {
        return when (permission) {
            Permission.TJQ -> isPermissionGranted("a5e5b31f085d4c1b9de0126ed18a4ba5") || isPermissionExpired("a5e5b31f085d4c1b9de0126ed18a4ba5")
            Permission.TJQ_EXPIRE -> isPermissionExpired("a5e5b31f085d4c1b9de0126ed18a4ba5")
            Permission.MOOD_PERIOD -> isPermissionGranted("14d8a283defb41199a309979af95939f") || isPermissionExpired("14d8a283defb41199a309979af95939f")
            Permission.MOOD_PERIOD_EXPIRE -> isPermissionExpired("14d8a283defb41199a309979af95939f")
            Permission.AMBITION -> isPermissionGranted("e32f122b5e974ad5b951f12f7572f934") || isPermissionExpired("e32f122b5e974ad5b951f12f7572f934")
            Permission.AMBITION_EXPIRE -> isPermissionExpired("e32f122b5e974ad5b951f12f7572f934")
            Permission.RAINBOW -> isPermissionGranted("4a8df001fa9443f4a267905d3d0a8535") || isPermissionExpired("4a8df001fa9443f4a267905d3d0a8535")
            Permission.RAINBOW_EXPIRE -> isPermissionExpired("4a8df001fa9443f4a267905d3d0a8535")
            // BULL_BEAR_SWITCH below needs this key in the granted state, so with the key expired
            // BULL_BEAR is true while BULL_BEAR_SWITCH is false.
            Permission.BULL_BEAR -> isPermissionGranted("bssignal") || isPermissionExpired("bssignal")
            Permission.BULL_BEAR_EXPIRE -> isPermissionExpired("bssignal")
            // The trendstrength key is checked per state here, so unlike the other base
            // permissions WIN is false once that key has expired.
            Permission.WIN -> isWin
            Permission.WIN_EXPIRE -> isWinExpired
            Permission.WIN_FUN -> isWinFunEnabled
            Permission.GUIDE -> isGuideShown
            Permission.BULL_BEAR_SWITCH -> isBullBearSwitchOn
            Permission.FIVE_COLORS -> isPermissionGranted("be03ee1a70d24071917a591d534bc5d9") || isPermissionExpired("be03ee1a70d24071917a591d534bc5d9")
            Permission.FIVE_COLORS_EXPIRE -> isPermissionExpired("be03ee1a70d24071917a591d534bc5d9")
            Permission.MAIN_JETTON -> isPermissionGranted("e6d2b5bf11334e96a172589a5f3f89ad")|| isPermissionExpired("e6d2b5bf11334e96a172589a5f3f89ad")
            Permission.MAIN_JETTON_EXPIRE -> isPermissionExpired("e6d2b5bf11334e96a172589a5f3f89ad")
            Permission.RIR -> isPermissionGranted("e01f6b3c926443cc91fdf818aa1a5d12") || isPermissionExpired("e01f6b3c926443cc91fdf818aa1a5d12")
            Permission.RIR_EXPIRE -> isPermissionExpired("e01f6b3c926443cc91fdf818aa1a5d12")
            Permission.UP_SPACE -> isPermissionGranted("d4652273ba1348e28ba446ed75276d68") || isPermissionExpired("d4652273ba1348e28ba446ed75276d68")
            Permission.UP_SPACE_EXPIRE -> isPermissionExpired("d4652273ba1348e28ba446ed75276d68")
            Permission.TJ_TREND -> isPermissionGranted("2a121532b1964d639da31ee674080fd1") || isPermissionExpired("2a121532b1964d639da31ee674080fd1")
            Permission.TJ_TREND_EXPIRE -> isPermissionExpired("2a121532b1964d639da31ee674080fd1")
            Permission.TREND_HONGTU -> isPermissionGranted("ad1021703ea346d8babb7bf1cf7f1826") || isPermissionExpired("ad1021703ea346d8babb7bf1cf7f1826")
            Permission.TREND_HONGTU_EXPIRE -> isPermissionExpired("ad1021703ea346d8babb7bf1cf7f1826")
            Permission.APJL -> {
                // With no user service the status is null, which equals none of the codes, so both
                // APJL permissions are false. This status counts 1 and 2 as held and 3 as expired,
                // a different scale from the stored states.
                val value =  RouterServices.userService?.getPermissionStatus("metrics.apjl")
                return value == 1 || value == 2
            }
            Permission.APJL_EXPIRE -> {
                val value =  RouterServices.userService?.getPermissionStatus("metrics.apjl")
                return value == 3
            }
            else -> false
        }
    }

    /**
     * Needs the stored switch, read with true as its fallback, and the bull/bear key in the
     * granted state; an expired key turns it off.
     */
    val isBullBearSwitchOn: Boolean
        get() = KvStore.getBoolOr(
            "AppQuotePermissionChecker",
            "key_stock_bull_bear_switch",
            true
        ) && isPermissionGranted("bssignal")

    val isWinExpired: Boolean
        get() {
            return isPermissionExpired("trendstrength")
        }

    val isWin: Boolean
        get() {
            return isPermissionGranted("trendstrength")
        }

    // The stored flag is read, but the guide is always reported as not shown.
    val isGuideShown: Boolean
        get() = KvStore.getBoolOr(
            "AppQuotePermissionChecker",
            "key_chart_new_guide_mood_period",
            true
        ) && false

    val isWinFunEnabled: Boolean
        get() {
            return true
        }

    companion object {
        /**
         * Stored state codes; any other stored number is read as neither granted nor expired by
         * the helpers below.
         */
        const val GLIDE_PERMISSION_NONE = 0
        const val GLIDE_PERMISSION_GRANTED = 1
        const val GLIDE_PERMISSION_EXPIRE = 2

        /**
         * Exposed as a static method for Java callers; it reports the granted state only, never
         * expired.
         */
        @JvmStatic
        fun hasPermissionKey(productId: String): Boolean {
            return isPermissionGranted(productId)
        }

        fun isPermissionGranted(permissionType: String): Boolean {
            return KvStore.getInt3("permission_file", permissionType, GLIDE_PERMISSION_NONE) == GLIDE_PERMISSION_GRANTED
        }

        fun isPermissionExpired(permissionType: String): Boolean {
            return KvStore.getInt3("permission_file", permissionType, GLIDE_PERMISSION_NONE) == GLIDE_PERMISSION_EXPIRE
        }

        /**
         * Returns the raw state, with NONE as the fallback, so callers such as checkVipCourse can
         * branch on every code.
         */
        fun getPermissionValue(permissionType: String): Int {
            return KvStore.getInt3("permission_file", permissionType, GLIDE_PERMISSION_NONE)
        }
    }
}
