/*
 * Forwards each ActionCallbacks method to a stored optional lambda, and a call does nothing while
 * that lambda is null. onComplete runs onFinish, onNext2 runs onNext, and onStop2 runs onStop.
 * Only onStart can be assigned from outside, so every other callback here stays a no-op.
 */
package app.callback2

class ActionCallbacksImpl : ActionCallbacks {

    private var onStart: (() -> Unit)? = null
    private var onFinish: (() -> Unit)? = null
    private var onSkip: (() -> Unit)? = null
    private var onPrev: (() -> Unit)? = null
    private var onNext: (() -> Unit)? = null
    private var onStop: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null
    private var onRetry: (() -> Unit)? = null

    override fun onPrev() {
        onPrev?.invoke()
    }

    override fun onNext2() {
        onNext?.invoke()
    }

    override fun onCancel() {
        onCancel?.invoke()
    }

    override fun onRetry() {
        onRetry?.invoke()
    }

    override fun onStop2() {
        onStop?.invoke()
    }

    override fun onSkip() {
        onSkip?.invoke()
    }

    override fun onComplete() {
        onFinish?.invoke()
    }

    override fun onStart3() {
        onStart?.invoke()
    }

    /**
     * Passing null clears the start callback.
     */
    fun setOnStart(listener: (() -> Unit)?) {
        onStart = listener
    }
}
