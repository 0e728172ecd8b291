/*
 * A no-argument function object that stops playback in the binding's network-change hint view. It
 * uses a flag on BasePlayerActivity's companion, so only the first call while the flag is set
 * stops playback and clears it.
 */
package com.soltetec.liveroom.ui.fragment.live

import com.soltetec.liveroom.ui.BasePlayerActivity
import com.soltetec.newstar.liveroom.databinding.LiveFragmentLiveRoomBinding

internal class StopPlayerAction(private val binding: LiveFragmentLiveRoomBinding) : () -> Unit {
    override fun invoke(): Unit = BasePlayerActivity.run {
        if (isEnabled) {
            binding.netChangeHintView.stopPlay()
            isEnabled = false
        }
    }
}
