package app.quote.state

/**
 * Asks the headline list to scroll to the top and refresh.
 */
class HeadlineRefreshEvent
