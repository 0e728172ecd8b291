package event

/**
 * The virtual assistant stopped talking.
 */
class VirtualStopEvent
