/*
 * Per-tick step that only waits one second and ignores the value.
 */
package com.soltetec.meta.model

import kotlinx.coroutines.delay

internal suspend fun countDownTick(it: Int) {
    delay(1000L)
}
