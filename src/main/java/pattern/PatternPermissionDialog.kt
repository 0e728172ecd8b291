/*
 * Dialog that shows the user's access state for the pattern feature and reports the result through
 * listener. onCreate loads a new permission bean, inflates the layout, and fills in the title, two
 * messages and the button text from the permission level and UserHelper's stock flag. Tapping the
 * button closes the dialog and passes back whether the level is 3 or 0. Each show starts a
 * FunctionTracker timer and each dismiss finishes it, and persistKey carries the timer key between
 * those two calls.
 */
package pattern

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.TextView
import app.sensors2.FunctionTracker
import app.share3.UserHelper
import com.soltetec.jupiter.R
import com.soltetec.newstar.base.support.widget.MediumBoldTextView
import com.soltetec.user.data.UserPermissionBean

/**
 * description:形态选股权限框
 */
class PatternPermissionDialog(context: Context,val listener: (result: Boolean) -> Unit) : Dialog(context) {

    /**
     * Stays null until onCreate runs. While it is null, bindTexts picks the no-permission texts
     * and the button reports false.
     */
    private var userPermission : UserPermissionBean? = null
    /**
     * Holds the key that restoreState got from startFunctionTimer, so persistState can finish that
     * same timer.
     */
    private var persistKey = ""

    /**
     * Picks one of two text sets. The first is for a missing bean, or level 0 without stock
     * permission. The second is for level 3, or level 0 with stock permission. Any other level
     * matches neither branch, so all four views get empty strings.
     */
    private fun bindTexts() {
        var buttonStr = ""
        var msgTop = ""
        var msgBottom = ""
        var title = ""
        val permission = userPermission
        // && binds tighter than ||, so this reads as permission == null || (level 0 && not
        // stock-permitted).
        if (permission == null || permission.permission == 0 && !UserHelper.getInstance().isStockPermitted()) {
            title = context.getString(R.string.pattern_no_permission)
            msgTop = context.getString(R.string.pattern_no_dialog_top)
            msgBottom = context.getString(R.string.pattern_no_dialog_bottom)
            buttonStr = context.getString(R.string.open_for_free)
        } else if (permission.permission == 3 || permission.permission == 0 && UserHelper.getInstance().isStockPermitted()) {
            title = context.getString(R.string.pattern_permission_time)
            msgTop = context.getString(R.string.pattern_dialog_time_top)
            msgBottom = context.getString(R.string.pattern_dialog_time_bottom)
            buttonStr = context.getString(R.string.open_free_activation)
        }
        findViewById<MediumBoldTextView>(R.id.dialog_title).text = title
        findViewById<TextView>(R.id.tv_top).text = msgTop
        findViewById<TextView>(R.id.tv_bottom).text = msgBottom
        findViewById<MediumBoldTextView>(R.id.btn_open).text = buttonStr
    }

    /**
     * dialog页面关闭或者其他原因导致的结束计时
     */
    fun persistState() {
        // Ends the timer that the last restoreState call started.
        FunctionTracker.finishEvent(persistKey, "shape_xuangu_mainpage")
    }

    /**
     * 恢复被打断的计时
     */
    fun restoreState() {
        persistKey = FunctionTracker.startFunctionTimer("shape_xuangu_mainpage")
    }

    override fun dismiss() {
        // The timer is finished before the window closes, on every path that goes through dismiss,
        // including the button click.
        persistState()
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bean must be set before bindTexts runs and before the click handler reads it.
        userPermission = newUserPermission()
        setContentView(R.layout.dialog_permission)
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        bindTexts()
        findViewById<MediumBoldTextView>(R.id.btn_open).setOnClickListener {
            dismiss()
            // The result ignores the stock flag: level 0 reports true even when bindTexts showed
            // the no-permission texts.
            listener.invoke(userPermission?.permission == 3 || userPermission?.permission == 0)
        }
    }

    override fun show() {
        super.show()
        //resume计时
        restoreState()
    }

}
