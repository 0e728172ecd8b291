package hotstock

/**
 * All hot stocks were added to the watchlist, so the hot-stock card hides.
 */
class HideHotStockEvent
