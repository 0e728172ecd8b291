package meta.home

/**
 * Posted by the meta home pages when the voice view opens or closes; the same event as
 * [MetaHomeVoiceStatusEvent].
 */
typealias VoiceStatusEvent = MetaHomeVoiceStatusEvent
