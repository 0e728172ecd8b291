package app.events

/**
 * Posted by the market page when its third tab asks for a refresh.
 */
class MarketTabRefreshEvent
