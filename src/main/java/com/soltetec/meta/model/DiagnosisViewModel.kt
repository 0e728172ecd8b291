/*
 * Sends chat questions to an AI service and publishes the replies, and also runs subscription,
 * feedback and vote requests, each with its own LiveData. A chat starts at composeMessage, which
 * builds a VaChatRequest and passes it to getChat. getChat asks for login first unless the message
 * is "prologue_jz", then calls fetchChat. fetchChat subscribes on the io scheduler and writes the
 * reply, a loading placeholder or an error object to zalriTiaChatLiveData on the main thread. The
 * other methods each run one repository call inside the inherited request block and post its
 * Resource with postValue. Chat calls share mIsFirstRequest, mAuthId and chatDispose.
 */
package com.soltetec.meta.model

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import meta.api.MetaApi
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.ClosingSubStatus
import com.soltetec.meta.data.FeedBackData
import com.soltetec.meta.data.FeedBackRequest
import com.soltetec.meta.data.VaChatRequest
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.VoteResult
import com.soltetec.meta.data.event.NoPermissionEvent
import com.soltetec.meta.widget.FloatWindowManager
import com.sina.ggt.httpprovider.entity.Result
import app.config.AppConfigHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import likeaction.triggerQuestionWithPermission
import likeaction.triggerQuestionsInterface
import app.live.LiveVirtualStore
import app.live.showVirtualDisconnectToast
import app.login3.LoginManager
import com.soltetec.utils.NetworkUtils as NetworkUtils2
import resource.ui.CallbackObserver
import org.greenrobot.eventbus.EventBus
import app.meta.repository.MetaRepository
import app.feature.ServiceLocator
import app.support.numbers.orDefault
import stock.format.orDefault
import extensions.orDefault
import app.util5.ToastUtils

open class DiagnosisViewModel : PromotionViewModel() {

    /**
     * Created on first use, then reused by every repository call below.
     */
    private val metaRepository: MetaRepository by lazy {
        MetaRepository()
    }
    /**
     * 聊天内容
     */
    val zalriTiaChatLiveData = MutableLiveData<ZalriTiaChat>()
    //是否订阅
    val mClosingSubStatusRes = MutableLiveData<Resource<ClosingSubStatus>>()
    //订阅之后的返回值
    val mClosingSubStatusResultRes = MutableLiveData<Resource<ClosingSubStatus>>()

    /**
     * Holds only the subscription of the latest chat request; fetchChat replaces it on each call.
     */
    private var chatDispose: Disposable? = null
    //反馈
    val feedBackData = MutableLiveData<Resource<List<FeedBackData>>>()
    //提交反馈
    val submitFeedBackData = MutableLiveData<Resource<String>>()
    /**
     * Copied into request.chatId on every fetchChat, so it must be set before a chat is sent.
     */
    var mAuthId: String? = null
    //是否是第一次发送AI请求
    var mIsFirstRequest = true
    //最近一次提问的内容
    var question = ""
    //mate投票详情
    val metaVoteDetailData = MutableLiveData<Resource<VoteResult>>()
    //mate投票选择
    val metaSelectVoteData = MutableLiveData<Resource<Boolean>>()

    /**
     * Example: templateId 3 and funcCode "A1" give the map {"topicId":"3","funcCode":"A1"}, and
     * the question map is ignored. A null templateId becomes the text "null".
     */
    fun composeMessage(
            message: String,
            pocketId: Long? = null,
            stockName: String,
            templateId: Int? = 0,
            funcCode: String? = "",
            question: Map<String, String>? = null,
            context: Context,
            cardSpecificType: Int = 0,
            pageInfoData: Map<String, Any>? = null
    ) {
        // isEmpty is true for both null and "", so the default funcCode takes the else branch,
        // which passes the question map through as given, possibly null.
        if (!TextUtils.isEmpty(funcCode)) {
            // 请求聊天接口
            val map = mapOf("topicId" to templateId.toString(), "funcCode" to funcCode.orEmpty())
            getChat(context, VaChatRequest(message, pocketId, stockName, map, cardSpecificType = cardSpecificType), pageInfoData)
        } else {
            getChat(context, VaChatRequest(message, pocketId, stockName, question, cardSpecificType = cardSpecificType), pageInfoData)
        }
    }

    /**
     * 是否订阅查询
     */
    fun queryClosingSubStatus() = request {
        mClosingSubStatusRes.postValue(metaRepository.queryClosingSubStatus())
    }

    /**
     * 订阅或取消
     */
    fun editClosingSubStatus(hasSubscribed: Boolean?) = request {
        // Sends 0 when hasSubscribed is true, and 1 when it is false or null.
        mClosingSubStatusResultRes.postValue(
                metaRepository.fetchClosingSubStatus(
                        if (hasSubscribed == true) 0 else 1)
        )
    }

    /***
     * 获取反馈列表数据
     */
    fun fetchFeedbackListData(answerId: String, intent: String) = request {
        feedBackData.postValue(metaRepository.fetchFeedbackList(intent, answerId))
    }

    /***
     * 提交反馈
     */
    fun submitFeedback(intent: String, answerId: String, questionIds: String, question: String) {
        // The first field is always the fixed value "intent_like"; the other four come straight
        // from the arguments.
        val body = FeedBackRequest("intent_like", intent, answerId, questionIds, question)
        request {
            submitFeedBackData.postValue(metaRepository.submitFeedback(body))
        }
    }

    /***
     * 获取投票详情
     */

    fun getVoteDetail(topicId: String) = request {
        // The current user is identified by AppConfigHelper.userUnionId rather than by a
        // parameter.
        metaVoteDetailData.postValue(
                metaRepository.getVoteDetail(topicId, AppConfigHelper.userUnionId))
    }

    /***
     * 选择投票
     */

    fun selectVote(topicId: String, topicOptionId: String) = request {
        metaSelectVoteData.postValue(
                metaRepository.selectVote(topicId, AppConfigHelper.userUnionId, topicOptionId))
    }

    /**
     * 获取虚拟人的聊天信息
     */
    private fun fetchChat(context: Context, request: VaChatRequest, trackMap: Map<String, Any>? = null) {
        // Stored before the call is made, so it holds the latest question even if that request
        // fails.
        this.question = request.message
        // No placeholder is posted for the first request. The flag is cleared only when a response
        // or error arrives, so every later question shows a loading item first.
        if (!mIsFirstRequest) {
            //作为占位
            zalriTiaChatLiveData.value = ZalriTiaChat.makeLoadingObject()
        }
        onBeforeRequestChat()
        request.chatId = mAuthId
        // Cancel any reply still pending, so a slow answer to an earlier question cannot overwrite
        // the answer to this one in zalriTiaChatLiveData.
        chatDispose?.dispose()
        chatDispose = ServiceLocator.ai.vaChat(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackObserver<Result<ZalriTiaChat>>() {
                    // The connectivity check does not change the outcome: both branches show the
                    // disconnect toast and post an error object.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        //只要是报错 这里就认为是断开连接
                        if (NetworkUtils2.isNetworkConnected(AppConfigHelper.context)) {
                            showVirtualDisconnectToast(context = this@DiagnosisViewModel.context)
                            zalriTiaChatLiveData.value = ZalriTiaChat.makeErrorObject()
                        } else {
                            showVirtualDisconnectToast(context = this@DiagnosisViewModel.context)
                            zalriTiaChatLiveData.value = ZalriTiaChat.makeErrorObject()
                        }
                        // Cleared here as well as after onNext, so the next question shows the
                        // placeholder after a failure too.
                        mIsFirstRequest = false
                    }

                    override fun onNext(dataResult: Result<ZalriTiaChat>) {
                        super.onNext(dataResult)
                        val chatData = dataResult.data
                        // Counts as success only when isNewSuccess holds and data is non-null; any
                        // other case goes to the error-code handling below.
                        if (dataResult.isNewSuccess() && chatData != null) {
                            triggerQuestionsInterface(chatData, trackMap)
                            LiveVirtualStore.setVirtualStartTime(System.currentTimeMillis() / 1000)
                            FloatWindowManager.instance.isShowing = false
                            // The intent is used for tracking, with "other" as the default.
                            chatData.trackIntent = chatData.intent.orDefault { "other" }
                            // Runs before publishing, so observers see the fields already copied
                            // from the first multi item.
                            setMultiData(chatData)
                            // Set in both branches, so the flag always matches fromMainMenu for
                            // this reply.
                            if (request.fromMainMenu) {
                                chatData.ignoreMessage = true
                            } else {
                                chatData.ignoreMessage = false
                            }
                            zalriTiaChatLiveData.value = chatData
                            //成功之后相关的操作
                            onAfterRequestChat(context, chatData)
                        } else {
                            // -400000 only posts a NoPermissionEvent and leaves the LiveData
                            // unchanged. 40001 posts a no-flow object and a toast with the server
                            // message or a fallback text. -100111 only shows a toast. Any other
                            // code shows the disconnect toast and posts an error object.
                            if (dataResult.code == -400000) {
                                EventBus.getDefault().post(NoPermissionEvent())
                            } else if (dataResult.code == 40001) {
                                zalriTiaChatLiveData.value = ZalriTiaChat.makeNoFlowObject()

                                ToastUtils.instance.show(dataResult.message.orDefault { "当前提问的用户数量较多，请耐心等待稍后继续问询" })
                            } else
                                if (dataResult.code == -100111) {

                                    ToastUtils.instance.show(dataResult.message.orDefault { "暂时无法提供此项服务，请联系客服协助处理" })
                                } else {
                                    //失败之后 异常逻辑
                                    showVirtualDisconnectToast(this@DiagnosisViewModel.context)
                                    zalriTiaChatLiveData.value = ZalriTiaChat.makeErrorObject()
                                }
                        }
                        // Reached on every response, whether it succeeded or not.
                        mIsFirstRequest = false
                    }
                })
    }

    /**
     * 获取虚拟人的聊天回复数据
     */
    fun getChat(context: Context, request: VaChatRequest, trackMap: Map<String, Any>? = null) {
        // Only the exact message "prologue_jz" skips login. Any other message is sent from the
        // login success callback, so nothing is sent if login does not succeed.
        if ("prologue_jz" != request.message) {
            LoginManager.startLoginOnSuccess(context,
                    success = {
                        fetchChat(context, request, trackMap)
                    })
        } else {
            fetchChat(context, request, trackMap)
        }
    }

    override fun sensor() {
        super.sensor()
        // Reports the intent of the latest reply, or "" if no reply is held yet, together with
        // whether the user has permission.
        triggerQuestionWithPermission(zalriTiaChatLiveData.value?.intent ?: "", !isNoPermission())
    }


    /**
     * 设置多数据
     */
    fun setMultiData(zalriTiaChat: ZalriTiaChat) {
        // Only the first element is used. For example, with three multi items, the intent,
        // messages, chart code and pictures of the first one overwrite the top-level fields.
        // Objects that are not in multi mode, or that have an empty list, are left unchanged.
        if (zalriTiaChat.isMultiMode() && !zalriTiaChat.multiData.isNullOrEmpty()) {
            zalriTiaChat.multiData!!.first().apply {
                zalriTiaChat.intent = intent
                zalriTiaChat.messageArray = messageArray
                zalriTiaChat.chartCode = chartCode
                zalriTiaChat.pictures = pictures
            }
        }
    }
}
