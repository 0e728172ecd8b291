/*
 * A class built from one Boolean named enabled, declaring no members.
 */
package util.flag

class BooleanFlagTwo(enabled: Boolean)
