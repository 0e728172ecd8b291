package app.market.event

/**
 * Asks the market pages (fund flow, plate and north-bound lists) to reload their data.
 */
class MarketRefreshEvent
