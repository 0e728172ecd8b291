/*
 * Declares a public singleton object with no members or state.
 */
package app.support.internal

public object CompanionObject
