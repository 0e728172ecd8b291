/*
 * Adapts a three-argument permission dialog callback to the optional two-argument one by dropping
 * the source string. Nothing happens if no callback was supplied.
 */
package com.soltetec.meta.model

import com.soltetec.base.banner.data.vaster.VasterBannerData

internal class PermissionDialogCallback(private val showPermissionDialogCallback: ((Boolean, VasterBannerData) -> Unit)?) : Function3<String, Boolean, VasterBannerData, Unit> {
    override fun invoke(source: String, isPermissionStart: Boolean, banner: VasterBannerData) {
        showPermissionDialogCallback?.invoke(isPermissionStart, banner)
    }
}
