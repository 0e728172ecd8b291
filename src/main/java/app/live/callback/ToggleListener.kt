/*
 * Callback contract that reports the new on/off state of a toggle.
 */
package app.live.callback

interface ToggleListener {
    /**
     * 更多选项中的开关监听事件
     */
    fun onToggled(state: Boolean)
}
