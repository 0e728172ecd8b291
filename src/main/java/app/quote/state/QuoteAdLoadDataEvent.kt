package app.quote.state

/**
 * Posted once the quote-page ad banner finished loading, whatever the result.
 */
class QuoteAdLoadDataEvent
