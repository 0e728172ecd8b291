package app.player.listener

interface ErrorReportListener {
    /**
     * Receives the room and period numbers of the item clicked in the live room more dialog.
     */
    fun onReport(roomNo: String, periodNo: String)
}
