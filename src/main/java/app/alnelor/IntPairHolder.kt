/*
 * Holds a mutable index together with a count that may be null.
 */
package app.alnelor

class IntPairHolder(var index: Int, var count: Int?)
