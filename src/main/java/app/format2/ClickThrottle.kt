/*
 * Reports whether a click came too soon after the previous one, using a single timestamp shared by
 * the whole process.
 */
package app.format2

/**
 * 获取当前时间的偏移量，用于处理快速点击
 */
class ClickThrottle {
    companion object {
        private var lastClickTime = 0L
        private var throttled: Boolean = false

        val isFastClick: Boolean
            get() {
                return isFastClickWithin(1000)
            }

        fun isFastClickWithin(durationMillis: Int): Boolean {
            val time = System.currentTimeMillis()
            // The timestamp is updated even when the click counts as throttled, so clicks 500 ms
            // apart keep returning true for a 1000 ms window.
            throttled = time - lastClickTime < durationMillis
            lastClickTime = time
            return throttled
        }
    }

}
