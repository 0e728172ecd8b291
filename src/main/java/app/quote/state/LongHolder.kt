/*
 * Wraps a Long timestamp that holders can update in place.
 */
package app.quote.state

class LongHolder(var timestamp: Long) {

}
