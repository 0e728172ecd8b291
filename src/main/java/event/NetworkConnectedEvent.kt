package event

/**
 * Posted by the meta network receiver when the network is back.
 */
class NetworkConnectedEvent
