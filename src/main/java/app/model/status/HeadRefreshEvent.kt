package app.model.status

/**
 * Asks the visible watchlist tab to reload its stocks. Carries no data.
 */
class HeadRefreshEvent
