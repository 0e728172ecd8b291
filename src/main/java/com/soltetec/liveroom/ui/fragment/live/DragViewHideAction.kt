/*
 * A no-argument callback that hides the fragment's clDragView with setGone when invoked.
 */
package com.soltetec.liveroom.ui.fragment.live

import app.support.numbers.setGone

class DragViewHideAction(private val fragment: LiveRoomMainFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.binding.clDragView.setGone()
    }
}
