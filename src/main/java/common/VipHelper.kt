package common

/**
 * Purchase (VIP) check of the meta home. The project holds no VIP state in its user info
 * (User / UserInfo carry no vip fields), so every user counts as not VIP.
 */
object VipHelper {

    @JvmStatic
    fun isVip(): Boolean = false
}
