/*
 * Shows a dialog with an optional preview view above share rows for WeChat, WeChat moments and
 * Sina Weibo. A caller opens it through showPreview, which stores the share data, tracking map and
 * preview view before showing. onCreateView then makes the window full screen or pins it to the
 * bottom, depending on whether a preview view was given. Each of the three share rows asks for
 * storage write permission through its own launcher; the result either runs that platform's share
 * or shows a toast, and then dismisses. Dismissing plays exit animations first and removes the
 * fragment 250 ms later.
 */
package com.soltetec.user.ui.share

import android.Manifest
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import binding.FragmentViewBindingDelegate
import com.soltetec.base.webview.data.Share
import com.soltetec.user.R
import com.soltetec.user.data.track.shareSuccessTrack
import com.soltetec.user.databinding.DialogSharePreviewImageBinding
import app.common2.WeakRefHandler
import app.support.numbers.getColorCompat
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.share3.ShareHelper
import util.ToastUtils
import extensions.getColorCompat

/**
 * 分享预览图弹窗
 */
class SharePreviewImageDialog : DialogFragment() {

    val mViewBinding by FragmentViewBindingDelegate(DialogSharePreviewImageBinding::class.java, this)

    /**
     * The caller's map itself gets a share_type entry before tracking; when it is null the entry
     * and the put are skipped and shareSuccessTrack receives null.
     */
    private var trackParams: MutableMap<String, Any>? = null

    /**
     * When this is null, every share method only dismisses; the two WeChat methods may rewrite its
     * url in place.
     */
    private var share: Share? = null

    /**
     * Decides both the window style in onCreateView and whether rlPreview is shown; the view
     * itself is added into sharePreview.
     */
    private var previewView: View? = null
    val shareHelper: ShareHelper by lazy {
        ShareHelper()
    }

    /**
     * The fields are set before super.show so that onCreateView and onViewCreated, which run after
     * showing, already see them.
     */
    fun showPreview(
        manager: FragmentManager,
        share: Share?,
        shareImage: View?,
        trackParams: MutableMap<String, Any>?
    ) {
        this.trackParams = trackParams
        this.share = share
        previewView = shareImage
        super.show(manager, SharePreviewImageDialog::class.java.simpleName)
    }

    override fun getTheme(): Int {
        return R.style.ShareDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 设置窗口属性
        dialog?.window?.let { window ->
            if (hasPreviewView()) {
                // With a preview, the window fills the screen without dimming, draws under the
                // status bar and cutout, and uses a solid light background.
                window.apply {
                    clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    val layoutParams = this.attributes
                    // layoutInDisplayCutoutMode exists only from API 28, so older versions skip
                    // it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        layoutParams.layoutInDisplayCutoutMode =
                            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    }
                    this.attributes = layoutParams
                    statusBarColor = 0
                    // 透明状态栏
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    // 使View嵌入状态栏
                    decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    // 根据系统手势区域设置底部内边距
                    ViewCompat.setOnApplyWindowInsetsListener(decorView) { view, windowInsets ->
                        val bottomSafetyPad = windowInsets.getInsets(WindowInsetsCompat.Type.systemGestures())
                        // Bottom padding equals the gesture inset, for example 48 px on a
                        // gesture-navigation device, so the share rows stay above the gesture
                        // area; returning CONSUMED stops the insets reaching child views.
                        view.setPadding(0, 0, 0, bottomSafetyPad.bottom)
                        WindowInsetsCompat.CONSUMED
                    }
                    attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                    attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
                    // Assigning attributes back is what makes the window apply the changed width
                    // and height.
                    this.attributes = attributes
                    val color =
                        requireContext().getColorCompat(com.soltetec.user.R.color.color_F4F4F4)
                    setBackgroundDrawable(ColorDrawable(color))
                }
            } else {
                // Without a preview, the dialog is a full-width sheet whose height wraps its
                // content, anchored to the bottom with no decor padding.
                window.decorView.setPadding(0, 0, 0, 0)
                window.setGravity(Gravity.BOTTOM)
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
        return inflater.inflate(R.layout.dialog_share_preview_image, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Back is routed through the animated dismiss instead of the dialog's default cancel;
        // other keys are passed on unconsumed.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            var consumed = false
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                consumed = true
            }
            consumed
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(mViewBinding) {
            tvCancel.setOnClickListener { dismiss() }
            // This Sina text view only closes the dialog; sharing to Sina goes through
            // rlSinaShare.
            tvSina.setOnClickListener { dismiss() }
            // Clearing first keeps sharePreview holding at most the one preview view.
            sharePreview.removeAllViews()
            if (previewView == null) {
                rlPreview.setGone()
            } else {
                rlPreview.setVisible()
                val layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                sharePreview.addView(previewView, layoutParams)
            }
            // 分享到微信
            rlWechatShare.setClickListener {
                wechatPermissionLauncher
                    .launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            // 分享到微信朋友圈
            rlWechatFriendShare.setClickListener {
                wechatCirclePermissionLauncher
                    .launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            // 分享到新浪微博
            rlSinaShare.setClickListener {
                sinaPermissionLauncher
                    .launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
        // The show listener is registered here, before DialogFragment shows the dialog in onStart,
        // so the enter animations run on first display.
        setupShowListener()
    }

    /**
     * 是否有预览图布局
     */
    fun hasPreviewView(): Boolean {
        return previewView != null
    }

    /**
     * 监听弹窗显示
     */
    fun setupShowListener() {
        dialog?.setOnShowListener {
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.bottom_to_top)
            // 200 ms per animation, and fillAfter keeps the final frame instead of snapping back.
            animation.duration = 200L
            animation.fillAfter = true
            with(mViewBinding.shareBottom) {
                startAnimation(animation)
            }
            AnimationUtils.loadAnimation(requireContext(), R.anim.zero_to_one).apply {
                duration = 200L
                fillAfter = true
                mViewBinding.rlPreview.startAnimation(this)
            }
        }
    }

    override fun dismiss() {
        hideWithAnimation()
        // Removal waits 250 ms, longer than the 200 ms exit animations, so they finish first; the
        // reference check skips removal if the fragment is no longer held.
        val shareFragmentWeakHandler = WeakRefHandler(this)
        shareFragmentWeakHandler.postDelayed({
            if (shareFragmentWeakHandler.mReference.get() != null) {
                shareFragmentWeakHandler.mReference.get()!!.dismissIfAdded()
            }
        }, 250)
    }

    /**
     * Returns early when detached. dismissAllowingStateLoss is used so removal after the state is
     * saved does not throw.
     */
    fun dismissIfAdded() {
        if (isDetached) {
            return
        }
        if (isAdded) {
            super.dismissAllowingStateLoss()
        }
    }

    /**
     * 执行关闭动画
     */
    fun hideWithAnimation() {
        // Mirrors setupShowListener with the reverse animations: the bottom panel slides down and
        // the preview fades out.
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.top_to_bottom)
        animation.duration = 200L
        animation.fillAfter = true
        with(mViewBinding.shareBottom) {
            startAnimation(animation)
        }
        AnimationUtils.loadAnimation(requireContext(), R.anim.one_to_zero).apply {
            duration = 200L
            fillAfter = true
            mViewBinding.rlPreview.startAnimation(this)
        }
    }

    /**
     * Launchers must be registered before the fragment is created, which is why they are field
     * initializers. Whether permission is granted or not, the dialog is dismissed afterwards.
     */
    private val wechatPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                shareToWechat()
            } else {
                showPermissionDenied()
            }
            dismiss()
        }

    fun showPermissionDenied() {
        // The toast asks the user to allow storage permission in settings before sharing again.
        ToastUtils.showToast(requireContext(), "请在设置中允许存储权限后再分享")
    }

    fun shareToSina() {
        if (share == null) {
            dismiss()
            return
        }
        // Tracking is recorded before shareByPlatform is called, so it does not depend on the
        // share's outcome.
        trackParams?.put("share_type", "sina_weibo")
        shareSuccessTrack(trackParams)
        // Each share method passes its own platform code along with the share and the host
        // activity.
        shareHelper.shareByPlatform(
            2, share!!, requireActivity()
        )
    }

    fun shareToWechat() {
        if (share == null) {
            dismiss()
            return
        }
        trackParams?.put("share_type", "wechat_friends")
        shareSuccessTrack(trackParams)
        // Links containing "daily" get pageShare=wechat. For example, ".../daily?id=1" becomes
        // ".../daily?id=1&pageShare=wechat", and the result is stored back into share. A url that
        // already has pageShare is left as it is.
        if (!TextUtils.isEmpty(share!!.url) && share!!.url!!.contains("daily") && !share!!.url!!.contains("pageShare=")) {
            val uri = Uri.parse(share!!.url).buildUpon().appendQueryParameter(
                "pageShare", "wechat"
            ).build()
            share!!.url = uri.toString()
        }
        shareHelper.shareByPlatform(
            0, share!!, requireActivity()
        )
    }

    private val wechatCirclePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                shareToWechatCircle()
            } else {
                showPermissionDenied()
            }
            dismiss()
        }

    fun shareToWechatCircle() {
        if (share == null) {
            dismiss()
            return
        }
        trackParams?.put("share_type", "wechat_friends_circle")
        shareSuccessTrack(trackParams)
        // The same rule as shareToWechat, written with null-safe calls: for example ".../daily"
        // becomes ".../daily?pageShare=wechat", so moments shares are tagged with wechat too.
        if (!TextUtils.isEmpty(share!!.url) && share!!.url?.contains("daily") == true && share!!.url?.contains("pageShare=") != true) {
            val uri = Uri.parse(share!!.url).buildUpon().appendQueryParameter(
                "pageShare", "wechat"
            ).build()
            share!!.url = uri.toString()
        }
        shareHelper.shareByPlatform(
            1, share!!, requireActivity()
        )
    }

    /**
     * Same flow as the WeChat launchers: share to Sina or show the denial toast, then dismiss.
     */
    private val sinaPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                shareToSina()
            } else {
                showPermissionDenied()
            }
            dismiss()
        }
}
