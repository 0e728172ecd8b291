package common.flag

/**
 * The watchlist changed (a stock was added or removed), so pages showing it refresh.
 */
class OptionChangedEvent
