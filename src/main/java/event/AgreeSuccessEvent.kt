package event

/**
 * Posted when the user accepted the agreement elsewhere, so an open login sheet ticks its box.
 */
class AgreeSuccessEvent
