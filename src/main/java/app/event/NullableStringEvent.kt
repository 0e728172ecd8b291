/*
 * Wraps one mutable String that may be null.
 */
package app.event

class NullableStringEvent(var text: String?)
