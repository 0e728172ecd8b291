/*
 * Bottom-anchored share dialog that shows a poster image loaded from imageUrl above a panel with
 * three share rows and a cancel button. A share tap passes the row's integer code to shareCallback
 * and then closes the dialog. On show, the panel slides up while the image fades in. dismiss is
 * overridden to play the reverse animations first, so every close path (background tap, cancel,
 * back key, share) exits the same way.
 */
package com.soltetec.user.ui.me

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.DialogFragment
import com.soltetec.user.R
import com.soltetec.user.databinding.DialogMinePosterShareBinding
import app.support.numbers.setClickListener as clickWithTrigger
import app.glide.GlideHelper
import binding.FragmentViewBindingDelegate

/**
 * imageUrl goes straight to the image loader; it defaults to an empty string, and null is also
 * accepted.
 */
class MineSharePosterDialog(private val imageUrl: String? = "") : DialogFragment() {

    private val mViewBinding by FragmentViewBindingDelegate(DialogMinePosterShareBinding::class.java, this)

    /**
     * Set by the caller before a share row is tapped; while it is null, share taps only close the
     * dialog. The codes follow the row order: 0, 1, 2.
     */
    var shareCallback: ((type: Int) -> Unit)? = null

    override fun getTheme(): Int = R.style.LoginDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_mine_poster_share, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.apply {
            GlideHelper.with(requireContext()).load(imageUrl).into(imageView)
            rootLayout.clickWithTrigger {
                dismiss()
            }
            tvCancel.clickWithTrigger {
                dismiss()
            }
            rlWechatShare.clickWithTrigger {
                // The callback runs before dismiss, so the caller gets the code while the view is
                // still attached.
                onShareClick(0)
                dismiss()
            }
            rlWechatFriendShare.clickWithTrigger {
                onShareClick(1)
                dismiss()
            }
            rlSinaShare.clickWithTrigger {
                onShareClick(2)
                dismiss()
            }
        }
        // The dialog is shown in onStart, which runs after this, so the listener is in place for
        // the first display.
        attachShowListener()
    }

    private fun onShareClick(type: Int) {
        shareCallback?.invoke(type)
    }

    private fun attachShowListener() {
        dialog?.setOnShowListener {
            val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.bottom_to_top).apply {
                duration = 200
                // fillAfter keeps the panel in its end position after the animation instead of
                // snapping back.
                fillAfter = true
            }
            mViewBinding.rlShare.startAnimation(anim)

            val animAlpha = AnimationUtils.loadAnimation(requireContext(), R.anim.zero_to_one).apply {
                duration = 200
                fillAfter = true
            }
            mViewBinding.imageView.startAnimation(animAlpha)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Bottom gravity with match-parent width keeps the panel along the bottom edge at full
            // width.
            setGravity(Gravity.BOTTOM)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // Routes the back key through the overridden dismiss so it animates too; returning true
        // consumes the key.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                true
            } else {
                false
            }
        }
    }

    override fun dismiss() {
        slideOutPanels()
        // The 200 ms delay matches the exit animation length. The isAdded check skips the removal
        // if the fragment is already gone, and the state-loss variant still allows the removal
        // after state has been saved.
        mViewBinding.rlShare.postDelayed({ if (isAdded) dismissAllowingStateLoss() }, 200)
    }

    private fun slideOutPanels() {
        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.top_to_bottom).apply {
            duration = 200
            fillAfter = true
        }
        mViewBinding.rlShare.startAnimation(anim)

        val animAlpha = AnimationUtils.loadAnimation(requireContext(), R.anim.one_to_zero).apply {
            duration = 200
            fillAfter = true
        }
        mViewBinding.imageView.startAnimation(animAlpha)
    }
}
