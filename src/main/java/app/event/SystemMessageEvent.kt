package app.event

/**
 * A system message arrived; the message center reloads its list.
 */
class SystemMessageEvent
