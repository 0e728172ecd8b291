package app.model.status

/**
 * Stocks were added to the watchlist. Carries no data.
 */
class OptionalAddedEvent
