/*
 * Shows a full-screen, cancelable promotion dialog whose pulsing enter image opens a web page.
 * onCreate sets the style, onCreateView inflates the layout read by the binding delegate, and
 * onViewCreated wires clicks, animation and grayscale. Close paths go through the isAdded-guarded
 * dismiss, and onDismiss notifies the optional constructor listener.
 */
package com.soltetec.jupiter.module.home.unlock

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.DialogUnlockStockPoolBinding
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import app.common.RemoteConfig
import app.support.numbers.setClickListener
import immersive.setGrayscale
import binding.FragmentViewBindingDelegate
import app.webbridge.WebViewActivityUtil

class HomeUnlockStockPoolDialog(
    private val dismissListener: DialogInterface.OnDismissListener? = null
) :
    DialogFragment() {


    private val mViewBinding: DialogUnlockStockPoolBinding by FragmentViewBindingDelegate(
        DialogUnlockStockPoolBinding::class.java,
        this
    )


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SensorsBaseEvent.onEvent("unlock_popup")
        isCancelable = true
        mViewBinding.run {
            // Tapping the first image or the content area closes the dialog without opening
            // anything.
            imageFirst.setOnClickListener {
                dismiss()
            }

            content.setOnClickListener {
                dismiss()
            }

            // Opens the web page with the given source tag, then closes the dialog.
            ivEnter.setClickListener {
                startActivity(WebViewActivityUtil.openDclt(context, "app_tanchaung"))
                dismiss()
            }
            // Keyframes start and end at 1.05, so each restart continues without a jump.
            val scaleX = ObjectAnimator.ofFloat(ivEnter, "scaleX", 1.05f, 1f, 0.95f, 1f, 1.05f)
            scaleX.repeatMode = ValueAnimator.RESTART // 动画重新开始
            scaleX.repeatCount = ValueAnimator.INFINITE // 循环次数

            val scaleY = ObjectAnimator.ofFloat(ivEnter, "scaleY", 1.05f, 1f, 0.95f, 1f, 1.05f)
            scaleY.repeatMode = ValueAnimator.RESTART // 动画重新开始
            scaleY.repeatCount = ValueAnimator.INFINITE // 循环次数

            val animSet = AnimatorSet() // 动画集合
            // The duration set on the AnimatorSet applies to both animators, giving one pulse per
            // second.
            animSet.duration = 1000L
            animSet.playTogether(scaleX, scaleY)
            animSet.start()
        }

        // Grayscale follows the remote setting read when the view is created.
        mViewBinding.root.setGrayscale(RemoteConfig.getShowAppGray(context))

    }

    fun showDialog(manager: FragmentManager) {
        // If showing throws IllegalStateException, it is swallowed and no dialog appears.
        try {
            super.show(manager, HomeUnlockStockPoolDialog::class.java.simpleName)
        } catch (_: IllegalStateException) {

        }
    }

    override fun dismiss() {
        // Only calls through when attached, so a dismiss after removal does nothing.
        if (isAdded) {
            super.dismiss()
        }
    }

    override fun dismissAllowingStateLoss() {
        if (isAdded) {
            super.dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.window?.run {
            requestFeature(STYLE_NO_TITLE)
        }
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        // Sets a no-title, transparent full-screen style for the dialog built later.
        setStyle(STYLE_NO_TITLE, R.style.BaseTransparentNoDimFullScreenDialogStyle)
    }

    private fun onDialogKey(
        di: DialogInterface?,
        i: Int,
        event: KeyEvent?
    ): Boolean {
        // Back is consumed and closes the dialog through the guarded dismiss, while other keys get
        // default handling.
        if (i == KeyEvent.KEYCODE_BACK) {
            dismiss()
            return true
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.dialog_unlock_stock_pool, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener is told before the fragment's own dismiss handling runs.
        dismissListener?.onDismiss(dialog)
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Installed here, once the dialog object exists, so the back key goes through onDialogKey.
        dialog?.setOnKeyListener { di, i, event ->
            return@setOnKeyListener onDialogKey(di, i, event)
        }
    }

}
