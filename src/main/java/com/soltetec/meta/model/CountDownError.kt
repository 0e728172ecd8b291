/*
 * Error handler for the countdown: it posts 5 to the permission countdown unless the permission
 * status is 1 or pop-ups are explicitly turned off.
 */
package com.soltetec.meta.model

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun countDownError(viewModel: PromotionViewModel, collector: FlowCollector<Int>, it: Throwable?) {
    // A null info or a null popUpOrNot still allows the post, because only an explicit false
    // blocks it.
    if (viewModel.permissionStatus != 1 && viewModel.stockPermissionInfo.value?.popUpOrNot != false) {
        viewModel.permissionCountDown.postValue(5)
    }
}
