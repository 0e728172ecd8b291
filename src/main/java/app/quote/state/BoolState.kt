/*
 * Mutable boolean holder that starts false unless a value is given.
 */
package app.quote.state

class BoolState(var enabled: Boolean = false) {

}
