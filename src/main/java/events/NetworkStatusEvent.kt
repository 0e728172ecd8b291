package events

/**
 * The network state changed.
 */
class NetworkStatusEvent
