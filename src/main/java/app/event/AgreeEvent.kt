package app.event

/**
 * Posted when the user agrees to the privacy terms in the privacy dialog.
 */
class AgreeEvent
