package executor

import app.common.RxThreadUtil

/**
 * Runs short background jobs (such as a network check) off the caller's thread. Exceptions are
 * logged and dropped.
 */
object TaskExecutor {

    fun <T> execute(task: () -> T) {
        RxThreadUtil.runOnIo { task() }
    }
}
