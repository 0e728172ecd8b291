package commonutils

object ThreadUtils {

    /** Runs [action] on the main thread: at once when already there, otherwise posted. */
    @JvmStatic
    fun runOnMainThread(action: () -> Unit) = app.support.numbers.runOnMainThread(action)

    /** Same as [runOnMainThread], under the name some pages use. */
    @JvmStatic
    fun runOnUiThread(action: () -> Unit) = runOnMainThread(action)
}
