/*
 * Shows a fixed-size confirmation dialog whose confirm label counts down for six seconds after
 * showWithCountdown, then tells the DismissListener that the countdown ended. The confirm listener
 * must be set before the first show, because onCreate attaches it once. The timer writes into the
 * view binding that onCreate creates.
 */
package app.dialog7

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.annotation.StyleRes
import app.support.numbers.dpToPx
import com.soltetec.widget.R
import com.soltetec.widget.databinding.DialogDestroyAccountBinding

class DestroyAccountDialog(context: Context, @StyleRes styleRes: Int = R.style.BaseDialog) : Dialog(context, styleRes) {
    lateinit var viewBinding: DialogDestroyAccountBinding

    private var countDownTimer: CountDownTimer? = null
    private var confirmEnabled: Boolean = false
    private var confirmListener: View.OnClickListener? = null
    private var listener: DismissListener? = null

    /**
     * Runs only from onCreate, so a listener passed to setConfirmListener after the first show is
     * stored but never attached.
     */
    private fun bindConfirmClick() {
        viewBinding.tvConfirm.setOnClickListener(confirmListener)
    }

    fun setConfirmListener(onConfirmListener: View.OnClickListener) = apply {
        this.confirmListener = onConfirmListener
    }

    fun setListener(listener: DismissListener) = apply {
        this.listener = listener
    }

    fun showWithCountdown() {
        if (isShowing)
            return
        // super.show() runs onCreate on the first show, so viewBinding exists before the timer's
        // first tick touches it.
        super.show()
        startCountdown()
    }

    private fun startCountdown() {
        // The timer is built once and reused: a repeat call cancels the running countdown and
        // restarts it from six seconds.
        countDownTimer?.cancel()
        if (null == countDownTimer) {
            countDownTimer = object : CountDownTimer(6000, 1000) {
                override fun onFinish() {
                    viewBinding.tvConfirm.text = "我知道了"
                    confirmEnabled = false
                    listener?.onCountdownFinished()
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so 3400 ms left shows 3, and under 1000 ms the
                    // number is dropped.
                    val restSeconds = millisUntilFinished / 1000
                    if (restSeconds == 0L) {
                        viewBinding.tvConfirm.text = "我知道了"
                    } else {
                        viewBinding.tvConfirm.text = "我知道了（$restSeconds）"
                    }
                }
            }
        }
        countDownTimer?.start()
    }

    /**
     * Stops further ticks and onFinish, so onCountdownFinished is not called for this run; a later
     * showWithCountdown starts over.
     */
    fun cancelCountdown() {
        countDownTimer?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DialogDestroyAccountBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setCanceledOnTouchOutside(false)
        window?.run {
            setDimAmount(0.55f)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        viewBinding.root.layoutParams.width = 270.dpToPx()
        viewBinding.root.layoutParams.height = 155.dpToPx()

        bindConfirmClick()
    }

    interface DismissListener {
        fun onCountdownFinished()
    }
}
