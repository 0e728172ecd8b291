/*
 * Loads stock intent info for a chat and chooses between the permission and classification banner
 * requests.
 */
package com.soltetec.meta.model

import resource.ui.onCallbackV2
import app.meta.repository.MetaRepository
import com.soltetec.meta.data.ZalriTiaChat

/**
 * [PromotionViewModel] 获取股票权限信息，并根据结果请求banner
 */
private suspend fun PromotionViewModel.loadPromotionInfo(zalriTiaChat: ZalriTiaChat) {
  // No stock means no fetch; null fields go out as empty strings.
  val stock = zalriTiaChat.stock ?: return
    val resource = MetaRepository().fetchStockIntentInfo(
      stock.symbol.orEmpty(),
      stock.market.orEmpty(),
      zalriTiaChat.intent.orEmpty(),
      zalriTiaChat.panel.orEmpty()
    )
    resource.onCallbackV2 {
      setSuccessCallback {
        // Info is stored even without selection data, but then no banner is requested.
        stockPermissionInfo.value = it
        val info = it.takeIf { s -> s.hasSelectionData == true }

        if (info != null) {
          if (info.popUpOrNot == true) {
            // Status 1 falls back to the classification banner; any other status requests the
            // preferred-stock permission banner.
            if (permissionStatus != 1) {
              requestPermissionBanner(this@loadPromotionInfo.permissionStatus, zalriTiaChat,
                info.ext?.preferredStock?.symbol.orEmpty())
            } else {
              requestBanner(zalriTiaChat.primaryClassification.orEmpty())
            }
            sensor()
          } else {
            requestBanner(zalriTiaChat.primaryClassification.orEmpty())
          }
        }
      }
    }
}
