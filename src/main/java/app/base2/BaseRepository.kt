/*
 * Turns suspend network calls into Resource results. request runs the call and passes its Resource
 * to handleResponse, which maps the server code to a success or error Resource. callRequest
 * catches any exception thrown along the way and returns a cancel or error Resource instead. The
 * class holds no state, so subclasses can call these methods from any coroutine.
 */
package app.base2

import com.soltetec.base.framework.Resource
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

open class BaseRepository {

    /**
     * 捕获请求异常，取消时返回cancel状态，其余返回error状态
     */
    suspend fun <T>callRequest(call: suspend () -> Resource<T>): Resource<T>{
        return try {
            call()
        }catch (e: Exception){
            e.printStackTrace()
            // Coroutine cancellation in kotlinx is this same java.util.concurrent type, so a
            // cancelled call yields Resource.cancel() and is not rethrown.
            if (e is CancellationException) Resource.cancel() else Resource.error(e.message,null)
        }
    }

    /**
     * HTTP请求方法
     *
     * @param T SUCCESS状态的类型
     * @param call 获取请求结果的调用过程
     * @return 处理后的请求结果
     */
    suspend fun <T> request(call: suspend () -> Resource<out T>): Resource<T> {
        return callRequest {
            handleResponse(call())
        }
    }


    /**
     * @param resource 网络请求返回的结果
     * @param successCode 成功的code
     * @param successBlock 成功做的事情
     * @param errorBlock 错误时做的事情
     */
    suspend fun <T> handleResponse(resource: Resource<out T>
                                          ,successCode: Int = 1,
                                          successBlock: (suspend CoroutineScope.() -> Unit)? = null,
                                          errorBlock: (suspend CoroutineScope.() -> Unit)? = null
    ):Resource<T> {
       return try{
            // coroutineScope gives the blocks a CoroutineScope receiver and waits for any child
            // coroutines they launch before returning.
            coroutineScope {
                // With the default successCode 1, a code of 1 becomes success and keeps only the
                // data; a code of 0 becomes error with message, data and code.
                if (successCode == resource.code) {
                    successBlock?.invoke(this)
                    Resource.success(resource.data)
                }else {
                    errorBlock?.invoke(this)
                    Resource.error(resource.message,resource.data,resource.code)
                }
            }
        }catch (e: Throwable){
            // If either block throws, the result is still this error, so a failing successBlock
            // turns a code-1 response into an error.
            Resource.error(resource.message,resource.data,resource.code)
        }
    }

    companion object

}
