package event

/**
 * Posted by the meta network receiver when the network is lost.
 */
class NetworkDisconnectedEvent
