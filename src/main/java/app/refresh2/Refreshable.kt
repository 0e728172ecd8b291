/*
 * Declares one no-argument refresh method for implementing types to provide; it returns nothing.
 */
package app.refresh2

interface Refreshable {

  fun refresh()
}
