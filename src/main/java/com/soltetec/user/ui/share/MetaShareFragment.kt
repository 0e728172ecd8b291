/*
 * Shows a bottom-anchored share dialog with WeChat chat, WeChat Moments and Weibo targets, a
 * save-image action and an optional caller-supplied preview view above the buttons.
 * showShareDialog puts the Share and tracking map into the fragment's arguments. onViewCreated
 * wires the buttons through initViews, then reads those arguments into fields and creates a
 * ShareHelper whose start callback dismisses the dialog. For meta shares and for saving, the
 * MetaShareView in the preview container is drawn into a bitmap that is stored as an image; other
 * shares go to ShareHelper unchanged with platform index 0, 1 or 2. Entry and exit are animated:
 * the bar slides and the preview fades.
 */
package com.soltetec.user.ui.share

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.common.ToastUtil
import app.common2.PermissionHelper
import app.common2.WeakRefHandler
import app.quote.util.BitmapShare
import app.share.ShareActionAdapter
import app.share3.ShareHelper
import app.support.numbers.setClickListener
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import cn.sharesdk.framework.Platform
import com.bumptech.glide.Glide
import com.soltetec.base.webview.data.Share
import com.soltetec.user.R
import com.soltetec.user.data.track.clickSharePad
import com.soltetec.user.data.track.shareSuccessTrack
import com.soltetec.user.databinding.MetaFragmentShareBinding
import java.io.Serializable
import binding.FragmentViewBindingDelegate

/**
 * 分享弹窗
 */
class MetaShareFragment : DialogFragment(), ShareHelper.ShareStartListener {

    /**
     * Share-target labels found by id in initViews; each click handler starts a different platform
     * flow.
     */
    private var wechatText: TextView? = null
    private var wechatFriendText: TextView? = null
    private var sinaText: TextView? = null

    /**
     * Set through setPreviewView before the view exists; initViews moves it into previewContainer,
     * and whether it is null decides if that container is shown at all.
     */
    private var previewView: View? = null
    private var previewContainer: RelativeLayout? = null
    /**
     * Holds the buttons; animateIn and animateOut dereference it with !!, so they may only run
     * after initViews has assigned it.
     */
    private var bottomLayout: RelativeLayout? = null
    //分享数据
    private var share: Share? = null
    //分享监听
    private var shareListener: ShareFragment.ShareListener? = null

    /**
     * Created in onViewCreated after initViews has attached the click listeners; the handlers use
     * !! on it and on share, relying on clicks arriving only after onViewCreated has finished.
     */
    private var shareHelper: ShareHelper? = null
    //埋点数据
    private var trackMap: MutableMap<String, Any>? = null

    /**
     * Binds the same inflated layout that initViews searches by id; used for the save button and
     * the preview container.
     */
    private val mViewBinding: MetaFragmentShareBinding by FragmentViewBindingDelegate(
        MetaFragmentShareBinding::class.java,
        this
    )

    /**
     * Only onComplete adds behaviour, a success toast; cancel and error just defer to the adapter.
     */
    private  val shareResultLisntener = object :ShareActionAdapter() {

        override fun onCancel(platform: Platform, i: Int) {
            super.onCancel(platform, i)
        }

        override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
           ToastUtil.showToast("分享成功")

        }

        override fun onError(platform: Platform, i: Int, throwable: Throwable) {
            super.onError(platform, i, throwable)
        }
    }

    /**
     * Taps on the cancel label, the root and the preview all dismiss with animation. The bottom
     * bar gets an empty listener so that taps on it are consumed instead of closing the dialog.
     */
    private fun initViews(view: View) {
        wechatText = view.findViewById(R.id.tv_wechat)
        wechatFriendText = view.findViewById(R.id.tv_wechat_friend)
        sinaText = view.findViewById(R.id.tv_sina)
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener { dismissWithAnimation() }
        wechatText?.setOnClickListener { shareToWechat() }
        wechatFriendText?.setOnClickListener { shareToWechatFriendsCircle() }
        sinaText?.setOnClickListener { onSinaShare() }
        bottomLayout = view.findViewById(R.id.share_bottom)
        bottomLayout?.setOnClickListener { }
        view.findViewById<View>(R.id.share_root).setOnClickListener { dismissWithAnimation() }
        previewContainer = view.findViewById(R.id.share_preview)
        previewContainer?.setOnClickListener { dismissWithAnimation() }
        // A reused container is cleared before the preview is added at full size. toIntOrZero
        // turns a null childCount, when the container is missing, into 0.
        if (previewView != null) {
            previewContainer?.visibility = View.VISIBLE
            if (previewContainer?.childCount.toIntOrZero() > 0) {
                previewContainer?.removeAllViews()
            }
            val layoutParams =
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            previewContainer?.addView(previewView, layoutParams)
        } else {
            previewContainer?.visibility = View.GONE
        }
        // Registered during onViewCreated, before the dialog is shown in onStart, so animateIn
        // runs on first display.
        setDialogShowListener()
        // Dismissal starts first, then the preview's share content is drawn synchronously into an
        // ARGB_8888 bitmap of its current size. Nothing happens unless the container's first child
        // is a MetaShareView. The toast appears only when saveBitmap returns a non-empty result.
        mViewBinding.saveText.setClickListener {
            clickSharePad("保存")
            dismissAllowingStateLoss()
            val container = mViewBinding.sharePreview
            container.getChildAt(0)?.let {
                if (it is MetaShareView) {
                    val rootView = it.mViewBinding.shareContent
                    //递归获取所以子view截图:
                    val bitmap =
                        Bitmap.createBitmap(
                            rootView.width,
                            rootView.height,
                            Bitmap.Config.ARGB_8888
                        )
                    val canvas = Canvas(bitmap)
                    rootView.draw(canvas)
                    BitmapShare.saveBitmap(requireContext(), bitmap, "meta_share")
                        ?.let {
                            if (it.isNotEmpty()) {
                                ToastUtil.showToast("保存成功")
                            }
                        }
                }
            }
        }
    }

    /**
     * Both animations last 200 ms and keep their end state through fillAfter, so the bar stays
     * off-screen and the preview transparent until the dialog closes.
     */
    private fun animateOut() {
        val bottomAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.top_to_bottom)
        bottomAnimation.duration = 200
        bottomAnimation.fillAfter = true
        bottomLayout!!.startAnimation(bottomAnimation)
        val alphaAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.one_to_zero)
        alphaAnimation.duration = 200
        alphaAnimation.fillAfter = true
        previewContainer!!.startAnimation(alphaAnimation)
    }

    /**
     * The 250 ms delay leaves 50 ms after the 200 ms animations end. The dismiss is skipped if the
     * handler's reference no longer yields the fragment.
     */
    private fun dismissWithAnimation() {
        animateOut()
        val handler = WeakRefHandler(this@MetaShareFragment)
        handler.postDelayed({
            val fragment = handler.mReference.get()
            fragment?.dismiss()
        }, 250)
    }

    /**
     * Mirrors animateOut. The bar is made visible when its slide-up starts, so it appears only as
     * it begins moving.
     */
    private fun animateIn(dialog: DialogInterface) {
        val bottomAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.bottom_to_top)
        bottomAnimation.duration = 200
        bottomAnimation.fillAfter = true
        bottomAnimation.setAnimationListener(object :Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {
                bottomLayout!!.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {

            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        })
        bottomLayout!!.startAnimation(bottomAnimation)
        val alphaAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.zero_to_one)
        alphaAnimation.duration = 200
        alphaAnimation.fillAfter = true
        previewContainer!!.startAnimation(alphaAnimation)
    }

    override fun getTheme(): Int {
        return R.style.LoginDialog
    }

    /**
     * The click is tracked immediately; everything else runs in the storage-permission callback,
     * where the share type is recorded and the success track is sent before sharing starts. For a
     * meta share the preview is snapshotted and passed to saveTempImage, whose callback stores the
     * path in share.imagePath and then shares with index 0. Errors while creating or drawing the
     * bitmap are caught and shown as a failure toast; a zero-sized content view makes createBitmap
     * throw into that catch.
     */
    @SuppressLint("AutoDispose")
    private fun shareToWechat() {
        clickSharePad("微信")
        PermissionHelper.requestStoragePermissions(activity) {
            trackMap?.put("share_type", "wechat_friends")
            shareSuccessTrack(trackMap)
            if (share?.isMeta == true) {
                val container = mViewBinding.sharePreview
                container.getChildAt(0)?.let {
                    if (it is MetaShareView) {
                        val rootView = it.mViewBinding.shareContent
                        try {
                            //递归获取所以子view截图:
                            val bitmap =
                                Bitmap.createBitmap(
                                    rootView.width,
                                    rootView.height,
                                    Bitmap.Config.ARGB_8888
                                )
                            val canvas = Canvas(bitmap)
                            rootView.draw(canvas)
                            BitmapShare.saveTempImage(
                                requireActivity(),
                                bitmap
                            ) { path ->
                                share?.imagePath = path
                                shareHelper!!.shareWithQrCode(
                                    share!!, activity, shareListener,
                                    0
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ToastUtil.showToast("分享失败")
                        }
                    }
                }
            } else {
                // share.url is overwritten; a "daily" URL gets pageShare only if it has none yet.
                if (!TextUtils.isEmpty(share!!.url) && share!!.url.contains("daily") && !share!!.url.contains("pageShare=")) {
                    share!!.url = Uri.parse(share!!.url).buildUpon()
                        .appendQueryParameter("pageShare", "wechat").build().toString()
                }
                // A non-meta share uses share as given, with only the url change above, and
                // platform index 0.
                shareHelper!!.shareWithQrCode(
                    share!!, activity, shareListener,
                    0
                )
            }
        }
    }

    /**
     * Same flow as shareToWechat except for the share_type value and platform index 1; the
     * appended pageShare value is still wechat.
     */
    @SuppressLint("AutoDispose")
    private fun shareToWechatFriendsCircle() {
        clickSharePad("朋友圈")
        PermissionHelper.requestStoragePermissions(activity) {
            trackMap?.put("share_type", "wechat_friends_circle")
            shareSuccessTrack(trackMap)
            if (share?.isMeta == true) {
                val container = mViewBinding.sharePreview
                container.getChildAt(0)?.let {
                    if (it is MetaShareView) {
                        val rootView = it.mViewBinding.shareContent
                        try {
                            //递归获取所以子view截图:
                            val bitmap =
                                Bitmap.createBitmap(
                                    rootView.width,
                                    rootView.height,
                                    Bitmap.Config.ARGB_8888
                                )
                            val canvas = Canvas(bitmap)
                            rootView.draw(canvas)
                            BitmapShare.saveTempImage(
                                requireActivity(),
                                bitmap
                            ) { path ->
                                share?.imagePath = path
                                shareHelper!!.shareWithQrCode(
                                    share!!, activity, shareListener,
                                    1
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ToastUtil.showToast("分享失败")
                        }
                    }
                }
            } else {
                // The same daily-url rule as the chat path, applied again to the shared Share
                // object, so a url already tagged by an earlier share is not tagged twice.
                if (!TextUtils.isEmpty(share!!.url) && share!!.url.contains("daily") && !share!!.url.contains("pageShare=")) {
                    share!!.url = Uri.parse(share!!.url).buildUpon()
                        .appendQueryParameter("pageShare", "wechat").build().toString()
                }
                shareHelper!!.shareWithQrCode(
                    share!!, activity, shareListener,
                    1
                )
            }
        }
    }

    /**
     * ShareHelper calls this as its start listener, set in onViewCreated; it closes the dialog at
     * once, skipping the exit animation.
     */
    override fun onShareStart() {
        dismiss()
    }

    /**
     * Unlike the WeChat paths, there is no permission request, no click tracking, no bitmap
     * snapshot and no url change; share goes out as-is with index 2, even for meta shares.
     */
    private fun onSinaShare() {
        trackMap?.put("share_type", "sina_weibo")
        shareSuccessTrack(trackMap)
        shareHelper!!.shareWithQrCode(share!!, activity, shareListener, 2)
    }

    /**
     * The view is placed only when initViews runs. showShareDialog calls this right after show(),
     * whose commit is asynchronous, so the view is set before the fragment's view is created.
     */
    fun setPreviewView(previewView: View?) {
        this.previewView = previewView
    }

    /**
     * Does nothing when dialog is null, and then animateIn never runs, leaving the bar and preview
     * without their entry animation.
     */
    private fun setDialogShowListener() {
        dialog?.setOnShowListener { dialog -> animateIn(dialog) }
    }

    /**
     * Dereferences share with !!, so it has to run after onViewCreated has read the arguments. The
     * image is loaded only when isPreview is set.
     */
    private fun loadPreviewImage(view: View) {
        if (share!!.isPreview) {
            view.findViewById<View>(R.id.previewLayout).visibility = View.VISIBLE
            val imageView = view.findViewById<ImageView>(R.id.preViewImage)
            Glide.with(requireContext()).load(share!!.imageUrl).into(imageView)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.meta_fragment_share, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * The window exists by onStart, so the dialog is pinned to the bottom here at full width and
     * content height.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Order matters: initViews needs no arguments, but loadPreviewImage needs share, so the
     * arguments are read in between. A missing track_map is null here, and the ?. calls in the
     * handlers then skip recording the share type.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        share = requireArguments().getParcelable("share") as Share?
        trackMap =
            requireArguments().getSerializable("track_map") as MutableMap<String, Any>?
        shareHelper = ShareHelper().apply { shareStartListener = this@MetaShareFragment }
        loadPreviewImage(view)
    }

    fun setOnShareListener(shareListener: ShareFragment.ShareListener?) {
        this.shareListener = shareListener
    }

    companion object {
        /**
         * Returns null when manager or share is null. If a fragment with the same tag already
         * exists, only its preview view is replaced; its share, tracking map and listener stay as
         * they were, and no second dialog is shown.
         */
        fun showShareDialog(
            manager: FragmentManager?,
            share: Share?,
            trackMap: Map<String, Any>?,
            previewView: View?,
            shareListener: ShareFragment.ShareListener?
        ): MetaShareFragment? {
            var fragment: MetaShareFragment? = null
            if (manager != null && share != null) {
                fragment = manager
                    .findFragmentByTag(MetaShareFragment::class.java.simpleName) as MetaShareFragment?
                if (fragment == null) {
                    fragment = MetaShareFragment()
                    fragment.setOnShareListener(shareListener)
                    val args = Bundle()
                    args.putParcelable("share", share)
                    // The cast requires the passed map to be Serializable, such as a HashMap; null
                    // passes through as null.
                    args.putSerializable("track_map", trackMap as Serializable?)
                    fragment.arguments = args
                    fragment.show(manager, MetaShareFragment::class.java.simpleName)
                    fragment.setPreviewView(previewView)
                    return fragment
                }
            }
            fragment?.setPreviewView(previewView)
            return fragment
        }

        /**
         * 显示自定义弹框
         *
         * @param share       分享
         * @param trackMap    点击跟踪参数
         * @param previewView 预览view
         */
        fun showShareDialogWithoutListener(
            manager: FragmentManager?,
            share: Share?,
            trackMap: Map<String, Any>?,
            previewView: View?
        ) {
            // Passes a null listener to the full version, so ShareHelper gets no share listener
            // from this dialog.
            showShareDialog(manager, share, trackMap, previewView, null)
        }
    }
}
