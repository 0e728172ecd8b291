/*
 * Wraps one mutable Boolean named enabled, changeable after construction.
 */
package app.event

class FlagEvent(var enabled: Boolean)
