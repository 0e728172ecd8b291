package app.model

/**
 * Snapshot of one market index as shown on the index pager: change ratio, change and price as
 * display strings, and the page index it belongs to. Posted (wrapped in ModelHolder) by the
 * visible index page, so the pager can follow the page on screen.
 */
data class HeldModel(
    val changeRatio: String?,
    val changePrice: String?,
    val price: String?,
    val index: Int
)
