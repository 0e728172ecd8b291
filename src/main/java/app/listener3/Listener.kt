package app.listener3

/**
 * Callbacks of the search box (SearchWidget): onMessage for each edit, onFinish for the compare
 * tap, onClear after the text was cleared. onStart2 has no sender and defaults to nothing.
 */
interface Listener {
    fun onStart2() {}

    fun onMessage(message: String)

    fun onFinish()

    fun onClear()
}
