/*
 * Shows a non-empty notice as a system message with a system-announcement prefix; null or empty
 * notices are dropped.
 */
package com.soltetec.liveroom.ui.fragment.live

class SystemNoticeHandler(private val fragment: LiveRoomMainFragment) : Function1<String?, Unit> {
    override fun invoke(notice: String?) {
        if(!notice.isNullOrEmpty()) {
            fragment.showSystemMessage("系统公告：$notice")
        }
    }
}
