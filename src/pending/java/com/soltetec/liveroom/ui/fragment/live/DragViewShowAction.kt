/*
 * Shows the floating drag view for banner data, or hides it when the data has no image URL.
 */
package com.soltetec.liveroom.ui.fragment.live

import android.text.TextUtils
import imageloader.loadImageWithOptions
import app.sensors2.ExposureTracker
import app.support.numbers.setGone
import app.support.numbers.setVisible
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.newstar.liveroom.R

class DragViewShowAction(private val data: VasterBannerData, private val fragment: LiveRoomMainFragment) : Function0<Unit> {
    override fun invoke() {
        // TextUtils.isEmpty treats a null imageUrl and an empty one the same way, so either case
        // hides the view.
        if (TextUtils.isEmpty(data.imageUrl)) {
            fragment.binding.clDragView.setGone()
        } else {
            // The exposure tracker is stored on the fragment before the view is made visible,
            // prepared and bound. The image loads last, with live_float_icon as its placeholder.
            fragment.dragViewData = ExposureTracker(data)
            fragment.binding.clDragView.setVisible()
            fragment.prepareDragView()
            fragment.bindBannerData(data)
            fragment.binding.dragView.loadImageWithOptions(data.imageUrl, placeholder = R.mipmap.live_float_icon)
        }
    }
}
