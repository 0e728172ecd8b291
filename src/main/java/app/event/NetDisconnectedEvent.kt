package app.event

/**
 * Posted on the EventBus when the network is lost. Carries no data.
 */
class NetDisconnectedEvent
