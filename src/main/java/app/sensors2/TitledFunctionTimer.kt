/*
 * Holds one title and the timer name that trackStart stores; calling trackEnd before trackStart
 * reports nothing.
 */
package app.sensors2

class TitledFunctionTimer(@JvmField val title: String) {
    @JvmField
    var eventName = ""

    fun trackStart() {
        eventName = FunctionTracker.startFunctionTimer(title)
    }

    fun trackEnd() {
        FunctionTracker.finishEvent(eventName, title)
    }
}
