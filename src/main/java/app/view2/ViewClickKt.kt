/*
 * Installs a ThrottledClickListener with a default 500 ms window, replacing any earlier click
 * listener on the view.
 */
package app.view2

import android.view.View

import java.util.concurrent.TimeUnit

/**
 * 设置防抖点击监听，与上次触发的间隔大于 [intervalMillis] 时才调用 [block]。
 */
fun View.setThrottledClickListener(
    intervalMillis: Long = 500L,
    timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
    block: (View) -> Unit,
) {
    setOnClickListener(ThrottledClickListener(intervalMillis, timeUnit, block))
}
