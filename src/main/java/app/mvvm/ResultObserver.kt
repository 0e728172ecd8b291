/*
 * Base RxJava observer whose onNext and onComplete do nothing, so subclasses override what they
 * need. onError turns any failure into a LibResult: an HTTP error body parsed with Gson, an
 * ApiException's errorResult, or else a default with code 1. It then passes that result to
 * onDealWithResult.
 */
package app.mvvm

import android.text.TextUtils
import com.google.gson.Gson
import com.belromex.common.data.LibResult
import io.reactivex.observers.ResourceObserver
import java.io.IOException
import g1.RetrofitException
import okhttp3.ResponseBody
import retrofit2.HttpException

open class ResultObserver<T : Any> : ResourceObserver<T>(){
    override fun onNext(t: T) {
    }

    override fun onComplete() {
    }

    private fun onDealWithResult(result: LibResult<*>) {
        when (result.code) {
        }
    }


    override fun onError(e: Throwable) {
        //单独处理自定义错误
        var result = LibResult<Any?>().apply {
            // Default kept when the error carries no body or parsing fails.
            this.code = 1
        }
        try {
            e.printStackTrace()
            //处理回调解析
            var responseStr: String? = null
            if (e is HttpException || e is RetrofitException) {
                try {
                        val responseBody: ResponseBody = when (e) {
                            is HttpException -> {
                                e.response()?.errorBody()
                            }
                            is RetrofitException -> {
                                e.response?.errorBody()
                            }
                            else -> {
                                null
                            }
                        } ?: return
                        // Reading the body consumes it, so it can be read only once.
                        responseStr = responseBody.string()

                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else if (e is ApiException) {
                result = e.errorResult as LibResult<Any?>
            }
            if (!TextUtils.isEmpty(responseStr)) {
                // A non-empty body replaces any earlier result; malformed JSON is caught below and
                // the previous result is kept.
                result = Gson().fromJson(responseStr, LibResult::class.java) as LibResult<Any?>
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        } finally {
            try {
                // Failures in the handler are printed and swallowed, so onError itself does not
                // throw.
                onDealWithResult(result)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

}
