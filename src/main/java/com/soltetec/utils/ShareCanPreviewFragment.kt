/*
 * A bottom dialog previews a share image and offers sharing to WeChat friends or Moments, saving
 * the picture, or cancelling. showShareDialog creates a new instance with the Share in its
 * arguments and shows it. It then refills the companion-level shareParams from the caller's map
 * and tracks the click. The instance reads the Share in onViewCreated and loads the preview in
 * onStart. Each share button throttles clicks, checks that WeChat is installed and requests
 * storage permission before handing off to ShareUtils. shareListener, or the save callback, then
 * reports success tagged with shareChannel.
 */
package com.soltetec.utils

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import cn.sharesdk.framework.Platform
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.soltetec.base.dialog.BaseBottomDialogFragment
import com.soltetec.base.webview.data.Share
import com.soltetec.newstar.databinding.FragmentPreviewShareBinding
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.glide.GlideHelper
import app.common2.PermissionHelper
import app.quote.util.BitmapShare
import app.support.numbers.isLandscape
import screen.isLandscape
import app.support.numbers.isPortrait
import screen.isPortrait
import app.sensors.track
import app.share.ShareActionAdapter
import app.share.ShareUtils
import stock.format.ClickThrottle
import app.common.ToastUtil
import java.util.LinkedHashMap

/**
 * @Description :分享中添加可以预览界面
 **/
class ShareCanPreviewFragment : BaseBottomDialogFragment() {

    /**
     * Read from the arguments in onViewCreated. It stays null if no Share was passed, and then the
     * share buttons do nothing.
     */
    private var share: Share? = null

    /**
     * Set in onCreateView and null before it, hence the safe calls throughout.
     */
    private var binding: FragmentPreviewShareBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Fullscreen only in landscape. The flag is added, so flags already set on the window stay.
        if (activity != null && dialog != null && dialog?.window != null && activity != null && isLandscape(activity!!)) {
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        // attachToRoot is false because the returned view is attached by the fragment framework.
        binding = FragmentPreviewShareBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Runs after onViewCreated, so share is already read. Skipping both Glide caches makes a
        // new image written to the same path show up instead of a cached copy.
        if (binding?.sharePreviewLayout != null && !share?.imagePath.isNullOrEmpty())
            GlideHelper.with(requireContext())
                .load(share?.imagePath)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding?.sharePreviewImage!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        share = arguments?.getParcelable(ARG_SHARE)
        bindClickListeners()
    }

    /**
     * Portrait docks the panel at the bottom. Landscape, or no activity, docks it at the end edge.
     */
    override fun showGravity(): Int {
        if (activity != null && isPortrait(activity!!)) {
            return Gravity.BOTTOM
        }
        return Gravity.END
    }

    /**
     * 设置点击事件
     */
    private fun bindClickListeners() {
        binding?.wechatLayout?.setOnClickListener fl@{
            if (context == null || share?.imagePath == null) {
                return@fl
            }
            // Clicks within 1500 ms of a previous fast click are dropped, which keeps double taps
            // from starting two shares.
            if (ClickThrottle.isFastClickWithin(1500)) {
                return@fl
            }
            // The channel is set before the asynchronous permission request, so a later success
            // callback reports this channel.
            shareChannel = WE_CHAT_FRIENDS
            val wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            if (!wxApi.isWXAppInstalled) {
                ToastUtil.showToast("请先安装微信再分享")
                return@fl
            }
            // The share only starts once the permission callback runs.
            PermissionHelper.requestStoragePermissions(activity) { shareWechatFriends() }
        }

        binding?.circleLayout?.setOnClickListener fl@{
            if (context == null || share?.imagePath == null) {
                return@fl
            }
            if (ClickThrottle.isFastClickWithin(1500)) {
                return@fl
            }
            shareChannel = WE_CHAT_FRIENDS_CIRCLE
            val wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            if (!wxApi.isWXAppInstalled) {
                ToastUtil.showToast("请先安装微信再分享")
                return@fl
            }
            PermissionHelper.requestStoragePermissions(activity) { shareWechatMoments() }
        }

        binding?.saveLayout?.setOnClickListener fl@{
            if (ClickThrottle.isFastClickWithin(1500)) {
                return@fl
            }
            // Unlike the WeChat buttons, saving sets its channel inside the permission callback
            // and checks the image path there.
            PermissionHelper.requestStoragePermissions(activity) {
                shareChannel = SAVE_PICTURE
                if (share?.imagePath != null) {
                    // A null or empty result counts as failure, and the dialog stays open so the
                    // user can retry. Only success reports and dismisses.
                    BitmapShare.decodeAndMerge(activity, share?.imagePath!!) { result ->
                        if (result == null || result.isEmpty()) {
                            ToastUtil.showToast("保存失败，请重试")
                            return@decodeAndMerge
                        }
                        ToastUtil.showToast("图片已保存")
                        reportShareSuccess(shareChannel, shareParams)
                        dismiss()
                    }
                }
            }
        }

        binding?.cancelText?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * 分享到微信好友
     */
    private fun shareWechatFriends() {
        if (!TextUtils.isEmpty(share?.imagePath)) {
            ShareUtils.shareWithImage(
                Wechat.NAME, activity, share?.imagePath, shareListener
            )
        }
        // Dismisses right after handing off. The outcome arrives later through shareListener,
        // which outlives the dialog's view.
        dismiss()
    }

    /**
     * 分享到朋友圈
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun shareWechatMoments() {
        if (!TextUtils.isEmpty(share?.imagePath)) {
            ShareUtils.shareWithImage(
                WechatMoments.NAME, activity, share?.imagePath, shareListener
            )
        } else {
            // Reached when imagePath is an empty string, since the click handler rejects only
            // null. It shares a link-style message instead.
            ShareUtils.shareWithContent(
                WechatMoments.NAME,
                activity,
                share?.title,
                share?.content,
                share?.imageUrl,
                share?.url,
                shareListener
            )
        }
        dismiss()
    }

    /**
     * 分享监听回调
     */
    private val shareListener: ShareActionAdapter = object : ShareActionAdapter() {
        override fun onCancel(platform: Platform, action: Int) {
            super.onCancel(platform, action)
        }

        override fun onComplete(platform: Platform, action: Int, res: HashMap<String, Any>) {
            ToastUtil.showToast("分享成功")
            reportShareSuccess(shareChannel, shareParams)
        }

        override fun onError(platform: Platform, action: Int, t: Throwable) {
            super.onError(platform, action, t)
        }
    }

    /**
     * 上报分享成功事件
     */
    private fun reportShareSuccess(shareType: String, shareParams: MutableMap<String, String>?) {
        shareParams?.put("share_type", shareType)
        track("share_success_new", shareParams)
    }

    /**
     * Overwritten by whichever button was tapped. This default is used only if a callback fires
     * before any tap.
     */
    private var shareChannel: String = WE_CHAT_FRIENDS_CIRCLE

    private fun trackClickShare() {
        track("click_share_new", shareParams)
    }

    /**
     * Builds and shows a fresh instance; this receiver's own fields are not used, only the
     * companion map. A null manager or share returns without showing or tracking.
     */
    fun showShareDialog(
        fragmentManager: FragmentManager?, share: Share?, sourceMap: Map<String, String>
    ) {
        if (fragmentManager == null || share == null) return
        val shareDialogFragmentNew = ShareCanPreviewFragment()
        val args = Bundle()
        args.putParcelable(ARG_SHARE, share)
        shareDialogFragmentNew.arguments = args
        shareDialogFragmentNew.show(
            fragmentManager, ShareCanPreviewFragment::class.java.simpleName
        )
        // Filled after show is called. The show transaction commits asynchronously, so the map is
        // ready before the new dialog's buttons can report.
        shareParams?.clear()
        shareParams?.putAll(sourceMap)
        trackClickShare()
    }

    companion object {
        private const val ARG_SHARE = "share"
        private const val WE_CHAT_FRIENDS = "wechat_friends"
        private const val WE_CHAT_FRIENDS_CIRCLE = "wechat_friends_circle"
        private const val SAVE_PICTURE = "save_picture"
        /**
         * One map shared by every instance for the life of the process. A second dialog's
         * showShareDialog replaces the first one's source values.
         */
        private var shareParams: MutableMap<String, String>? = LinkedHashMap()
    }

}
