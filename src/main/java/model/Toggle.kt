/*
 * Takes an enabled flag as a plain constructor parameter, not a property.
 */
package model

class Toggle (
    enabled:Boolean,
)
