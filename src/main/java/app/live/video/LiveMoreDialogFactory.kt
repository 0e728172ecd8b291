/*
 * Builds the live-room "more" dialog. An item click dismisses it and forwards the room and period
 * numbers to the hosting context as an error report.
 */
package app.live.video

import android.content.Context
import app.player.listener.ErrorReportListener as LiveMoreDialogCallback
import liveroom.dialog.LiveRoomMoreDialog

/**
 * 创建直播间更多选项dialog
 * @param context
 */
fun createLiveMoreDialog(context: Context): LiveRoomMoreDialog {
    val dialog = LiveRoomMoreDialog(context)
    // The context passed in must implement the aliased listener, or this cast throws
    // ClassCastException when an item is clicked.
    dialog.itemClickListener = { _, roomNo, periodNo ->
        dialog.dismiss()
        (context as LiveMoreDialogCallback).onReport(roomNo, periodNo)
    }
    return dialog
}
