package event

/**
 * The video player started playing.
 */
class PlayBeginEvent
