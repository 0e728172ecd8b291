/*
 * Launches work in viewModelScope and sends exceptions to an optional error handler. One variant
 * runs each block through a shared ControlledRunner, so a new call cancels the block still running
 * from the last call.
 */
package app.mvvm2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object ViewModelExtensions {

    fun ViewModel.cancelPreviousThenRunBlock(
        runner: ControlledRunner<Unit>,
        logicBlock: suspend CoroutineScope.() -> Unit,
        errorBlock: ((Exception) -> Unit)?
    ) {
        // The outer catch only covers exceptions thrown while launching. Errors inside the
        // coroutine are caught by the inner try.
        try {
            viewModelScope.launch {
                runner.cancelPreviousThenRun {
                    try {
                        logicBlock.invoke(this)
                    } catch (e: Exception) {
                        // A block cancelled by a later call throws CancellationException, which is
                        // an Exception, so errorBlock sees it too.
                        errorBlock?.invoke(e)
                    }
                }
            }
        } catch (e: Exception) {
            errorBlock?.invoke(e)
        }
    }

    fun ViewModel.runBlock(
        logicBlock: suspend CoroutineScope.() -> Unit,
        errorBlock: ((Exception) -> Unit)?
    ) {
        try {
            viewModelScope.launch {
                try {
                    logicBlock.invoke(this)
                } catch (e: Exception) {
                    errorBlock?.invoke(e)
                }
            }
        } catch (e: Exception) {
            errorBlock?.invoke(e)
                }
    }
}
