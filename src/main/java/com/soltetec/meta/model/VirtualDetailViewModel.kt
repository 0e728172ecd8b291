/*
 * Backs a virtual-anchor detail screen: it opens and closes sessions, fetches questionnaires,
 * stock lists and personal config through repositories, and sends questions whose results come
 * back as LiveData. Each send only sets a SendRequest on a private trigger, and switchMap turns it
 * into the LiveData from sendQuestion. Voice names come from the shared LanguageViewModel's
 * current value first, then from LiveVirtualStore.virtualLanguage. subVirtualInfo must run before
 * speakStatus, metaActionStart and metaActionEnd get values; unSubscribe ends that subscription.
 */
package com.soltetec.meta.model

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.config.AppConfigHelper
import app.live.LiveVirtualStore
import app.meta.mqtt.VirtualCommandReceiver
import app.meta.repository.MetaRepository
import app.meta.setting.VirtualSettingRepository
import app.util5.runOnUi
import com.soltetec.base.data.VirtualConfigInfo
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.base.framework.Resource
import com.soltetec.meta.MetaApplication
import com.soltetec.meta.data.MetaInfo
import com.soltetec.meta.data.MetaSendResult
import com.soltetec.meta.data.MqttVirtual
import com.soltetec.meta.data.SendRequest
import com.soltetec.meta.data.TextConvertAudio
import com.soltetec.meta.data.VirtualStaccatoItem
import com.soltetec.meta.ui.activity.home.discover.model.StockInfoData
import com.soltetec.meta.ui.dialog.MetaQuestionnaireDialog
import com.soltetec.meta.ui.dialog.language.LanguageViewModel
import com.soltetec.meta.widget.FloatWindowManager
import kotlinx.coroutines.launch
import live.connection.Subscription
import live.connection.subscribe as subscribeVirtualTopic
import resource.ui.onCallbackV2
import resource.ui.onDataSuccess

class VirtualDetailViewModel : VirtualStockModel() {
    private val metaRepository: MetaRepository by lazy {
        MetaRepository()
    }
    private val mVirtualPersonalRepository: VirtualSettingRepository by lazy {
        VirtualSettingRepository()
    }

    val speakStatus: MutableLiveData<MqttVirtual> = MutableLiveData()
    val metaActionStart: MutableLiveData<MqttVirtual> = MutableLiveData()
    val metaActionEnd: MutableLiveData<MqttVirtual> = MutableLiveData()
    var bannerData = MutableLiveData<VasterBannerData>()
    /**
     * Holds the live topic subscription; subVirtualInfo replaces it only while it is absent or
     * reports not connected.
     */
    private var virtualSubscription: Subscription? = null
    /**
     * The lookup is lazy and its result is treated as possibly null, so every read below goes
     * through safe calls.
     */
    private val mLanguageViewModel by lazy {
        LanguageViewModel.findInstance()
    }

    /**
     * Returns a voice only when flowId matches the selected language's anchorId, otherwise an
     * empty string. For example, with flowId "a1", anchorId "a1" and an empty vcn, it falls back
     * to LiveVirtualStore's vcn, and stays empty if that is null.
     */
    private fun getVirtualVoiceName(flowId: String): String{
        var voiceName = ""
        if (flowId == mLanguageViewModel?.virtualLanguageLiveData?.value?.anchorId){
            val languageVcn = mLanguageViewModel?.virtualLanguageLiveData?.value?.vcn
            if (!languageVcn.isNullOrEmpty()){
                voiceName = languageVcn
            }else{
                LiveVirtualStore.virtualLanguage.vcn?.let { voiceName = it }
            }
        }
        return voiceName
    }



    /**
     * Unlike getVirtualVoiceName, this ignores the anchor. Without a user token it returns a fixed
     * voice; otherwise the order is the language view model's vcn, then LiveVirtualStore's vcn,
     * then the caller's voiceName.
     */
    private fun getVoiceName(voiceName: String): String{
        if (!AppConfigHelper.hasUserToken()) return "x4_chaoge"
        val mLanguageVcn = mLanguageViewModel?.virtualLanguageLiveData?.value?.vcn
        if (!mLanguageVcn.isNullOrEmpty()){
            return mLanguageVcn
        }
        val liveLanguageVcn = LiveVirtualStore.virtualLanguage.vcn
        if (!liveLanguageVcn.isNullOrEmpty()){
            return liveLanguageVcn
        }
        return voiceName
    }


    /**
     * 结束会话
     */
    fun closeMeta(authid: String?, successCallback: (() -> Unit)? = null) {
        viewModelScope.launch {
            // A null authid is sent as an empty string, not skipped.
            metaRepository.closeMeta(authid ?: "").collect {
                it.onCallbackV2 {
                    // successCallback runs only on the success branch of onCallbackV2, so failures
                    // give the caller no signal.
                    setSuccessCallback {
                        successCallback?.invoke()
                    }
                }
            }
        }
    }

    fun fetchQuestionnaire(context: FragmentActivity) {
        request {
            metaRepository.fetchQuestionnaire()?.onDataSuccess {
                // The dialog needs publisher status, a non-empty id and a live activity. Showing a
                // fragment on a destroyed activity would fail.
                if (this != null && this.isPublisher() && !TextUtils.isEmpty(this.questionnaireId) && !context.isDestroyed) {
                    // isIdChanged decides whether this id is shown. The non-empty check above
                    // rules out a null id before the !! below.
                    if (MetaQuestionnaireDialog.isIdChanged(this.questionnaireId ?: "")) {
                        MetaQuestionnaireDialog.newInstance(this.questionnaireId!!)
                            .show(context.supportFragmentManager, "MetaQuestionnaireDialog")
                    }
                }
            }
        }

    }

    fun fetchSubscriptionStockInfo() {
        request {
            // postValue is used, so the value can be set from any thread.
            stockInfoData.postValue(metaRepository.fetchStockInfoList())
        }
    }

    fun initMeta(authId: String, bgUrl: String, anchorId: String, audioId: String, netWorkSpeed: String, callback: (Resource<MetaInfo>) -> Unit, errorCallback: () -> Unit) {
        request {
            metaRepository.initMeta(authId, bgUrl, anchorId, audioId, netWorkSpeed).collect {
                it.onCallbackV2 {
                    // callback gets every emitted Resource, and errorCallback is registered inside
                    // the same onCallbackV2 handling.
                    callback(it)
                    this.setErrorCallback {
                        errorCallback()
                    }
                }
            }
        }
    }


    fun requestPersonal(onCallback: ((VirtualConfigInfo) -> Unit)) {
        request {
            val info = mVirtualPersonalRepository.fetchVirtualConfigInfo()
            // The config is stored globally before the callback runs, so the callback can already
            // read MetaApplication.configInfo.
            MetaApplication.configInfo = info
            onCallback.invoke(info)
        }
    }

    /**
     * The trigger must be declared before sendMetaLiveData. Property initializers run in order, so
     * a later declaration would pass null to switchMap.
     */
    private val sendMetaTrigger: MutableLiveData<SendRequest> = MutableLiveData()
    /**
     * switchMap drops the previous request's source on each new trigger, so only the latest send
     * reaches observers. Nothing runs until this LiveData is observed.
     */
    val sendMetaLiveData: LiveData<Resource<MetaSendResult>> = Transformations.switchMap(sendMetaTrigger) {
        metaRepository.sendQuestion(
            listOf(
                VirtualStaccatoItem(
                    message = it.message
                )
            ), it.authid, it.question, it.vcn, it.anchorId
        )
    }

    fun sendMessage(message: String, authId: String, question: String, flowId: String) {
        // The vcn is empty unless flowId is the selected language's anchor. The single message is
        // wrapped into a one-item list above.
        sendMetaTrigger.value =
            SendRequest(message = message, authid = authId, question = question, vcn = getVirtualVoiceName(flowId), anchorId = flowId)
    }

    /**
     * A separate trigger, so batched sends and single sends do not cancel each other through one
     * switchMap.
     */
    private val sendMetaTriggers: MutableLiveData<SendRequest> = MutableLiveData()
    val sendMetaLiveDataLiveData: LiveData<Resource<MetaSendResult>> = Transformations.switchMap(sendMetaTriggers) {
        metaRepository.sendQuestion(
            it.messages, it.authid, it.question, it.vcn, it.anchorId
        )
    }

    fun sendMessages(message: List<VirtualStaccatoItem>, authId: String, question: String, flowId: String) {
        // toMutableList copies the caller's list into the request.
        sendMetaTriggers.value = SendRequest(authid = authId, question = question, vcn = getVirtualVoiceName(flowId), anchorId = flowId, messages = message.toMutableList())
    }

    val stockInfoData = MutableLiveData<Resource<List<StockInfoData>>>()

    fun subVirtualInfo(authid: String) {
        // A call while connected is ignored, even with a different authid. Otherwise the old
        // subscription is ended before a new one is made.
        if (virtualSubscription?.isConnected != true) {
            virtualSubscription?.unsubscribe()
            virtualSubscription = subscribeVirtualTopic(authid, object : VirtualCommandReceiver() {


                override fun speakMessage(message: MqttVirtual) {
                    // Only type 2 messages are handled; all other speak messages are dropped.
                    if (message.type == 2) {
                        speakStatus.postValue(message)
                        // Switches to the UI thread to touch the float window. It hides the float
                        // view and sets isShowing only when the message's taskId equals the first
                        // taskId of the player session's current send result.
                        runOnUi {
                            val currentTaskId = FloatWindowManager.getInstance().requireHelper().playerSession.sendResult?.taskIds?.firstOrNull()?.taskId
                            if (message.taskId != null && message.taskId == currentTaskId) {
                                FloatWindowManager.getInstance().apply {
                                    setFloatViewVisible(false)
                                    isShowing = true
                                }
                            }
                        }
                    }
                }

                override fun startAction(mqttVirtual: MqttVirtual) {
                    // postValue, since receiver callbacks may arrive off the main thread.
                    metaActionStart.postValue(mqttVirtual)
                }

                override fun endAction(mqttVirtual: MqttVirtual) {
                    metaActionEnd.postValue(mqttVirtual)
                }

                override fun metaConnect() {

                }

                override fun metaWait() {

                }
            })
        }
    }

    fun unSubscribe(){
        // The field still holds the ended subscription after this call.
        virtualSubscription?.unsubscribe()
    }

    /**
     * 翻译文本,然后转成音频
     */
    fun textConvertToAudio(voiceName: String,flowId: String,message: List<VirtualStaccatoItem>,callback: (List<TextConvertAudio>) -> Unit,errorCallback: () -> Unit,cancelCallback: () -> Unit){
        viewModelScope.launch {
            // The voice is resolved through getVoiceName before the helper is called, so
            // logged-out users always get the fixed voice.
            WordTranslateAudioHelper.sIntance.textConvertToAudio(getVoiceName(voiceName),flowId,message,callback, errorCallback, cancelCallback)
        }
    }

    /**
     * 翻译文本,然后转成音频
     */
    fun textConvertToAudio(voiceName: String,flowId: String,message: VirtualStaccatoItem,callback: (List<TextConvertAudio>) -> Unit,errorCallback: () -> Unit,cancelCallback: () -> Unit){
        viewModelScope.launch {
            // Same as the list overload, but for a single item.
            WordTranslateAudioHelper.sIntance.textConvertToAudio(getVoiceName(voiceName),flowId,message,callback, errorCallback, cancelCallback)
        }
    }


}
