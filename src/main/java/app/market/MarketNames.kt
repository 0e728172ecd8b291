package app.market

/**
 * Display name of a market key; unknown keys fall back to "沪深".
 */
fun String.marketDisplayName(): String {
    // Keys are matched exactly and case-sensitively, so "MeiGu" falls back to "沪深".
    return when (this) {
        "meigu" -> "美股"
        "ganggu" -> "港股"
        "huangjin" -> "黄金"
        else -> "沪深"
    }
}

/**
 * Static access to [marketDisplayName] for the callers that name the class (Java callers and
 * `MarketNames.marketDisplayName(...)`); a null key counts as unknown.
 */
object MarketNames {
    @JvmStatic
    fun marketDisplayName(key: String?): String = (key ?: "").marketDisplayName()

    @JvmStatic
    fun getMarketName(key: String?): String = marketDisplayName(key)

    @JvmStatic
    fun getName(key: String?): String = marketDisplayName(key)
}
