/*
 * Shows a push notification as a top-anchored dialog that closes by itself after three seconds,
 * opens the notification's navigation target when tapped, and can be swiped upward to close. The
 * companion entry point shows it only for a logged-in user and sends it through
 * StareQueueDialogFragmentHelper, which shows one queued dialog at a time. The show override marks
 * the queue as busy and starts the timer, and onDismiss marks it free and asks the helper for the
 * next dialog. The touch handler pauses the timer while a finger is down, then either restarts it,
 * dismisses the dialog or treats the gesture as a tap.
 */
package com.soltetec.jupiter.push.ui

import com.soltetec.jupiter.R
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.base.DefaultResourceObserver
import app.navigation.optionalArgument
import app.news2.RouterServices
import app.nugget.navigation.NuggetNavigationHandler
import route.IntentLauncher
import com.soltetec.base.dialog.BaseBottomDialogFragment
import com.soltetec.base.navigation.NuggetNavigationMessage
import com.soltetec.jupiter.databinding.PushDialogLayoutBinding
import com.soltetec.jupiter.push.NuggetNotificationMessage
import com.soltetec.jupiter.push.PushTrace
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ui.drawable.GradientBuilder
import java.util.concurrent.TimeUnit
import kotlin.math.abs

@NBSInstrumented
class PushDialogFragment : BaseBottomDialogFragment() {

    private var mMessenge: NuggetNotificationMessage? by optionalArgument()

    private var mViewBinding: PushDialogLayoutBinding? = null

    private var mDispose: Disposable? = null

    private var mClickCallback: (() -> Unit)? = null

    /**
     * System touch slop in pixels, read in onViewCreated; an upward drag must reach it to count as
     * a swipe.
     */
    private var mTouchOffset = 0

    /**
     * Raw screen Y recorded at ACTION_DOWN; offsetY is the signed distance from it, negative when
     * the finger moves up.
     */
    private var lastY = 0

    private var offsetY = 0

    /**
     * Set only by putAndShow, so only queued instances change the helper's isShow flag in show and
     * onDismiss; an instance shown directly through newInstance leaves the queue alone.
     */
    private var mOpenQueue = false

    companion object {
        @JvmStatic
        fun show(message: NuggetNotificationMessage, clickCallback: (() -> Unit)? = null) {
            // With no user service the call returns silently.
            val userService =
                RouterServices.userService ?: return

            if (userService.isLogin()) {
                newInstance(message, clickCallback).putAndShow()
            }
        }

        fun newInstance(
            message: NuggetNotificationMessage,
            clickCallback: (() -> Unit)? = null
        ): PushDialogFragment {
            val dialog = PushDialogFragment()
            dialog.mMessenge = message
            dialog.mClickCallback = clickCallback
            return dialog
        }
    }

    @SuppressLint("AutoDispose")
    private fun disposeDialog() {
        timeDispose()
        // Calling timeDispose first cancels any pending timer, so a restart leaves only one
        // three-second countdown.
        mDispose = Observable.timer(3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith<DefaultResourceObserver<Long>>(object :
                DefaultResourceObserver<Long>() {
                override fun onComplete() {
                    // The timer can complete after the dialog is gone, so it dismisses only while
                    // the fragment is still visible.
                    if (isVisible) {
                        dismissAllowingStateLoss()
                    }
                }
            })
    }

    private fun handleClick() {
        mClickCallback?.invoke()
        val intent = Intent()
        val message = mMessenge!!
        // Adds the click type only when the navigation message has an extras map.
        message.nuggetNavigationMessage.extras?.put("CLICK_TYPE", "push")
        intent.putExtra(
            NuggetNavigationMessage::class.java.simpleName,
            message.nuggetNavigationMessage
        )
        intent.putExtra("source", "push_inside")
        PushTrace.clickPushTrace(message, true)
        IntentLauncher.launch(
            requireContext(), NuggetNavigationHandler.getNavigatorInstance()
                .resolveIntents(requireContext(), intent)
        )
        dismissAllowingStateLoss()
        // The timer is cancelled as well, so its onComplete cannot run after this dismissal.
        timeDispose()
    }

    private fun putAndShow() {
        mOpenQueue = true
        StareQueueDialogFragmentHelper.putAndShow(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Frees the queue slot before calling show, otherwise the helper would see a dialog still
        // showing and leave the next one queued.
        if (mOpenQueue) {
            StareQueueDialogFragmentHelper.setShow(false)
            StareQueueDialogFragmentHelper.show()
        }
    }

    override fun showGravity() = Gravity.TOP

    override fun windowAnimations() = R.style.TopDialogAnimation

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTouchOffset = ViewConfiguration.get(requireContext()).scaledTouchSlop
        mViewBinding?.run {
            layout.background = GradientBuilder(requireContext()).apply {
                setSolidColor(Color.parseColor("#e6ffffff"))
                setCornerRadiusDp(8)
            }.build()
            contentTextView.text = mMessenge?.title
            titleTextView.text = mMessenge?.text

            root.setOnClickListener {
                if (mMessenge == null) {
                    return@setOnClickListener
                }
                handleClick()
            }
            // ACTION_DOWN pauses the auto-dismiss; ACTION_MOVE drags the view; ACTION_UP restores
            // it, dismisses it, or handles a tap.
            root.setOnTouchListener { v, event ->
                val y: Int = event.rawY.toInt()
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastY = event.rawY.toInt()
                        offsetY = 0
                        timeDispose()
                    }
                    MotionEvent.ACTION_MOVE -> {
                        offsetY = y - lastY
                        // Only an upward drag at least as long as the slop moves the view;
                        // downward or shorter moves leave it in place.
                        if (offsetY < 0 && abs(offsetY) >= mTouchOffset) {
                            root.translationY = offsetY.toFloat()
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        if (offsetY < 0 && abs(offsetY) >= mTouchOffset) {
                            // With a view 300 px high the cut-off is 100: a 50 px upward swipe
                            // snaps back and restarts the timer, and a 150 px swipe dismisses.
                            if (abs(offsetY) < v.height / 3) {
                                root.translationY = 0f
                                disposeDialog()
                            } else {
                                dismissAllowingStateLoss()
                            }
                            return@setOnTouchListener true
                        } else {
                            handleClick()
                            return@setOnTouchListener true
                        }
                    }
                }
                false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mViewBinding = PushDialogLayoutBinding.inflate(inflater, container, false)
        return mViewBinding!!.root
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        if (mOpenQueue) {
            // Marks the single display slot as taken until onDismiss releases it.
            StareQueueDialogFragmentHelper.setShow(true)
        }
        disposeDialog()
    }

    private fun timeDispose() {
        // Cancels the pending timer when one exists and has not already been disposed.
        if (mDispose == null || !mDispose!!.isDisposed) {
            mDispose?.dispose()
        }
    }

    /**
     * A dim amount of zero leaves the screen behind the dialog undimmed.
     */
    override fun getDimAmount() = 0f
}
