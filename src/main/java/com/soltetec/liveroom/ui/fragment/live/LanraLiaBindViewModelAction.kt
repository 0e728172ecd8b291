/*
 * Feeds a LanraLiaInfo into LiveRoomMainModel: it first reports combined room info, then requests
 * templates for that info's id.
 */
package com.soltetec.liveroom.ui.fragment.live

import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import com.soltetec.lanralia.data.LanraLiaInfo
import com.soltetec.liveroom.data.LiveRoomInfo
import extensions.toLongOrZero

/**
 * 大直播绑定ViewModel执行动作
 */
class LanraLiaBindViewModelAction(
    private val lanraLiaInfo: LanraLiaInfo,
    private val fragment: LiveRoomMainFragment
) : Function1<LiveRoomMainModel, Unit> {
    override fun invoke(model: LiveRoomMainModel) {
        // Room and period numbers come from lanraLiaInfo, and the real ones from the fragment's
        // liveRoomInfo, null when that is null.
        val liveRoomInfo = LiveRoomInfo(
            roomNo = lanraLiaInfo.roomNo,
            periodNo = lanraLiaInfo.periodNo,
            realRoomNo = fragment.liveRoomInfo?.roomNo,
            realPeriodNo = fragment.liveRoomInfo?.periodNo
        )
        model.onRoomInfoLoaded(liveRoomInfo)
        model.getTemplateList(lanraLiaInfo.id.toLongOrZero())
    }
}
