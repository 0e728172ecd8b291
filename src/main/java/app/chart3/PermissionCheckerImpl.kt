/*
 * Fixed PermissionChecker that grants a hard-coded set of indicator permissions and denies every
 * other value, with no state or outside lookup.
 */
package app.chart3

class PermissionCheckerImpl :PermissionChecker{
    override fun hasPermission(permission: Permission): Boolean {
        //列出的指标均有权限
        return when (permission) {
            // Only these base entries return true; every *_EXPIRE value, GUIDE, BULL_BEAR_SWITCH
            // and LOGIN fall to else, as will any new enum value.
            Permission.TJQ, Permission.AMBITION, Permission.FIVE_COLORS,
            Permission.WIN,Permission.WIN_FUN, Permission.BULL_BEAR,Permission.RAINBOW,
            Permission.MAIN_JETTON,Permission.UP_SPACE, Permission.RIR,
            Permission.TREND_HONGTU,Permission.TJ_TREND, Permission.NINE_TRANS,
            Permission.MOOD_PERIOD, Permission.APJL ->true
            else -> false
        }
    }

}
