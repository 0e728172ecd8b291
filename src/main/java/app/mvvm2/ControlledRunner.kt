package app.mvvm2

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.yield

class ControlledRunner<T> {

    private val latestTask = AtomicReference<Deferred<T>?>(null)

    suspend fun cancelPreviousThenRun(block: suspend () -> T): T {
        // Cancel the previous task, if any.
        latestTask.get()?.cancelAndJoin()

        // Loop until the new task successfully sets itself as the latest task.
        return coroutineScope {
            // LAZY keeps block from running until this task is registered; await starts it.
            val newTask = async(start = CoroutineStart.LAZY) {
                block()
            }
            // Clears the slot only if it still holds this task, so a newer task stays registered.
            newTask.invokeOnCompletion {
                latestTask.compareAndSet(newTask, null)
            }
            // Another caller may register between the cancel above and here; cancel theirs and
            // retry until this task wins.
            while (true) {
                if (latestTask.compareAndSet(null, newTask)) {
                    break
                }
                latestTask.get()?.cancelAndJoin()
                yield()
            }
            // Start the new task and return the result.
            newTask.await()
        }
    }
}
