package app.event

/**
 * Posted on the EventBus when the network comes back (see NetworkBroadcastReceiver), after the
 * quote sockets were asked to reconnect. Carries no data.
 */
class NetworkConnectEvent
