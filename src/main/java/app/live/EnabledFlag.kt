/*
 * Wraps one read-only Boolean telling whether something is enabled.
 */
package app.live

class EnabledFlag(val enabled: Boolean)
