package httpbuilder

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Lets an API method return its body type directly: the call runs on the calling thread and
 * the body is returned, or an [HttpException] is thrown for a non-2xx response. Methods that
 * return [Call] are left to Retrofit.
 */
class SyncCallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) == Call::class.java) return null
        return object : CallAdapter<Any, Any?> {
            override fun responseType(): Type = returnType

            override fun adapt(call: Call<Any>): Any? {
                val response = call.execute()
                if (!response.isSuccessful) throw HttpException(response)
                return response.body()
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(): SyncCallAdapterFactory = SyncCallAdapterFactory()
    }
}
