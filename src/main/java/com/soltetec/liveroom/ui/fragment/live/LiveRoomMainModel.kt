/*
 * Backs the live-room screen: once room info arrives, it loads the message history, reports entry,
 * and opens two push subscriptions whose payloads land in LiveData the fragment observes. Most
 * reads follow a trigger pattern: a public method posts a request into a private MutableLiveData,
 * and a switchMap turns it into a fresh repository LiveData, so only the latest request's result
 * reaches observers. Other requests run in viewModelScope or the inherited request helper and post
 * their results directly. A successful send shows the user's own copy locally, which is why the
 * chat subscription drops the user's own messages. Both subscriptions are replaced on resubscribe
 * and released in onDestroy.
 */
package com.soltetec.liveroom.ui.fragment.live

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.ads.legacy.BannerRepository
import app.base.onCallbackV2
import app.lanralia.LanraLiaRepository
import app.common.RemoteConfig
import app.common.ToastUtil
import app.config2.AppInfo
import app.liveroom.repository.LiveRoomViewModel
import app.liveroom2.trackSendOut
import app.push.TopicSubscriber
import app.sensors2.ExposureTracker
import app.room.RoomKeys
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.nortevio.archmeta.lifecycle.LiveEvent
import com.soltetec.base.framework.Resource
import com.soltetec.lanralia.data.Template
import com.soltetec.liveroom.data.HomeInteractionState
import com.soltetec.liveroom.data.LiveConfigInfo
import com.soltetec.liveroom.data.LiveMessage
import com.soltetec.liveroom.data.LiveQuestionStockBean
import com.soltetec.liveroom.data.LiveRoomInfo
import com.soltetec.liveroom.data.MessageRequest
import com.soltetec.liveroom.data.QuestionStockInfoBean
import com.soltetec.liveroom.data.Teacher
import com.sina.ggt.httpprovider.data.IconListInfo
import kotlinx.coroutines.launch
import live.subscribe.subscribeHomeLiveState
import live.subscribe.subscribeLiveMessages

class LiveRoomMainModel : LiveMoreModel() {

    /**
     * Handle of the current chat subscription, kept so that a new subscribe call or onDestroy can
     * unsubscribe it before it is replaced.
     */
    private var messageDisposable: TopicSubscriber? = null
    /**
     * Handle of the current live-state subscription, released the same way as messageDisposable.
     */
    private var interactionDisposable: TopicSubscriber? = null


    /**
     * Receives both the local copy of a message this user sent with code 200 and the remote chat,
     * entry and thumb messages that pass the subscription's filters.
     */
    private var chatMessage = MutableLiveData<LiveMessage>()
    private var interactionEnabled = MutableLiveData<Boolean>()

    /**
     * Carries remote delInteract messages from other users only.
     */
    private var interactionMessage = MutableLiveData<LiveMessage>()

    private var tickLiveData = MutableLiveData<Long>()

    //获取问股标签
    private val liveQuestionStock = MutableLiveData<Resource<List<LiveQuestionStockBean>>>()

    //获取问股标签内容
    private val questionStockInfo = MutableLiveData<Resource<List<QuestionStockInfoBean>>>()

    fun getMessageList(): LiveData<Resource<List<LiveMessage>>> {
        return messageList
    }

    fun getQuestionStockInfo(): MutableLiveData<Resource<List<QuestionStockInfoBean>>> {
        return questionStockInfo
    }

    private val messageListTrigger = MutableLiveData<MessageRequest>()
    private val imToken = MutableLiveData<String>()

    fun getImToken(): MutableLiveData<String> {
        return imToken
    }

    /**
     * Each post to messageListTrigger swaps the source to a new fetch and drops the previous one.
     * This initializer must stay below messageListTrigger, because Kotlin runs property
     * initializers in declaration order.
     */
    private val messageList: LiveData<Resource<List<LiveMessage>>> = Transformations.switchMap(messageListTrigger) { trigger ->
        LiveRoomViewModel().fetchMessages(trigger.roomToken, trigger.roomNo, trigger.periodNo.orEmpty())
    }

    fun getLiveQuestionStock(): MutableLiveData<Resource<List<LiveQuestionStockBean>>> {
        return liveQuestionStock
    }

    private val likeTrigger = MutableLiveData<MessageRequest>()

    private val teacherListTrigger = MutableLiveData<String>()
    private val templateTrigger = MutableLiveData<Long>()

    private val configInfo = MutableLiveData<Resource<LiveConfigInfo>>()

    fun refreshMessageList(info: LiveRoomInfo) {
        // A missing roomNo or periodNo becomes an empty string instead of skipping the request.
        triggerMessageList(info.roomNo ?: "", info.periodNo ?: "")
    }

    fun onRoomInfoLoaded(liveRoomInfo: LiveRoomInfo) {
        // The history loads first, then the enter report (sent only when logged in), then both
        // subscriptions. Each subscription cancels any earlier one, so calling this again for a
        // new room leaves exactly one of each.
        refreshMessageList(liveRoomInfo)
        reportEnterRoom(liveRoomInfo)
        subscribeMessages(liveRoomInfo)
        subscribeInteraction(liveRoomInfo.roomNo ?: "")
    }

    fun triggerMessageList(roomNo: String, periodNo: String) {
        // The room token is read from AppInfo at call time. postValue allows calls off the main
        // thread, and several posts made before the main thread runs collapse into the last one.
        messageListTrigger.postValue(MessageRequest(AppInfo.roomToken, periodNo, roomNo = roomNo))
    }

    /**
     * 获取banner
     */
    fun getLiveRoomToH5Banner(callback: (IconListInfo?) -> Unit) {
        viewModelScope.launch {
            // Passes the first menu entry to callback, or null when the list is empty. On the
            // message and error outcomes, callback also gets null.
            val data = newLiveRepository.getMenus()
            onCallbackV2(data) {
                setValueSuccessCallback {
                    callback(it.firstOrNull())
                }
                setMessageCallback {
                    callback(null)
                }
                setErrorCallback {
                    callback(null)
                }
            }
        }
    }

    /** A chat message for the fragment to append to its list. */
    val updateMessageLiveData = MutableLiveData<LiveMessage>()

    /** One-shot events for the fragment: a like to animate, a login to open. */
    val thumbsUpEvent = LiveEvent<Unit>()
    val loginEvent = LiveEvent<Unit>()

    /** The latest float banner fetched by jumpFloatMini, and an exposure tracker for it. */
    val floatBannerLiveData = MutableLiveData<VasterBannerData>()
    val bannerTrackerLiveData = MutableLiveData<ExposureTracker>()

    /**
     * 浮窗
     */
    fun jumpFloatMini(callback: (VasterBannerData) -> Unit) {
        // viewModelScope runs on the main dispatcher, so .value can be set directly. The banner
        // and its tracker are stored before callback runs, so observers and the callback see the
        // same data.
        viewModelScope.launch {
            val bannerData = BannerRepository().getVasterFloatZbBanner()
            floatBannerLiveData.value = bannerData
            bannerTrackerLiveData.value = ExposureTracker(bannerData)
            callback.invoke(bannerData)
        }
    }

    /**
     * 小窗
     */
    fun jumpMini(callback: (VasterBannerData) -> Unit){
        // While the repository reports a request in flight, no fetch starts and callback gets an
        // empty VasterBannerData at once, so callers must handle empty data.
        if (!BannerRepository.isRequesting()) {
            viewModelScope.launch {
                val bannerData = BannerRepository().getVasterZbBanner()
                callback.invoke(bannerData)
            }
        } else {
            callback.invoke(VasterBannerData())
        }
    }

    fun fetchLiveUsQuestionStock(info: LiveRoomInfo?) {
        request ({
            // A null info falls back to an empty room number.
            liveQuestionStock.postValue(newLiveRepository.fetchLiveUsQuestionStock(info?.roomNo ?: ""))
        })
    }

    fun fetchUsQuestionQueryStock(messageNo: Long, parentMessageNo: Long) {
        request ({
            questionStockInfo.postValue(newLiveRepository.fetchUsQuestionQueryStock(messageNo, parentMessageNo))
        })
    }

    fun getLikeResult(): LiveData<Resource<String>> {
        return likeResult
    }

    fun getTeacherList(roomNo: String) {
        teacherListTrigger.postValue(roomNo)
    }

    fun getTemplateList(planType: Long) {
        templateTrigger.postValue(planType)
    }

    fun getConfigDetail(roomNo: String) {
        request ({
            configInfo.postValue(newLiveRepository.getConfigDetail(roomNo))
        })
    }

    /**
     * As with messageList, each new roomNo replaces the previous fetch. templateLiveData and
     * likeResult follow the same pattern and likewise depend on being declared after their
     * triggers.
     */
    val teacherListLiveData: LiveData<Resource<List<Teacher>>> = Transformations.switchMap(teacherListTrigger) { roomNo ->
        LiveRoomViewModel().fetchTeachers(roomNo)
    }

    val templateLiveData: LiveData<Resource<List<Template>>> = Transformations.switchMap(templateTrigger) { planType ->
        LanraLiaRepository().getTemplates(planType)
    }

    /**
     * Sends the thumb_up action with the token current when the trigger fires. Null real room and
     * period numbers become empty strings here.
     */
    private val likeResult: LiveData<Resource<String>> = Transformations.switchMap(likeTrigger) { messageRequest ->
        LiveRoomViewModel().updateRoomState(AppInfo.roomToken, messageRequest.roomNo,
                messageRequest.periodNo.orEmpty(), messageRequest.realRoomNo.orEmpty(),
                messageRequest.realPeriodNo.orEmpty(), "thumb_up")
    }

    fun getConfigInfo(): MutableLiveData<Resource<LiveConfigInfo>> {
        return configInfo
    }

    fun triggerLike(liveRoomInfo: LiveRoomInfo) {
        // Null roomNo and periodNo become empty strings here. The real numbers pass through
        // unchanged and are emptied later in likeResult.
        likeTrigger.postValue(MessageRequest(roomNo = liveRoomInfo.roomNo ?: "", periodNo = liveRoomInfo.periodNo ?: "",
                realPeriodNo = liveRoomInfo.realPeriodNo, realRoomNo = liveRoomInfo.realRoomNo))
    }

    fun reportAction(roomNo: String, periodNo: String, action: String, realRoomNo: String, realPeriodNo: String) {
        // Calls updateRoomState with the given action and hands no result back to the caller.
        LiveRoomViewModel().updateRoomState(AppInfo.roomToken, roomNo, periodNo, realRoomNo, realPeriodNo, action)
    }

    fun sendMessage(roomNo: String, periodNo: String, message: String, liveRoomInfo: LiveRoomInfo?, source: String?) {
        // The local copy carries the current user's nickname and head image (empty when null), so
        // it can be shown as soon as the server answers 200.
        val comment = LiveMessage()
        val user = AppInfo.user
        comment.message = message
        comment.nickName = user.nickname ?: ""
        comment.photoUrl = user.headImage ?: ""

        val data = LiveRoomViewModel().sendMessage(AppInfo.roomToken, roomNo, periodNo, message)
        // owner must be non-null when this runs, or the !! throws.
        data.observe(owner!!) {
            // -5 is tested before the general negative branch because it is also below zero. For
            // example, -5 shows the rate-limit toast, -1 shows the server text or the fallback,
            // 200 posts the local copy, and any other positive code does nothing.
            if (it.code == -5) {
                trackSendOut(liveRoomInfo, source, "shibai")
                ToastUtil.showToast("您发言太频繁了，休息一下吧～")
            } else if (it.code == 200) {
                // Only on 200 is the local copy posted; setValue is used because observe callbacks
                // run on the main thread.
                trackSendOut(liveRoomInfo, source, "chenggong")
                (chatMessage as MutableLiveData).value = comment
            } else if (it.code < 0) {
                trackSendOut(liveRoomInfo, source, "shibai")
                // Falls back to a fixed network-failure text when the server message is null or
                // empty.
                var msg = it.message
                if (msg.isNullOrEmpty()) {
                    msg = "发送失败，网络异常"
                }
                ToastUtil.showToast(msg)
            }
        }
    }

    fun getChatMessage(): MutableLiveData<LiveMessage> {
        return chatMessage
    }

    private fun subscribeMessages(info: LiveRoomInfo) {
        messageDisposable?.unsubscribe()
        // Null room or period numbers subscribe with empty strings.
        messageDisposable = subscribeLiveMessages(info.roomNo
                ?: "", info.periodNo ?: "", object : (String, Any?) -> Unit {
            override fun invoke(key: String, orginMessage: Any?) {
                // Message and period-dynamic payloads pass only if filterMessage, isEnterMessage
                // or isThumbMessage holds. Anything else, and any payload that is not a
                // LiveMessage, is dropped.
                if (key == RoomKeys.message || key == RoomKeys.roomPeriodDynamic) {
                    if (orginMessage is LiveMessage) {
                        // A successful sendMessage already posted the local copy, so skipping the
                        // user's own echo keeps it from showing twice.
                        if (orginMessage.createUser == AppInfo.user.username) {
                            //自己发出的消息不接收
                            return
                        }
                        if (orginMessage.filterMessage() || orginMessage.isEnterMessage() || orginMessage.isThumbMessage()) {
                            chatMessage.postValue(orginMessage)
                        }
                    }
                } else if (key == RoomKeys.delInteract) {
                    // delInteract messages from other users skip the chat filters and go straight
                    // to interactionMessage.
                    if (orginMessage is LiveMessage) {
                        if (orginMessage.createUser == AppInfo.user.username) {
                            //自己发出的消息不接收
                            return
                        }
                        interactionMessage.postValue(orginMessage)
                    }
                }
            }
        })
    }

    fun getInteractionEnabled(): MutableLiveData<Boolean> {
        return interactionEnabled
    }

    fun getInteractionMessage(): MutableLiveData<LiveMessage> {
        return interactionMessage
    }

    fun getTickLiveData(): MutableLiveData<Long> {
        return tickLiveData
    }

    fun subscribeInteraction(roomNo: String) {
        interactionDisposable?.unsubscribe()
        // This topic carries no room filter of its own, so events are matched against the roomNo
        // captured here. A liveInteraction of 1 posts true, and any other value posts false.
        interactionDisposable = subscribeHomeLiveState(object : (String, Any?) -> Unit {
            override fun invoke(key: String, orginMessage: Any?) {
                if (key == RoomKeys.liveInteractionState) {
                    if (orginMessage is HomeInteractionState) {
                        if (roomNo == orginMessage.roomNo) {
                            interactionEnabled.postValue(orginMessage.liveInteraction == 1)
                        }
                    }
                }
            }
        })
    }

    fun updateToken(context: Context, isDigitalPeriod: Boolean) {
        // Picks one of two remote-config values by isDigitalPeriod and posts it, so observers see
        // whichever call came last.
        imToken.postValue(if (isDigitalPeriod) RemoteConfig.getDigitalAnnouncement(context) else RemoteConfig.getUnDigitalAnnouncement(context))
    }

    override fun onDestroy() {
        // Releases both subscriptions after the base cleanup; a subscription that was never opened
        // is null and skipped.
        super.onDestroy()
        messageDisposable?.unsubscribe()
        interactionDisposable?.unsubscribe()
    }

    fun reportEnterRoom(liveRoomInfo: LiveRoomInfo) {
        // Users who are not logged in are not reported. Null fields in the room info become empty
        // strings before the enter action is sent.
        if (!AppInfo.isLoggedIn()) {
            return
        }
        reportAction(liveRoomInfo.roomNo ?: "", liveRoomInfo.periodNo
                ?: "", "enter", liveRoomInfo.realRoomNo ?: "", liveRoomInfo.realPeriodNo
                ?: "")
    }
}
