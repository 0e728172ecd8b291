/*
 * Read-only wrapper around a string that may be null.
 */
package app.quote.state

class TextHolder(val text: String?) {

}
