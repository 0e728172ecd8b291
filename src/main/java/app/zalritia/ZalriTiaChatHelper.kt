/*
 * Sends a question to the virtual person chat service and turns the reply into audio played in the
 * float window. askQuestion builds a VaChatRequest. requestZalriTiaChat runs it on io, observes on
 * main, and maps each outcome to a chat object or a login event. deliverChatResult picks the
 * sentences, either from market analysis or from the chat's own messages. playStaccatoAudio
 * converts those sentences to audio and plays them through FloatWindowManager.
 */
package app.zalritia

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.config.AppConfigHelper
import app.feature.ServiceLocator
import app.live.showLoadErrorToast
import app.meta.setting.VirtualSettingRepository
import app.support.numbers.orDefault
import app.util5.ToastUtils
import com.soltetec.utils.NetworkUtils as NetworkUtils2
import com.soltetec.meta.data.MetaAnalysisBean
import com.soltetec.meta.data.VaChatRequest
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.VirtualStaccatoItem
import com.soltetec.meta.model.WordTranslateAudioHelper
import com.soltetec.meta.widget.FloatWindowManager
import com.sina.ggt.httpprovider.entity.Result
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import likeaction.interactionPageParams
import likeaction.triggerQuestionsInterface
import org.greenrobot.eventbus.EventBus
import resource.ui.CallbackObserver
import util.flag.LoginExpiredEvent
import util.flag.UserPermissionEvent

/**
 * @brief    虚拟人聊天辅助类,提供向虚拟人提问，处理虚拟人聊天回复的方法
 */
class ZalriTiaChatHelper() {

    /**
     * 向虚拟人发送问题, [sessionId] 会话id, [funcCode] 业务编码, [topicId] 话题id, [source] 提问来源
     */
    fun askQuestion(
        context: Context,
        question: String,
        lifecycleOwner: LifecycleOwner,
        sessionId: String? = null,
        funcCode: String? = "",
        topicId: String? = "",
        source: String
    ) {
        // Only topicId and funcCode go into extra. The question and sessionId become the request's
        // own fields.
        val param = mapOf(
            "topicId" to topicId,
            "funcCode" to funcCode
        )
        requestZalriTiaChat(context, lifecycleOwner, VaChatRequest(question, chatId = sessionId, extra = param as Map<String, String>), source)
    }

    /**
     * [request] 虚拟人发消息接口表单
     */
    private fun requestZalriTiaChat(context: Context, owner: LifecycleOwner, request: VaChatRequest, source: String) {
        val observable = ServiceLocator.ai.vaChat(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // AutoDispose ends the subscription at the owner's matching lifecycle event, so these
        // callbacks stop running after it.
        observable
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
            .subscribe(object : CallbackObserver<Result<ZalriTiaChat>>() {

                override fun onNext(t: Result<ZalriTiaChat>) {
                    super.onNext(t)
                    val result = t.data

                    // Success with data is tracked and then delivered. Code -400000 posts
                    // LoginExpiredEvent and delivers nothing. Anything else delivers an
                    // unavailable chat. For example, a success with null data falls to the last
                    // branch.
                    if (t.isNewSuccess && result != null) {
                        val pageSource = source
                        // trackIntent takes intent, with "other" as the orDefault fallback, before
                        // tracking with page params built from source.
                        result.trackIntent = result.intent.orDefault { "other" }
                        triggerQuestionsInterface(result, interactionPageParams(pageSource) as Map<String, Any>)
                        deliverChatResult(context, owner, result)
                    } else if (t.code == -400000) {
                        EventBus.getDefault().post(LoginExpiredEvent())
                    } else {
                        deliverChatResult(context, owner, ZalriTiaChat.makeUnavailableObject())
                    }
                }

                // Network availability, checked with the app context, decides the reply. If the
                // network is up, the unavailable object is delivered with no toast here. If it is
                // down, a load error toast is shown and the error object is delivered.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (NetworkUtils2.isNetworkAvailable(AppConfigHelper.context)) {
                        deliverChatResult(context, owner, ZalriTiaChat.makeUnavailableObject())
                    } else {
                        showLoadErrorToast(context)
                        deliverChatResult(context, owner, ZalriTiaChat.makeErrorObject())
                    }
                }

            })
    }

    /**
     * 当聊天结果返回后, 调用此方法处理返回结果
     */
    private fun deliverChatResult(context: Context, owner: LifecycleOwner, chat: ZalriTiaChat) {
        // Market analysis chats skip their own messages. Instead they fetch analysis and speak its
        // text, then return before the checks below.
        if (chat.isMarketAnalysis()) {
            val observable = ServiceLocator.diagnosis
                .getAnalysisObservable(1, 1)
                .observeOn(AndroidSchedulers.mainThread())
            observable
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(object : CallbackObserver<Result<MetaAnalysisBean>>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }

                    override fun onNext(t: Result<MetaAnalysisBean>) {
                        // A failed result, null data, or an empty or null marketAnalysis ends
                        // silently, with no audio and no toast.
                        if (!t.isNewSuccess) {
                            return
                        }
                        val data = t.data ?: return
                        val marketAnalysis = data.marketAnalysis
                        if (marketAnalysis.isNullOrEmpty()) {
                            return
                        }
                        val list = ArrayList<String>()
                        // Only the first analysis entry is used. Its contentList is asserted
                        // non-null, so a null list throws here.
                        val contentList = marketAnalysis[0]
                            .contentList
                        list.addAll(contentList!!)

                        //将市场分析内容转换为句子列表
                        val result = ArrayList<VirtualStaccatoItem>()
                        for (s in list) {
                            // Each line becomes a VirtualStaccatoItem whose second field is empty.
                            result.add(VirtualStaccatoItem(s, ""))
                        }
                        playStaccatoAudio(chat, context, result, owner)
                    }
                })
            return
        }

        //强制不可用时提示加载错误
        if (chat.isForceUnavailable) {
            showLoadErrorToast(context)
        }
        chat.messageArray?.let { playStaccatoAudio(chat, context, it, owner) }
    }

    /**
     * 调用[WordTranslateAudioHelper]提供的文本转语音的接口, 拿到语音后进行播放.
     */
    private fun playStaccatoAudio(chat: ZalriTiaChat, context: Context, list: List<VirtualStaccatoItem>, owner: LifecycleOwner) {
        //获取虚拟人配置信息
        MainScope().launch {
            // The coroutine runs on MainScope, separate from owner's lifecycle. The config
            // supplies audioId and flowId, and each falls back to an empty string when null.
            val info = VirtualSettingRepository().fetchVirtualConfigInfo()
            //文本转换成语音
            with(WordTranslateAudioHelper.sIntance) {
                // The last two lambdas are the failure callback, which shows a load error toast,
                // and a block that initializes the float window with context.
                textConvertToAudio(info.audioId ?: "", info.flowId ?: "", list, { contentList ->
                    FloatWindowManager.holder.getInstance().isShowing = false
                    FloatWindowManager.holder.getInstance().setInitialized(false)
                    FloatWindowManager.holder.getInstance().requireHelper().zalriTiaChat = chat

                    // If there is audio, current playback stops, UserPermissionEvent is posted,
                    // and play starts from the first item's sourceId. An empty list shows a
                    // network error toast instead.
                    if (contentList.isNotEmpty()) {
                        FloatWindowManager.holder.getInstance().requireHelper().apply {
                            stop()
                            EventBus.getDefault().post(UserPermissionEvent())
                            playSourceAudio(contentList.firstOrNull()?.sourceId ?: "", contentList)
                        }
                    } else {
                        ToastUtils.instance.show("网络故障，请稍后重试")
                    }
                }, {
                    showLoadErrorToast(context)
                }) {
                    FloatWindowManager.holder.getInstance().initialize(context)
                }
            }
        }
    }
}
