package app.stock.summary

import permission2.PermissionSettings

/**
 * Get the current quote level.
 * - "2": when [isLevel3] holds
 * - "3": when [hasAnyLevel2] holds
 * - "1": otherwise
 */
fun getQuoteLevel(): String {
    // The codes do not follow level order: any Level2 gives "3", and the Level3 branch never
    // matches because isLevel3 returns false.
    return when {
        isLevel3() -> "2"
        hasAnyLevel2() -> "3"
        else -> "1"
    }
}

/**
 * Check if user has basic Level2 permission.
 */
fun hasBaseLevel2(): Boolean {
    return PermissionSettings.isGranted("level2basequotation")
}

/**
 * Check if user has advanced Level2 permission.
 */
fun hasHighLevel2(): Boolean {
    return PermissionSettings.isGranted("level2highquotation")
}

/**
 * Level3 quotes are never available.
 */
fun isLevel3(): Boolean {
    return false
}

/**
 * Level2 check over the high and base quotation permissions.
 */
fun hasAnyLevel2(): Boolean {
    // True if either permission is granted, the same result as hasHighLevel2() || hasBaseLevel2().
    return PermissionSettings.isGranted("level2highquotation") ||
        PermissionSettings.isGranted("level2basequotation")
}

/**
 * Static access to the functions above for the callers that name QuoteLevelUtils.
 */
object QuoteLevelUtils {
    @JvmStatic
    fun getQuoteLevel(): String = app.stock.summary.getQuoteLevel()

    @JvmStatic
    fun hasHighLevel2(): Boolean = app.stock.summary.hasHighLevel2()

    @JvmStatic
    fun isLevel3(): Boolean = app.stock.summary.isLevel3()

    @JvmStatic
    fun hasAnyLevel2(): Boolean = app.stock.summary.hasAnyLevel2()
}
