package app.quote.state

/**
 * Posted after a stock was removed from (or added to) the watchlist.
 */
class OptionalChangedEvent
