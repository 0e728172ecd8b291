/*
 * Declares eight no-argument callbacks for moving through, stopping or finishing an action.
 */
package app.callback2

interface ActionCallbacks {
    fun onPrev()
    fun onNext2()
    fun onCancel()
    fun onRetry()
    fun onStop2()
    fun onSkip()
    fun onComplete()
    fun onStart3()
}
