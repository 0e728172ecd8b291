package app.listener3

/**
 * Callback contract with no default bodies, so implementers must define all three.
 */
interface Listener {
    fun onStart2()

    fun onMessage(message: String)

    fun onFinish()
}
