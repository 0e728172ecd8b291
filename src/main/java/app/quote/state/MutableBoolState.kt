/*
 * Boolean wrapper that requires an initial value and can be reassigned later.
 */
package app.quote.state

class MutableBoolState(var enabled: Boolean) {

}
