package app.quote.state

/**
 * Bid/ask (mmp) update for the buy/sell page; carries no data.
 */
class MmpEvent2
