/*
 * Applies a loaded more-menu result either to the menu row or to the input dialog, depending on
 * whether the result comes from the initial load.
 */
package com.soltetec.liveroom.ui.fragment.live

import app.support.numbers.setVisibleOrGone
import com.soltetec.liveroom.data.LiveRoomMoreBean
import com.soltetec.newstar.liveroom.databinding.LiveFragmentLiveRoomBinding

class LiveMoreSuccessAction(
  private val fragment: LiveRoomMainFragment
) : Function1<LiveRoomMoreBean, Unit> {

  override fun invoke(moreBean: LiveRoomMoreBean) {
    if (moreBean.init) {
      // A null or empty list hides the row and marks the menu as hidden.
      val visible = !moreBean.list.isNullOrEmpty()
      fragment.binding.llLiveMore.setVisibleOrGone(visible)
      fragment.moreMenuVisible = visible
    } else {
      fragment.inputDialog.setData(moreBean.list)
    }
  }
}
