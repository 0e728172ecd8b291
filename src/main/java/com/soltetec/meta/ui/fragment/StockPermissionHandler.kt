/*
 * Gives the permission layout its reply text and a NoPermissionActionHandler action, but only when
 * the info asks for a pop-up and has selection data.
 */
package com.soltetec.meta.ui.fragment

import com.soltetec.meta.promotion.data.StockPermissionInfo

class StockPermissionHandler(private val fragment: DiagnosisFragment) : (StockPermissionInfo) -> Unit {
    override fun invoke(info: StockPermissionInfo) {
        // Null flags count as false, so either check returns early.
        if (info.popUpOrNot != true) return
        if (info.hasSelectionData != true) return
        if (fragment.isAdded) {
            fragment.viewBinding.permissionLayout.setTextAndAction(info.noPermissionReply.orEmpty(),NoPermissionActionHandler(fragment))
        }
    }
}
