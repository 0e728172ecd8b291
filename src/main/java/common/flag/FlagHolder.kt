/*
 * Immutable holder for one boolean that is set only at construction.
 */
package common.flag

class FlagHolder(val enabled: Boolean)
