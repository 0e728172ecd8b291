/*
 * Takes an Int that is only a constructor parameter, so instances expose no property.
 */
package app.wrapper

class IntHolder (value: Int)
