/*
 * Data class holding one flag, isShowVoice, with value-based equals and copy.
 */
package meta.home

data class MetaHomeVoiceStatusEvent(val isShowVoice: Boolean)
