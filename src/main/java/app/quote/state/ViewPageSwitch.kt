package app.quote.state

/**
 * Asks the market index pager to show the page at index.
 */
class ViewPageSwitch(val index: Int)
