package app.quote.state

/**
 * Asks the quote list page to select the tab at tabIndex.
 */
class TabIndexEvent(val tabIndex: Int)
