package scroll

/**
 * EventBus event asking the resumed stock detail page to scroll back to the top.
 */
class StockScrollTopEvent
