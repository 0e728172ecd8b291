/*
 * Wraps a single integer index in an immutable holder object.
 */
package model

class IndexHolder(val index:Int)
