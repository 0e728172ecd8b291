package app.model.status

/**
 * The stocks of the recommended pool were added to the watchlist. Carries no data.
 */
class StockPoolChangedEvent
