package com.soltetec.base.banner.data

import app.ads.legacy.BannerRepository

/**
 * Runs block only when getPopupKey() returns true; being inline, block may return from the caller.
 */
inline fun sameJobAction(block: () -> Unit) {
    if (BannerRepository.getPopupKey()) {
        block()
    }
}
