/*
 * Class with one Int constructor parameter, not kept as a property.
 */
package data.model

class IntegerHolder(value: Int)
