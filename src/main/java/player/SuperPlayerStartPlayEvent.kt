package player

/**
 * Posted on the EventBus when a super player starts playing; LiveBackgroundMediaOpenPlayHelper
 * listens for it to pause playback that starts while the app is in the background.
 */
class SuperPlayerStartPlayEvent
