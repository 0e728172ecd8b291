package app.event

/**
 * Posted when the WeChat mini program returns to the app.
 */
class MiniProgramEvent
