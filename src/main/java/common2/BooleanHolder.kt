/*
 * Immutable wrapper holding a single Boolean value set at construction.
 */
package common2

class BooleanHolder(val value: Boolean)
