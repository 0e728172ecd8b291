/*
 * Holds the state for a language-choice dialog: the available language list, the server language
 * setting, and the chosen user (input) and virtual-human (output) languages, each exposed as
 * LiveData. The usual flow is fetchLanguageSetting, then fetchLanguageMap, then setLanguage, which
 * resolves both choices against the list and runs any pending callback. The change methods send a
 * choice through MetaRepository, post the result, and on success mirror it into LiveVirtualStore.
 */
package com.soltetec.meta.ui.dialog.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.AppConfigHelper
import app.live.LiveVirtualStore
import app.meta.repository.MetaRepository
import app.viewmodel2.ViewModelHelper
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.LanguageData
import com.soltetec.meta.data.LanguageSetting
import immersive.isNotNullOrEmpty
import kotlinx.coroutines.launch
import resource.ui.onCallbackV2

class LanguageViewModel : LifecycleViewModel() {

    private val languageService by lazy {
        MetaRepository()
    }

    /**
     *  语言列表
     */
    private val languageList = MutableLiveData<List<LanguageData>>()

    val languageListLiveData: MutableLiveData<List<LanguageData>>
        get() = languageList
    /**
     * 语言配置
     */
    private val languageSetting = MutableLiveData<LanguageSetting>()
    val languageSettingLiveData: MutableLiveData<LanguageSetting>
        get() = languageSetting
    /**
     * 虚拟人说话语言
     */
    private val virtualLanguageData = MutableLiveData<LanguageData>()

    val virtualLanguageLiveData: LiveData<LanguageData>
        get() = virtualLanguageData

    /**
     * 用户说话语言
     */
    private val userLanguageData = MutableLiveData<LanguageData>()

    val userLanguageLiveData: LiveData<LanguageData>
        get() = userLanguageData

    /**
     * 传递输入语言结果
     */
    private val inputResult = MutableLiveData<Resource<Any>>()

    val inputResultLiveData: LiveData<Resource<Any>>
        get() = inputResult

    /**
     * 传递输出语言结果
     */
    private val outputResult = MutableLiveData<Resource<Any>>()

    val outputResultLiveData: LiveData<Resource<Any>>
        get() = outputResult

    /**
     * One-shot hook run at the end of the next setLanguage call and then cleared.
     */
    private var pendingCallback: (() -> Unit)? = null

    fun setPendingCallback(callback: (() -> Unit)?) {
        pendingCallback = callback
    }

    fun setUserLanguage(data: LanguageData? = null) {
        // The store is only updated when the current setting has a non-empty userLan; with a null
        // setting only the LiveData changes.
        languageSetting.value?.userLan?.let {
            if (it.isNotNullOrEmpty) {
                LiveVirtualStore.setVirtualLanguage(userLan = data?.language, accent = data?.accent, languageCode = data?.languageCode)
            }
        }
        // A null choice falls back to a default Mandarin entry, so observers never receive null
        // from this method.
        userLanguageData.value = data ?: LanguageData(language = "普通话")
    }

    fun setVirtualLanguage(data: LanguageData? = null) {
        languageSetting.value?.virtualHumanLan?.let {
            if (it.isNotNullOrEmpty) {
                LiveVirtualStore.setVirtualLanguage(virtualLan = data?.language, vcn = data?.vcn)
            }
        }
        // Falls back to a default Mandarin entry with a fixed vcn when no choice is given.
        virtualLanguageData.value = data ?: LanguageData(
            language = "普通话",
            vcn = "x4_chaoge"
        )
    }

    fun setLanguage(list: List<LanguageData>? = null) {
        languageSetting.value.apply {
            // The server setting wins when non-empty; otherwise the language stored in
            // LiveVirtualStore is used.
            val lan = this?.userLan.takeIf { !it.isNullOrEmpty() }
                ?: LiveVirtualStore.virtualLanguage.userLan
            setUserLanguage(findLanguage(list, lan))

            val voice = this?.virtualHumanLan.takeIf { !it.isNullOrEmpty() }
                ?: LiveVirtualStore.virtualLanguage.virtualLan
            setVirtualLanguage(findLanguage(list, voice))
        }
        // Runs after both languages are set, so the callback sees the resolved choices.
        pendingCallback?.invoke()
        pendingCallback = null
    }

    fun changeInputLanguage(data: LanguageData?) {
        request {
            // A null choice skips the request, so no result is posted.
            if (data == null) return@request

            // The boolean marks the direction: false updates the input (user) language, and true
            // in changeOutputLanguage updates the output.
            val result = languageService.updateLanguage(data, false)
            // The result is posted even on failure, so observers can report errors;
            // clearInputResult resets it.
            inputResult.postValue(result)
            if (result.isSuccess) {
                userLanguageData.postValue(data)
                LiveVirtualStore.setVirtualLanguage(
                    userLan = data.language,
                    accent = data.accent,
                    languageCode = data.languageCode
                )
            }
        }
    }

    fun changeOutputLanguage(data: LanguageData?) {
        request {
            if (data == null) return@request

            val result = languageService.updateLanguage(data, true)
            outputResult.postValue(result)
            if (result.isSuccess) {
                virtualLanguageData.postValue(data)
                LiveVirtualStore.setVirtualLanguage(
                    virtualLan = data.language,
                    vcn = data.vcn
                )
            }
        }
    }

    /**
     * 拉取语言资源
     */
    fun fetchLanguageMap() {
        request {
            val data = languageService.fetchLanguageMap(LiveVirtualStore.virtualAnchorId)

            data.onCallbackV2 {
                setSuccessCallback {
                    // Success shows the fetched list and picks matching languages from it.
                    languageListLiveData.postValue(it)
                    setLanguage(it)
                }

                setProgressCallback {
                    // While loading, the list is shown as empty and both languages fall back to
                    // defaults.
                    languageListLiveData.postValue(arrayListOf())
                    setLanguage()
                }

                setErrorCallback {
                    // Posts null, not an empty list, so observers can tell an error from loading.
                    languageListLiveData.postValue(null)
                    setLanguage()
                }
            }
        }
    }

    /**
     * 拉取语言配置
     */
    fun fetchLanguageSetting() {
        try {
            viewModelScope.launch {
                // Without a user token the setting is not fetched, and the language list is loaded
                // directly.
                if (!AppConfigHelper.hasUserToken()) {
                    fetchLanguageMap()
                    return@launch
                }
                val settingData = languageService.fetchLanguageSetting(LiveVirtualStore.virtualAnchorId)
                settingData.onCallbackV2 {
                    setSuccessCallback {
                        // The setting is only stored on success; every branch still goes on to
                        // load the language list.
                        languageSettingLiveData.postValue(it)
                        fetchLanguageMap()
                    }
                    setProgressCallback {
                        fetchLanguageMap()
                    }
                    setErrorCallback {
                        fetchLanguageMap()
                    }
                }
            }
        } catch (e: Exception) {
            print(e)
        }
    }

    /**
     * Returns the first entry whose name contains lan as a substring, else the first containing
     * the Mandarin name, else null. Example: for lan "粤语" and the list ["普通话", "粤语-广州"], the
     * second entry matches.
     */
    private fun findLanguage(list: List<LanguageData>?, lan: String): LanguageData? {
        list?.firstOrNull {
            it.language.orEmpty().contains(lan)
        }?.let {
            return it
        }
        list?.firstOrNull {
            it.language.orEmpty().contains("普通话")
        }?.let {
            return it
        }
        return null
    }

    /**
     * 清空输入语言改变结果
     */
    fun clearInputResult() {
        // Setting null marks the last result as consumed; this uses value, not postValue.
        inputResult.value = null
    }

    /**
     * 清空输出语言改变结果
     */
    fun clearOutputResult() {
        outputResult.value = null
    }

    fun resetLanguages() {
        LiveVirtualStore.resetVirtualLanguage()
        // The setting is cleared before the two setters, so they skip their LiveVirtualStore
        // updates and only reset the LiveData to defaults.
        languageSetting.value  = null
        setUserLanguage()
        setVirtualLanguage()
    }

    companion object {
        /**
         * Looks up an existing instance through ViewModelHelper using the application context;
         * callers must handle null.
         */
        fun findInstance(): LanguageViewModel? {
            return ViewModelHelper.getViewModel(
                AppConfigHelper.context,
                LanguageViewModel::class.java
            )
        }
    }
}
