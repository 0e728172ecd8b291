/*
 * Pairs a mutable Int code with a nullable, mutable String message.
 */
package app.event

class IntStringEvent(var code: Int, var message: String?)
