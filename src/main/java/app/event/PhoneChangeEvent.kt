/*
 * Wraps the new phone string as a non-null, mutable property.
 */
package app.event

class PhoneChangeEvent(var newPhone: String)
