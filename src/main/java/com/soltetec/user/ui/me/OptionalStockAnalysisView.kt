/*
 * Custom ConstraintLayout that inflates its own binding and turns a tap anywhere on its root into
 * navigation. When optionalAdded is set, the tap requests a login and opens the personal center
 * route on success. Otherwise it records a tracking point and sends logged-in users to search and
 * everyone else to login.
 */
package com.soltetec.user.ui.me

import android.app.Instrumentation
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.soltetec.user.data.track.clickMineIconPoint
import com.soltetec.user.databinding.OptionalStockAnalysisViewBinding
import app.config2.AppInfo
import app.support.numbers.setClickListener as clickWithTrigger
import app.login.LoginCallback
import app.login.LoginHelper
import app.news2.RouterServices
import binding.ViewBindingProperty

class OptionalStockAnalysisView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    /**
     * The binding property supplies the view hierarchy that the init block attaches the click
     * handler to.
     */
    private val viewBinding by ViewBindingProperty(OptionalStockAnalysisViewBinding::class.java)

    private var optionalAdded = false

    init {
        viewBinding.root.clickWithTrigger {
            if (optionalAdded) {
                // On success this opens the personal center route; a failed login does nothing.
                LoginHelper.loginForResult(context, "me", object : LoginCallback() {
                    override fun onSuccess(result: Instrumentation.ActivityResult) {
                        RouterServices.appService?.openFenneRoActivity(context, "personal_center_page")
                    }

                    override fun onFailed() {

                    }
                })
            } else {
                // The tracking point is recorded on every tap in this branch, before the login
                // check.
                clickMineIconPoint("add_optional")
                if (AppInfo.isLoggedIn()) {
                    if (optionalAdded) {
                        RouterServices.appService?.openFenneRoActivity(context, "personal_center_page")
                    } else {
                        RouterServices.appService?.openSearchPage(context)
                    }
                } else {
                    // Not logged in: the plain login screen opens with an empty source tag, and no
                    // follow-up navigation happens.
                    LoginHelper.login(context, "")
                }
            }
        }
    }
}
