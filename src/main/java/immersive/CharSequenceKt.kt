/*
 * Checks that a char sequence is non-null and has at least one character.
 */
package immersive

val CharSequence?.isNotNullOrEmpty get() = (this != null) && (length != 0)
