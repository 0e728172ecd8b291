/*
 * Declares a class whose only method takes no arguments and does nothing.
 */
package channel2

class PlaceholderHelper {
    fun doNothing() {}
}
