/*
 * A settings dialog whose four buttons each store an environment value through
 * BuildConfigUtil.setENV: "debug", "uat", "releasePro", or null for the clear button. Every button
 * then goes through exitAfterDelay, which asks AppLogger to restart the app and ends this process
 * one second later. Each button is looked up with a safe call, so a layout without one of these
 * ids leaves that button unwired instead of failing.
 */
package com.soltetec.user.ui.setting

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.json.AppLogger
import com.soltetec.user.R
import com.sina.ggt.httpprovider.utils.BuildConfigUtil
import kotlin.system.exitProcess

class ENVSettingDialog : DialogFragment() {

    /**
     * A no-argument Handler uses the looper of the thread that constructs the dialog, and the
     * delayed exit runs there.
     */
    private val handler = Handler()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_env_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnDebug)?.setOnClickListener { switchToDebug() }
        view.findViewById<View>(R.id.btnTestUAT)?.setOnClickListener { switchToUat() }
        view.findViewById<View>(R.id.btnRelease)?.setOnClickListener { switchToRelease() }
        view.findViewById<View>(R.id.btnClear)?.setOnClickListener { clearEnv() }
    }

    private fun switchToDebug() {
        BuildConfigUtil.setENV("debug")
        exitAfterDelay()
    }

    private fun switchToUat() {
        BuildConfigUtil.setENV("uat")
        exitAfterDelay()
    }

    private fun switchToRelease() {
        BuildConfigUtil.setENV("releasePro")
        exitAfterDelay()
    }

    private fun clearEnv() {
        BuildConfigUtil.setENV(null)
        exitAfterDelay()
    }

    // Ends the process one second after the environment has been switched.
    private fun exitAfterDelay() {
        // The restart is requested only while the dialog is attached to an activity, but the exit
        // below is posted either way.
        activity?.also { AppLogger.restartApp(it) }
        // The process exit runs 1000 ms after restartApp has been called.
        handler.postDelayed(
            {
                exitProcess(0)
            }, 1000
        )
    }
}
