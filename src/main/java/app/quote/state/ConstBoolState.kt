/*
 * Holds one boolean that is fixed at construction and cannot be reassigned.
 */
package app.quote.state

class ConstBoolState(val enabled: Boolean) {

}
