package app.events

/**
 * Posted by the market page when its fund tab asks for a refresh.
 */
class MarketFundRefreshEvent
