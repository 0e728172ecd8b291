/*
 * Returns the receiver's runtime simple class name, or null when the class has none, such as an
 * anonymous one.
 */
package app.support.numbers

fun <T : Any> T.getSimpleClassName(): String? {
    return this::class.simpleName
}
