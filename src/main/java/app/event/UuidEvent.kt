/*
 * Wraps one uuid string, non-null and mutable; its format is not checked.
 */
package app.event

class UuidEvent(var uuid: String)
