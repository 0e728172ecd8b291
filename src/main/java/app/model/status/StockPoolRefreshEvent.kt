package app.model.status

/**
 * The recommended stock pool should be loaded again. Carries no data.
 */
class StockPoolRefreshEvent
