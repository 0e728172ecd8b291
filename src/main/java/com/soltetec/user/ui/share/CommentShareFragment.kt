/*
 * Shows a three-column bottom-sheet dialog of share channels and article actions, configured
 * through showWithParams, which stores the share payload, article parameters and tracking maps
 * before showing the dialog. The grid's item keys send clicks to a storage-permission request for
 * each share channel, to the text-size or report dialogs, or to the collect toggle. Each
 * permission result either shares or shows a denial toast, and then dismisses the dialog.
 * Collecting goes through a login check and a main-thread coroutine request to the repository; a
 * success flips the local collected flag, updates the adapter, shows a toast and posts a
 * FlagEvent.
 */
package com.soltetec.user.ui.share

import android.app.Instrumentation
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import app.base.onCallback
import app.login.LoginCallback
import app.login.LoginHelper
import app.news2.RouterServices
import app.share3.ShareHelper
import app.support.numbers.setClickListener
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.dialog.BaseBottomDialogFragment
import com.soltetec.base.textsize.TextSizeDialog
import binding.FragmentViewBindingDelegate
import com.soltetec.base.webview.data.Share
import com.soltetec.user.R
import com.soltetec.user.data.ShareCollectBody
import com.soltetec.user.data.track.clickShareTrack
import com.soltetec.user.data.track.shareSuccessTrack
import com.soltetec.user.databinding.FragmentCommonShareBinding
import com.soltetec.user.ui.share.adapter.CommentShareAdapter
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import app.event.FlagEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import message2.MessageSettingRepository
import org.greenrobot.eventbus.EventBus
import share.ArticleShareBean
import util.ToastUtils

@NBSInstrumented
class CommentShareFragment : BaseBottomDialogFragment() {
    /**
     * This is the same map instance the caller passed to showWithParams, so the share_type key
     * written by the share methods is also visible to the caller.
     */
    private var trackParams: MutableMap<String, Any>? = null
    private var collectParams: MutableMap<String, Any>? = null
    private var share: Share? = null
    private var shareListener: ShareFragment.ShareListener? = null
    private var contentId: String? = null
    /**
     * Starts from shareParams.isCollect and is flipped only by applyCollectResult; true means the
     * next toggle sends a cancel request.
     */
    private var collected = false
    /**
     * True only for the article types article_detail, hot_topic and tsyb_detail; it is passed to
     * the adapter when the grid is built.
     */
    private var supportedDetail = false
    private var shareParams: ArticleShareBean? = null

    private val mViewBinding: FragmentCommonShareBinding by FragmentViewBindingDelegate(
        FragmentCommonShareBinding::class.java,
        this
    )

    private val shareHelper: ShareHelper by lazy { ShareHelper() }
    private val repository: MessageSettingRepository by lazy { MessageSettingRepository() }
    /**
     * Holds the latest collect request so that onDismiss can cancel a request still pending when
     * the dialog goes away.
     */
    private var collectJob: Job? = null

    /**
     * The launchers are registered as field initializers because AndroidX requires
     * registerForActivityResult to run before the fragment is created. Each one dismisses the
     * dialog whether or not the permission was granted.
     */
    private val weChatLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                shareToWeChat()
            } else {
                showStoragePermissionDenied()
            }
            dismiss()
        }

    private val friendCircleLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                shareToFriendCircle()
            } else {
                showStoragePermissionDenied()
            }
            dismiss()
        }

    private val weiboLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                shareToWeibo()
            } else {
                showStoragePermissionDenied()
            }
            dismiss()
        }

    private val adapter: CommentShareAdapter by lazy {
        CommentShareAdapter().apply {
            // Dispatches on the string key stored at the clicked position; a key not listed here
            // does nothing.
            setOnItemClickListener { _, _, position ->
                when (data[position]) {
                    "titleWeChat" -> {
                        // The dialog stays open until the permission result, whose callback
                        // shares and then dismisses it.
                        weChatLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }

                    "titleWeChatFriend" -> {
                        // Follows the same flow as the WeChat entry, but the permission result
                        // shares to the friend circle.
                        friendCircleLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }

                    "titleSina" -> {
                        weiboLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }

                    "titleTextSize" -> {
                        openTextSizeDialog()
                    }

                    "titleCollect" -> toggleCollect()

                    "titleReport" -> openReportDialog()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The view returned by super is discarded, and this fragment's own layout is inflated
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_common_share, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        collectJob?.cancel()
    }


    private fun toggleCollect() {
        // The value passed on is the state before the request: true asks the repository to cancel,
        // false asks it to add.
        val currentCollected = collected
        if (currentCollected) {
            requestCollect(currentCollected)
            return
        }

        // Only adding a collection requires login; cancelling goes straight to requestCollect
        // above.
        LoginHelper.loginForResult(
            requireActivity(),
            "other",
            object : LoginCallback() {
                override fun onSuccess(activityResult: Instrumentation.ActivityResult) {
                    // Reads the field again when login succeeds rather than reusing
                    // currentCollected; both are false on this path unless the state changed in
                    // between.
                    requestCollect(collected)
                }

                override fun onFailed() {
                    // no-op
                }
            }
        )
    }

    private fun openReportDialog() {
        dismiss()
        // Nothing is shown if liveService is null; the dialog has already been dismissed either
        // way.
        RouterServices.liveService?.showLiveFragment(parentFragmentManager, 3)
    }

    private fun openTextSizeDialog() {
        dismiss()
        val textSizeDialog = TextSizeDialog()
        textSizeDialog.showTextSizeDialog(requireActivity())
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cancelOnTouchOutside()

        val binding = mViewBinding
        binding.rvShareContent.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvShareContent.adapter = adapter
        // Depends on collected and supportedDetail having been set by showWithParams before show,
        // because the grid is built once here from those values.
        adapter.rebuildItems(collected, supportedDetail)
        binding.sharePreview.setClickListener {
            dismiss()
        }
        binding.tvCancel.setClickListener {
            dismiss()
        }
    }

    /**
     * A null shareParams gives false.
     */
    private fun isSupportedDetail(): Boolean =
        when {
            shareParams?.articleType == "article_detail" || shareParams?.articleType == "hot_topic" || shareParams?.articleType == "tsyb_detail" -> true
            else -> false
        }

    /**
     * For example, a hot_topic with topicId t1 gives ShareCollectBody("t1", 0). Any other type,
     * including a null shareParams, gives the newsId (or an empty string) with 3.
     */
    private fun createCollectBody(): ShareCollectBody {
        val isHotTopic = "hot_topic" == shareParams?.articleType
        return if (isHotTopic) ShareCollectBody(shareParams?.topicId ?: "", 0)
        else {
            ShareCollectBody(shareParams?.newsId ?: "", 3)
        }
    }

    private fun requestCollect(collected: Boolean) {
        // contentId is empty when shareParams had no newsId, and in that case neither tracking nor
        // the request happens.
        if (TextUtils.isEmpty(contentId)) {
            return
        }

        val properties = collectParams
        properties?.let {
            val event = if (collected) "cancel_collection" else "add_collection"
            SensorsBaseEvent.onEvent(event, it)
        }

        // Runs on the main dispatcher so that the callbacks can update the adapter and show toasts
        // directly.
        collectJob = CoroutineScope(Dispatchers.Main).launch {
            val resource = repository.requestCollect(collected, createCollectBody())
            val errorCode = resource.code
            val errorMessage = resource.message
            resource.onCallback {
                setSuccessCallback {
                    applyCollectResult(collected)
                    dismiss()
                }
                setErrorCallback {
                    // When cancelling, any error shows the cancel-failed toast. When adding, error
                    // code 10006 with a non-empty message is handled like a success:
                    // applyCollectResult(false) sets collected to true. Every error path then
                    // dismisses the dialog.
                    when {
                        collected -> {
                            ToastUtils.showToast(requireContext(), "取消失败，请稍候重试")
                        }

                        errorCode == 10006 -> {
                            if (errorMessage.isNullOrEmpty()) {
                                ToastUtils.showToast(requireContext(), "收藏失败，请稍候重试")
                            } else {
                                applyCollectResult(collected)
                            }
                        }

                        else -> {
                            ToastUtils.showToast(requireContext(), "收藏失败，请稍候重试")
                        }
                    }
                    dismiss()
                }
            }
        }
    }

    private fun applyCollectResult(collected: Boolean) {
        // The argument is the state before the request, so it is inverted here; for example,
        // passing false leaves collected true, and the adapter and toast show the collected state.
        this.collected = !collected
        adapter.setCollected(this.collected)
        ToastUtils.showToast(
            requireContext(),
            if (this.collected) "已收藏，请到我的-我的收藏查看" else "已取消收藏"
        )
        // Subscribers receive the new state, not the state before the request.
        EventBus.getDefault().post(FlagEvent(this.collected))
    }

    private fun showStoragePermissionDenied() {
        ToastUtils.showToast(requireContext(), "请在设置中允许存储权限后再分享")
    }


    private fun shareToWeibo() {
        // A null share only closes the dialog, with no tracking.
        if (null == share) {
            dismiss()
            return
        }
        // The channel is written before shareSuccessTrack so that the event carries it; if
        // trackParams is null, nothing is written and null is passed to the tracker.
        trackParams?.put("share_type", "sina_weibo")
        shareSuccessTrack(trackParams)
        shareHelper.shareWithQrCode(share!!, requireActivity(), shareListener, 2)
    }

    /**
     * Each share method differs only in its share_type value and in the channel number given to
     * shareWithQrCode: 0 for WeChat, 1 for the friend circle and 2 for Weibo.
     */
    private fun shareToWeChat() {
        if (null == share) {
            dismiss()
            return
        }
        trackParams?.put("share_type", "wechat_friends")
        shareSuccessTrack(trackParams)
        // This rewrites the url on the Share instance the caller passed in, adding pageShare only
        // if the url has none yet.
        if (!TextUtils.isEmpty(share!!.url) && share!!.url.contains("daily") && !share!!.url.contains("pageShare=")) {
            share!!.url =
                Uri.parse(share!!.url).buildUpon().appendQueryParameter("pageShare", "wechat")
                    .build().toString()
        }
        shareHelper.shareWithQrCode(share!!, requireActivity(), shareListener, 0)
    }

    private fun shareToFriendCircle() {
        if (null == share) {
            dismiss()
            return
        }
        trackParams?.put("share_type", "wechat_friends_circle")
        shareSuccessTrack(trackParams)
        // A url that contains daily and has no pageShare= gains pageShare=wechat; a url that
        // already carries pageShare= is left unchanged.
        if (!TextUtils.isEmpty(share!!.url) && share!!.url.contains("daily") && !share!!.url.contains("pageShare=")) {
            share!!.url =
                Uri.parse(share!!.url).buildUpon().appendQueryParameter("pageShare", "wechat")
                    .build().toString()
        }
        shareHelper.shareWithQrCode(share!!, requireActivity(), shareListener, 1)
    }

    /**
     * Callers should use this method instead of plain show, because onViewCreated reads the state
     * set here. clickShareTrack fires on every call, before the dialog appears.
     */
    fun showWithParams(
        manager: FragmentManager,
        share: Share?,
        shareParams: ArticleShareBean?,
        trackParams: MutableMap<String, Any>? = null,
        collectParams: MutableMap<String, Any>? = null,
    ) {
        this.share = share
        this.shareParams = shareParams
        contentId = shareParams?.newsId ?: ""
        collected = shareParams?.isCollect ?: false
        supportedDetail = isSupportedDetail()
        this.collectParams = collectParams
        this.trackParams = trackParams
        clickShareTrack(this.trackParams)
        show(manager, CommentShareFragment::class.java.simpleName)
    }
}
