package events

/**
 * Asks the watchlist pages to load again, e.g. after stocks were added from the empty page.
 */
class OptionalRefreshEvent
