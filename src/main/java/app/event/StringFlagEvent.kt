/*
 * Pairs a nullable mutable string with a mutable Boolean flag.
 */
package app.event

class StringFlagEvent(var text: String?, var flag: Boolean)
