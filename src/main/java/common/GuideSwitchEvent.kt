package common

/**
 * Turns the diagnosis guide on or off; show false also stops a running guide.
 */
class GuideSwitchEvent(val show: Boolean)
