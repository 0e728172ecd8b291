/*
 * Launches a suspend block in viewModelScope and reports any exception it throws to an optional
 * errorBlock. The one exception is CancellationException, which is rethrown so cancellation ends
 * the coroutine normally instead of being reported. One variant wraps the block in the given
 * runner's cancelPreviousThenRun; the other runs it directly.
 */
package app.viewmodel3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mvvm2.ControlledRunner
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object ViewModelExtensions {

    fun ViewModel.cancelPreviousThenRunBlock(
        runner: ControlledRunner<Unit>,
        logicBlock:
        suspend CoroutineScope.() -> Unit,
        errorBlock: ((Exception) -> Unit)?
    ) {
        // This outer catch only sees exceptions thrown synchronously while launching. Failures
        // inside the coroutine are handled by the inner catch.
        try {
            viewModelScope.launch {
                runner.cancelPreviousThenRun {
                    try {
                        logicBlock()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // A null errorBlock means the exception is swallowed and the coroutine
                        // completes normally.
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
                    logicBlock()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    errorBlock?.invoke(e)
                }
            }
        } catch (e: Exception) {
            errorBlock?.invoke(e)
        }
    }
}
