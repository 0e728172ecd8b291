package app.player.listener

interface ErrorReportListener {
    /**
     * Receives an error title together with its stack trace as text.
     */
    fun onReport(errorTitle: String, stackTrace: String)
}
