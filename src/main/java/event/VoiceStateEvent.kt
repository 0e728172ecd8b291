package event

/**
 * Voice input turned on or off; active tells which.
 */
class VoiceStateEvent(val active: Boolean)
