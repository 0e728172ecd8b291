/*
 * Declares an empty singleton object with no members.
 */
package app.property

object Holder
