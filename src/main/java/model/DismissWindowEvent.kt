package model

/**
 * EventBus event asking every open pop-up window that subscribes to it (e.g. StockLabelPopWindow)
 * to dismiss itself. Carries no data.
 */
class DismissWindowEvent
