/*
 * Wraps a single mutable Boolean named visible, changeable after construction.
 */
package app.event

class BooleanEvent(var visible: Boolean)
