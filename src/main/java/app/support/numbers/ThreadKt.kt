package app.support.numbers

/**
 * Runs the action inline on the main thread; otherwise it posts the action to the main Handler.
 */
fun runOnMainThread(action: () -> Unit) {
    if (MainThreadInfo.getMainThread == (Thread.currentThread())) {
        action()
    } else {
        MainThreadInfo.getMainHandler.post {
            action()
        }
    }
}
