/*
 * Backs a settings screen by exposing login status, image-cache size (raw and formatted) and a
 * single UiState stream to the UI. refresh reads the login flag and starts a cache-size
 * computation. logout and clearCache each post LOADING first, then a result state on the main
 * thread. The cache reload after clearCache shares the cache LiveData with refresh. Messages are
 * written onto the shared UiState constants before they are posted.
 */
package com.soltetec.user.ui.setting

import app.share3.SessionManager
import app.share3.UserHelper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.DefaultResourceObserver
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.user.utils.CacheUtils
import com.sina.ggt.httpprovider.entity.Result
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.support.numbers.orDefault
import stock.format.orDefault
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.kvstore.PrefsStore
import app.me.LogoutModel
import extensions.orDefault

class UserSettingViewModel : LifecycleViewModel() {
    private val repository = LogoutModel()
    private val loginState: MutableLiveData<Boolean> = MutableLiveData()
    private val cacheSize: MutableLiveData<Long> = MutableLiveData()
    private val cacheSizeText: MutableLiveData<String> = MutableLiveData()
    private val state: MutableLiveData<UiState> = MutableLiveData()

    val cacheSizeData: LiveData<Long>
        get() = cacheSize

    val cacheSizeTextData: LiveData<String>
        get() = cacheSizeText

    val loginStateData: LiveData<Boolean>
        get() = loginState

    val stateData: LiveData<UiState>
        get() = state

    fun refresh() {
        updateLoginState()
        loadCacheSize()
    }

    /**
     * 退出登录
     */
    fun logout() {
        val userHelper = UserHelper.getUserHelper()
        // A logged-out user gets no state change at all, so the UI never sees LOADING in that
        // case.
        if (!userHelper.isLoggedIn()) return
        state.value = UiState.LOADING.apply {
            message = "退出登录"
        }
        // The uuid falls back to an empty string when nothing has been stored under this key.
        val uuid = PrefsStore("dd_mine_my_uuid").getString("dd_mine_my_uuid_value", "")
        repository.logout(userHelper.getToken(), uuid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DefaultResourceObserver<Result<*>?>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    state.value = UiState.FAIL.apply {
                        message = e.message.orDefault { "登出失败！" }
                    }
                }

                override fun onNext(result: Result<*>) {
                    super.onNext(result)
                    // A null result or one whose isNewSuccess is false takes the FAIL branch, with
                    // the server message or the default text.
                    if (result != null && result.isNewSuccess) {
                        // Throws if the view model has no context by the time the response
                        // arrives.
                        SessionManager.logout(context!!)
                        state.value = UiState.LOGOUT_SUCCESS
                        //退出登录后，将草稿清空
                        PrefsStore("mmkv_live_file").putString("key_draft", "")
                    } else {
                        state.value = UiState.FAIL.apply {
                            message = result?.message.orDefault { "登出失败！" }
                        }
                    }
                }
            })
    }

    /**
     * 加载缓存大小
     */
    fun loadCacheSize() {
        // Without subscribeOn, the size calculation in map runs on the calling thread; only
        // delivery moves to the main thread.
        Observable.just(context)
            .map { context ->
                return@map CacheUtils.getGlideImageCacheSize(context!!)
            }.observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner!!)))
            .subscribe { totalSize: Long ->
                cacheSize.setValue(totalSize)
                // The raw byte count and its formatted text are set together, so both LiveData
                // values always describe the same measurement.
                cacheSizeText.setValue(CacheUtils.formatSize(totalSize.toDouble(), 1))
            }
    }

    /**
     * 更新登录状态
     */
    fun updateLoginState() {
        loginState.setValue(UserHelper.getUserHelper().isLoggedIn())
    }

    /**
     * 清除缓存
     */
    fun clearCache() {
        state.value = UiState.LOADING.apply { message = "清除缓存" }
        // Clears the cache on the calling thread, then posts SUCCESS and re-measures, so the
        // displayed size reflects the cleared cache.
        Observable.just(context)
            .map { ctx ->
                return@map CacheUtils.clearGlideImageCache(ctx!!)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner!!)))
            .subscribe {
                state.value = UiState.SUCCESS.apply {
                    message = "清除成功"
                }
                loadCacheSize()
            }
    }

    /**
     * message is a var on each enum constant, so it keeps whatever text was last assigned, even
     * after that constant is posted again.
     */
    enum class UiState(var message: String) {
        /**
         * 加载中
         */
        LOADING(""),

        /**
         * 退出登录成功
         */
        LOGOUT_SUCCESS(""),

        /**
         * 缓存清除成功
         */
        SUCCESS(""),

        /**
         * 请求失败
         */
        FAIL("")
    }
}
