package flag

/**
 * Asks the virtual assistant to stop playing.
 */
class StopPlayEvent
