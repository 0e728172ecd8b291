/*
 * Wraps one mutable Int, stored in a property named size.
 */
package app.event

class IntValueEvent(var size: Int)
