/*
 * Exposes sharing entry points to other modules through a route-registered service. Each entry
 * either opens a share dialog, or renders content into a view, captures it as a bitmap, saves it
 * to an image file, and hands a Share carrying that path to a dialog or a platform helper. Most
 * entries run through runWhenActive, so storage permissions are requested before the image file is
 * written. When a paramMap is given, shareToPlatform and shareFromView first write a share_type
 * entry into the caller's map and report it with shareSuccessTrack, and only then start the share.
 */
package com.soltetec.user.provider

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.soltetec.base.routerservice.ShareRouterService
import com.soltetec.base.webview.data.Share
import com.soltetec.user.data.track.shareSuccessTrack
import com.soltetec.user.ui.share.CommentShareFragment
import com.soltetec.user.ui.share.ShareFragment
import com.soltetec.user.ui.share.SharePreviewImageDialog
import com.soltetec.user.utils.ViewImageUtils
import app.common2.PermissionHelper
import app.realtime.share.createShareView
import app.share3.ShareHelper
import app.share3.captureView
import app.quote.util.BitmapShare
import share.ArticleShareBean

@Route(path = "/userComponent/service/shareService")
class ShareRouterServiceImpl : ShareRouterService {

    /**
     * Created on first use; every callback posted through it runs on the main looper.
     */
    private val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Used both for the permission fallback and in share(activity, share); on that path a refused
     * permission adds up to 200 + 200 = 400 ms before the dialog opens.
     */
    private val delayMillis = 200L

    override fun shareNewsFlash(
        activity: FragmentActivity,
        content: String?,
        time: Long?,
        positionParamMap: MutableMap<String, Any>?
    ) {
        // The image is built inside the permission callback because the captured bitmap is saved
        // to a file whose path becomes imagePath.
        runWhenActive(activity) {
            // Title and text are left empty, so the share is image-only, with shareMiniProgram off
            // and shareToFriendType set to 1.
            val share = Share("", "").let {
                val view = createShareView(activity.baseContext, content, time)
                val viewBitmap = BitmapShare.captureView(captureView(view, activity))
                it.imagePath = ViewImageUtils.saveViewImage(viewBitmap)
                it.shareMiniProgram = false
                it.shareToFriendType = 1
                it
            }
            // Unlike showArticleMore, no ArticleShareBean is passed; positionParamMap goes to the
            // dialog as given.
            CommentShareFragment().showWithParams(
                activity.supportFragmentManager,
                share,
                null,
                positionParamMap
            )
        }
    }

    /**
     * Runs [listener] once storage permissions were requested; if they are not both granted yet,
     * it still runs after a short delay.
     */
    private fun runWhenActive(activity: FragmentActivity?, listener: () -> Unit) {
        // A null or finishing activity makes the whole call a no-op: no permission prompt appears
        // and listener never runs.
        if (activity != null && !activity.isFinishing) {
            PermissionHelper.requestStoragePermissions(activity) {
                // The immediate path needs both read and write; if either is missing, listener
                // still runs, 200 ms later on the main looper.
                if (PermissionHelper.hasWriteStoragePermission(activity) && PermissionHelper.hasReadStoragePermission(activity)) {
                    listener.invoke()
                } else {
                    mainHandler.postDelayed({
                        listener.invoke()
                    }, delayMillis)
                }
            }
        }
    }

    override fun showArticleMore(
        activity: FragmentActivity,
        share: Share?,
        articleShare: ArticleShareBean?,
        positionParamMap: MutableMap<String, Any>?,
        commentIdParamMap: MutableMap<String, Any>?
    ) {
        // Unlike the other entries, there is no permission step and no image capture here; share
        // and articleShare may both be null and are passed on as given.
        CommentShareFragment().showWithParams(
            activity.supportFragmentManager, share, articleShare, positionParamMap,
            commentIdParamMap
        )
    }

    override fun shareToPlatform(
        activity: FragmentActivity?,
        share: Share,
        type: Int,
        paramMap: MutableMap<String, Any>?
    ) {
        // Besides returning early, this check lets the lambda use activity.baseContext without a
        // null check.
        if (activity == null) return

        runWhenActive(activity) {
            paramMap?.let {
                // Type codes map to tracking labels: 0 to wechat_friends, 1 to
                // wechat_friends_circle, 2 to sina_weibo. Any other code leaves share_type
                // untouched, but shareSuccessTrack still runs. The map belongs to the caller and
                // is changed in place.
                when (type) {
                    1 -> {
                        it["share_type"] = "wechat_friends_circle"
                    }
                    0 -> {
                        it["share_type"] = "wechat_friends"
                    }
                    2 -> {
                        it["share_type"] = "sina_weibo"
                    }
                }
                shareSuccessTrack(it)
            }
            // The same type code then selects the target platform in ShareHelper.
            ShareHelper().shareByPlatform(type, share, activity.baseContext)
        }
    }

    override fun shareNewsFlashToChannel(
        activity: FragmentActivity?,
        content: String?,
        time: Long?,
        platformShareType: Int,
        paramMap: MutableMap<String, Any>?
    ) {
        // The view is created before any permission step; shareFromView then does the capture,
        // tracking and share. A null activity skips all of it.
        activity?.let {
            val shareView = createShareView(it.baseContext, content, time)
            shareFromView(it, shareView, platformShareType, paramMap)
        }
    }

    override fun showShareDialog(
        activity: FragmentActivity,
        share: Share,
        paramMap: MutableMap<String, Any>?
    ) {
        runWhenActive(activity) {
            ShareFragment.showDialogWithTrackMap(activity.supportFragmentManager, share, paramMap)
        }
    }

    override fun shareFromView(
        activity: FragmentActivity?,
        view: View,
        platformShareType: Int,
        paramMap: MutableMap<String, Any>?
    ) {
        if (activity == null) return
        runWhenActive(activity) {
            val share = Share("", "").apply {
                // The view is captured when the callback runs, which can be up to 200 ms after the
                // call, so the image reflects the view at that moment.
                imagePath = ViewImageUtils.saveViewImage(BitmapShare.captureView(captureView(view, activity)))
                shareMiniProgram = false
                shareToFriendType = 1
            }
            paramMap?.let {
                when (platformShareType) {
                    1 -> {
                        it["share_type"] = "wechat_friends_circle"
                    }
                    0 -> {
                        it["share_type"] = "wechat_friends"
                    }
                    2 -> {
                        it["share_type"] = "sina_weibo"
                    }
                }
                shareSuccessTrack(it)
            }
            // Unlike shareToPlatform, the image goes through shareWithQrCode with the platform
            // code and a null third argument.
            ShareHelper().shareWithQrCode(share, activity.baseContext, null, platformShareType)
        }
    }

    /**
     * The router calls this on setup; nothing is prepared here, and the lazy handler is the only
     * state.
     */
    override fun init(context: Context?) {
    }

    override fun share(activity: FragmentActivity, share: Share) {
        runWhenActive(activity) {
            // This post comes after the permission step, so the dialog opens 200 ms after the
            // callback, or 400 ms when a permission was refused.
            mainHandler.postDelayed({
                ShareFragment.showShareDialog(activity.supportFragmentManager, share)
            }, delayMillis)
        }
    }

    override fun share(
        fragment: Fragment,
        content: String?,
        time: Long?,
        paramMap: MutableMap<String, Any>?
    ) {
        // fragment.activity is null for a detached fragment, and then nothing runs. Inside the
        // callback, requireContext and requireActivity throw if the fragment has been detached in
        // the meantime.
        runWhenActive(fragment.activity) {
            val share = Share("", "")
            val shareView = createShareView(fragment.requireContext(), content, time)
            val bitmap = BitmapShare.captureView(captureView(shareView, fragment.requireActivity()))
            share.imagePath = ViewImageUtils.saveViewImage(bitmap)
            share.shareMiniProgram = false
            share.shareToFriendType = 1
            // This entry only previews: nothing is sent to a platform. The dialog goes into the
            // fragment's child manager, so it is removed along with the fragment.
            val dialog = SharePreviewImageDialog()
            // The dialog shows the laid-out share view, and the share keeps the saved file path of its
            // bitmap.
            dialog.showPreview(fragment.childFragmentManager, share, shareView, null)
        }
    }
}
