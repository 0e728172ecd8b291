package com.soltetec.base.banner.data

import app.ads.legacy.BannerRepository

/**
 * Runs block only when isSameJob() returns true; being inline, block may return from the caller.
 */
inline fun sameJobAction(block: () -> Unit) {
    if (BannerRepository.isSameJob()) {
        block()
    }
}
