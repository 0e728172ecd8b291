package core

/**
 * Key of the quote server the app talks to; see [app.common2.quoteKey].
 */
fun getQuoteKey(): String = app.common2.quoteKey
