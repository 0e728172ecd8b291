/*
 * Data class, so two instances with equal flags compare equal.
 */
package com.soltetec.meta.data.event

data class VoiceHelperEvent(val isCanOpen:Boolean)
