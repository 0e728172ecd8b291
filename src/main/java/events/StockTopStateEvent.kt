package events

/**
 * A stock was pinned to or unpinned from the top of the watchlist.
 */
class StockTopStateEvent
