/*
 * Launches suspend blocks in viewModelScope and hands any Exception they throw to an optional
 * errorBlock instead of letting it escape the coroutine. runBlock runs the block directly, while
 * cancelPreviousThenRunBlock runs it inside runner.cancelPreviousThenRun, with the catch placed
 * inside the runner's block.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mvvm2.ControlledRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object ViewModelExtensions {

    /**
     * 对协程操作加一个异常的捕获，避免Crash
     * @receiver ViewModel
     * @param logicBlock suspend CoroutineScope.() -> Unit
     * @param errorBlock (Exception) -> Unit?
     */
    fun ViewModel.runBlock(
            logicBlock: suspend CoroutineScope.() -> Unit,
            errorBlock: ((Exception) -> Unit)?
    ) {
        // Catches only failures of launch itself; exceptions thrown inside the coroutine are
        // caught by the inner try.
        try {
            viewModelScope.launch {
                try {
                    logicBlock()
                } catch (e: Exception) {
                    // When errorBlock is null, the exception is dropped.
                    errorBlock?.invoke(e)
                }
            }
        } catch (e: Exception) {
            errorBlock?.invoke(e)
        }
    }

    /**
     * 对协程操作加一个异常的捕获，避免Crash
     * @receiver ViewModel
     * @param runner 互斥工具类
     * @param logicBlock suspend CoroutineScope.() -> Unit
     * @param errorBlock (Exception) -> Unit?
     */
    fun ViewModel.cancelPreviousThenRunBlock(
            runner: ControlledRunner<Unit>,
            logicBlock: suspend CoroutineScope.() -> Unit,
            errorBlock: ((Exception) -> Unit)?
    ) {
        try {
            viewModelScope.launch {
                runner.cancelPreviousThenRun {
                    try {
                        logicBlock()
                    } catch (e: Exception) {
                        // A CancellationException is also an Exception, so a cancelled block
                        // reaches errorBlock too.
                        errorBlock?.invoke(e)
                    }
                }
            }
        } catch (e: Exception) {
            errorBlock?.invoke(e)
        }
    }
}
