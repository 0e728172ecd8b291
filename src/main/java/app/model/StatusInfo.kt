/*
 * Mutable holder of a title, subtitle, enabled flag and timestamp.
 */
package app.model

class StatusInfo(var title: String?, var subtitle: String?, var enabled: Boolean,
                 var timestamp: Long)
