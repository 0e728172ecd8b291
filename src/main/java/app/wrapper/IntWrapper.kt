/*
 * Holds one read-only Int, exposed as the value property.
 */
package app.wrapper

class IntWrapper (val value:Int)
