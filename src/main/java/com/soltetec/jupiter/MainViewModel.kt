/*
 * Holds the main screen's LiveData and starts its network calls for the popup ad banner, invite
 * binding, authority info, questions and recommended push items. Most fetches run inside request
 * and publish with postValue. requestAdImage sets bannerData.value directly and saves the banner
 * under splashKey. Binding is reactive: writing bindTrigger makes switchMap call bindInvite, and
 * bindResult follows the newest trigger. The optional block callbacks run only when no usable
 * result comes back.
 */
package com.soltetec.jupiter

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.ads.legacy.AdPosition
import app.ads.legacy.AdType
import app.ads.legacy.BannerRepository
import app.base.onCallbackV2
import app.common.RemoteConfig
import app.home.repository.HomeRepository
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.banner.data.BindInviteBody
import com.soltetec.base.banner.data.InvitationInfo
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.jupiter.module.home.data.DcltAuthorityInfo
import com.soltetec.user.data.RecommendPush
import com.sina.ggt.httpprovider.data.QuestionDataInfo
import message2.MessageSettingRepository

class MainViewModel : LifecycleViewModel() {
    /**
     * Created lazily. One BannerRepository serves banners, invite binding and questions.
     */
    private val repository : BannerRepository by lazy { BannerRepository() }
    private val authorityRepository : HomeRepository by lazy { HomeRepository() }
    private val pushService : MessageSettingRepository by lazy { MessageSettingRepository() }

    val bannerData = MutableLiveData<VasterBannerData>()
    val bindTrigger = MutableLiveData<BindInviteBody>()

    val authorityData = MutableLiveData<com.soltetec.base.framework.Resource<DcltAuthorityInfo>>()
    val recommendPushData = MutableLiveData<RecommendPush>()

    val questionData = MutableLiveData<com.soltetec.base.framework.Resource<List<QuestionDataInfo>>>()

    /**
     * switchMap drops the source of an earlier trigger when a new BindInviteBody arrives, so
     * observers see only the latest bind result. The mapping runs only while bindResult has an
     * active observer.
     */
    val bindResult: LiveData<com.soltetec.base.framework.Resource<String>> = Transformations.switchMap(bindTrigger) {
        repository.bindInvite(it)
    }

    fun requestBindInvite(
        invitationString: InvitationInfo,
        username: String,
        event: String,
        userId: Long
    ) {
        // Uses value, so this must be called on the main thread. The constructor takes userId
        // before username, which differs from the parameter order.
        bindTrigger.value = BindInviteBody(
            invitationString,
            userId,
            username,
            event
        )
    }

    fun fetchDcltAuthorityData(){
        request {
            // The Resource from the repository is posted whole, whatever state it carries.
            authorityData.postValue(authorityRepository.fetchDcltAuthority())
        }
    }

    fun fetchQuestionData() {
        request {
            questionData.postValue(repository.getQuestionData())
        }

    }

    fun fetchRecommendPushItems(block: (() -> Unit)? = null) {
        request {
            // On success the items are posted. The message and error outcomes both invoke block,
            // and success never does.
            pushService.getRecommendPushItems().onCallbackV2 {
                setValueSuccessCallback {
                    recommendPushData.postValue(it)
                }
                setMessageCallback {
                    block?.invoke()
                }
                setErrorCallback {
                    block?.invoke()
                }
            }

        }
    }

    fun initSdk(context: Context) {
        // This only clears RemoteConfig for the given context. No other setup happens here.
        RemoteConfig.clearConfig(context)
    }


    fun requestAdImage(block: (() -> Unit)? = null) {
        request {
            val type = AdType.POPUP_TYPE.type
            val position = AdPosition.APP_POPUP.position
            val vasterBannerData = repository.getSplashBannerData(type, position)
            vasterBannerData.onCallbackV2 {
                setValueSuccessCallback {
                    // A banner qualifies when it has a non-empty imageUrl or isWeb is true. For
                    // example, an empty imageUrl with isWeb true is still shown and saved, while
                    // an empty imageUrl with isWeb null falls through to block.
                    if (!TextUtils.isEmpty(vasterBannerData.data?.imageUrl) || vasterBannerData.data?.isWeb == true) {
                        // Unlike the other fetches, this assigns value rather than calling
                        // postValue.
                        bannerData.value = vasterBannerData.data
                        repository.saveVasterBanner(
                            BannerRepository.splashKey,
                            vasterBannerData.data
                        )
                    } else {
                        block?.invoke()
                    }
                }
                setMessageCallback {
                    block?.invoke()
                }
                // On error, bannerData becomes null and null is saved under splashKey. block is
                // not invoked on this path.
                setErrorCallback {
                    bannerData.value = null
                    repository.saveVasterBanner(
                        BannerRepository.splashKey,
                        null
                    )
                }
            }
        }
    }


    fun subscribeMessageItems(
        bigMessageCodes: List<String>?,
        smallMessageCodes: List<String>?
    ) {
        request {
            // Either code list may be null. Both are passed through unchanged.
            pushService.subscribeMessageItems(bigMessageCodes, smallMessageCodes)
        }
    }

}
