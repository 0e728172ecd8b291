/*
 * Normalizes suspending calls that return a Resource: handleResponse compares the response code
 * with an expected success code, and callRequest or the flow's catch turn thrown exceptions into
 * cancel or error Resources. request and requestOld run handleResponse inside callRequest;
 * requestFlow emits the handled result from a flow on the IO dispatcher.
 */
package w8

import com.soltetec.base.framework.Resource
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

open class BaseRepository {

    /**
     * catch sits after flowOn, so it sees failures from call() and handleResponse running on IO
     * and emits a cancel or error Resource instead.
     */
    private suspend fun <T> callRequestFlow(call: suspend () -> Resource<T>): Flow<Resource<T>> = flow {
        emit(handleResponse(call()))
    }.flowOn(Dispatchers.IO)
        .catch {
            if (it is CancellationException) {
                emit(Resource.cancel())
            } else {
                emit(Resource.error(it.toString(), null))
            }
        }

    suspend fun <T> callRequest(call: suspend () -> Resource<T>): Resource<T> {
        return try {
            call()
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is CancellationException) {
                Resource.cancel()
            } else {
                Resource.error(e.message, null)
            }
        }
    }

    suspend fun <T> handleResponse(
            response: Resource<T>,
            successCode: Int = SUCCESS_CODE,
            successBlock: (suspend CoroutineScope.() -> Unit)? = null,
            errorBlock: (suspend CoroutineScope.() -> Unit)? = null,
    ): Resource<T> {
        return coroutineScope {
            // With the default code 1, a response coded 1 becomes success with only its data, and
            // one coded 0 becomes error with message, data and code; requestOld defaults to 0,
            // reversing that.
            if (successCode == response.code) {
                successBlock?.let { it() }
                Resource.success(response.data)
            } else {
                errorBlock?.let { it() }
                Resource.error(response.message, response.data, response.code)
            }
        }
    }

    suspend fun <T> request(call: suspend () -> Resource<T>): Resource<T> {
        return callRequest { handleResponse(call()) }
    }

    suspend fun <T> requestFlow(call: suspend () -> Resource<T>): Flow<Resource<T>> {
        return callRequestFlow(call)
    }

    suspend fun <T> requestOld(successCode: Int = 0, call: suspend () -> Resource<T>): Resource<T> {
        return callRequest { handleResponse(call(), successCode) }
    }

    companion object {
        private const val SUCCESS_CODE = 1
    }
}
