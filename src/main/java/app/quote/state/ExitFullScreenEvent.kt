package app.quote.state

/**
 * Leaving full-screen video playback.
 */
class ExitFullScreenEvent
