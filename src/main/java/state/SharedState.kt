package state

/**
 * Process-wide state held by the Application (JupiterApplication.sharedState). No member of it
 * is read or written anywhere in the app, so it carries none.
 */
class SharedState
