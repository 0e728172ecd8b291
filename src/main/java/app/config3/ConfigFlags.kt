/*
 * Holds a boolean flag given at construction; the parameter is not kept as a property.
 */
package app.config3

class ConfigFlags(enabled: Boolean)
