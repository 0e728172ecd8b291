/*
 * Read-only boolean wrapper that is false when built without arguments.
 */
package app.quote.state

class DefaultBoolState(val enabled: Boolean = false) {

}
