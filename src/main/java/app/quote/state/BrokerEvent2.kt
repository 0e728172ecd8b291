package app.quote.state

/**
 * Broker queue update for the buy/sell page; carries no data.
 */
class BrokerEvent2
