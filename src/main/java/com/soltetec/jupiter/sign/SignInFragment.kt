/*
 * Shows a sign-in prompt at most once per day. initViews stores today's date, starts a
 * SignCountDownTimer of up to six seconds, and wires the button to cancel the timer, log events,
 * remove the fragment and route on. Each second the timer shows the time left until 23:59:59. When
 * the timer finishes, or on onStop, the fragment removes itself. createIfNeeded gates creation on
 * a remote flag, the stored day and checkAppVersion.
 */
package com.soltetec.jupiter.sign

import android.os.CountDownTimer
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.config2.AppInfo as ContextHolder
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.SignInFragmentLayoutBinding
import com.soltetec.meta.data.ZalriTiaIntent
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import app.common.RemoteConfig
import stock.format.DateFormatUtils
import app.cache2.AppPrefs
import app.news2.RouterServices
import app.support.numbers.setClickListener
import support.setClickListener
import java.util.Calendar
import java.util.Date

class SignInFragment : BaseMVVMFragment<LifecycleViewModel, SignInFragmentLayoutBinding>() {

    private var timer: CountDownTimer? = null

    override fun initViews() {
        super.initViews()
        binding.run {
            SensorsBaseEvent.onEvent("trigger_sign")
            // Stored at display time, so createIfNeeded returns null for the rest of this day
            // whether or not the button is clicked.
            AppPrefs.getPreferences().putString("sign_in_day", DateFormatUtils.getCurrentDay())
            startCountdown()
            signBtn.setClickListener {
                // Stops ticks before removal so onTick no longer writes into this fragment's
                // binding.
                timer?.cancel()
                SensorsBaseEvent.onEvent("trigger_sign", "click_button", "true")
                removeSelf()
                RouterServices.provider.logEventWithExtra(requireContext(), "", "", "", 1, "sign", ZalriTiaIntent.IMMEDIATE_DIAGNOSIS.mName, 0, false)
            }
        }
    }

    private fun startCountdown(){
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        //取六秒与当前时间到23:59:59剩余时间中的较小值
        val duration = minOf(3000 * 2L, calendar.timeInMillis - System.currentTimeMillis())
        timer = SignCountDownTimer(duration, calendar, this).start()
    }

    private fun removeSelf() {
        // Allowing state loss lets onStop and the timer's onFinish remove the fragment even after
        // its host has saved state.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        val rid = if (enter) R.anim.bottom_up_enter_animation else R.anim.bottom_down_exit_animation
        return AnimationUtils.loadAnimation(requireContext(), rid)
    }

    override fun onStop() {
        super.onStop()
        timer?.cancel()
        removeSelf()
    }

    class SignCountDownTimer(
            millis: Long,
            private val calendar: Calendar,
            private val fragment: SignInFragment) : CountDownTimer(millis, 1000) {

        /**
         * The text comes from the calendar's 23:59:59, not from millisUntilFinished, which only
         * bounds how long the prompt stays.
         */
        override fun onTick(millisUntilFinished: Long) {
            val currentTime = System.currentTimeMillis()
            val duration = calendar.timeInMillis - currentTime
            val text = DateFormatUtils.formatDuration(duration)
            fragment.binding.run {
                // On the final tick, with a second or less left, the previous text stays until
                // onFinish removes the fragment.
                if (millisUntilFinished > 1000) {
                    contentView.text = text
                }
            }
        }

        override fun onFinish() {
            fragment.removeSelf()
        }
    }

    override fun initViewModel() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun createIfNeeded(): SignInFragment? {
            val showSignInIcon = RemoteConfig.isSignInPopEnabled(ContextHolder.getContext())
            val containsDay = AppPrefs.getPreferences().getString("sign_in_day", "")
            val day = DateFormatUtils.getCurrentDay()
            return if (showSignInIcon && day != containsDay) {
                if (RemoteConfig.checkAppVersion(ContextHolder.getContext())) {
                    return null
                }
                return SignInFragment()
            } else {
                null
            }
        }
    }
}
