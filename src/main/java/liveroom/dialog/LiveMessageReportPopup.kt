/*
 * Shows a small report icon as a popup anchored above a message view. Tapping the icon runs the
 * caller's callback, closes the popup and opens the report screen with the text passed to show.
 * Call show each time with fresh arguments: it sets the icon for the current orientation and
 * replaces the stored text and callback that the click handler reads.
 */
package liveroom.dialog

import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import app.support.numbers.dpToPx
import app.support.numbers.setClickListener
import com.soltetec.liveroom.ui.LiveRecommendReportActivity
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.PopLiveMessageReportViewBinding

class LiveMessageReportPopup(private val context: Context) : PopupWindow(context) {
    private var binding: PopLiveMessageReportViewBinding? = null
    private var recommendInfo = ""

    init {
        initView()
    }

    private fun initView() {
        binding = PopLiveMessageReportViewBinding.inflate(LayoutInflater.from(context), null, false)
        binding?.reportIcon?.setClickListener {
            onReportCallback?.invoke()
            dismiss()
            // The callback runs and the popup closes before the report screen starts, which uses
            // the text stored by the latest show.
            LiveRecommendReportActivity.show(context, recommendInfo)
        }
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        contentView = binding!!.root
        // The popup takes no focus but watches outside touches, so a touch outside closes it while
        // the room underneath keeps input focus.
        isOutsideTouchable = true
        isFocusable = false
        isTouchable = true
        setBackgroundDrawable(null)
    }

    private var onReportCallback: (() -> Unit)? = null

    fun show(
        parent: View,
        children: View,
        landscape: Boolean,
        recommendInfo: String,
        switchOrientation: () -> Unit
    ) {
        if (landscape) {
            binding?.reportIcon?.setImageResource(R.mipmap.ic_live_message_report_land)
        } else {
            binding?.reportIcon?.setImageResource(R.mipmap.ic_live_massage_report)
        }
        this.recommendInfo = recommendInfo
        // The click handler reads this field, so each show replaces the callback from the previous
        // call.
        onReportCallback = switchOrientation
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        windowManager.defaultDisplay.getSize(point)
        val parentLocations = IntArray(2)
        parent.getLocationOnScreen(parentLocations)
        val location = IntArray(2)
        children.getLocationOnScreen(location)
        var y = 0
        // Uses whichever top edge is lower on screen, so the icon never sits above the parent's
        // top: a parent at y 500 and a message at y 400 give 500.
        if (parentLocations[1] > location[1]) {
            y = parentLocations[1]
        } else {
            y = location[1]
        }
        var margin = 30.dpToPx()
        // x is the message's left edge plus half its width minus 30dp, moved a further 20dp left
        // in landscape, and y sits 30dp above the chosen top. If 30dp comes to 90px, a message at
        // x 100 that is 200px wide gives x 110, and a top of 500 gives y 410.
        showAtLocation(
            children,
            Gravity.NO_GRAVITY,
            location[0] + (children.width / 2 - margin) + (if (landscape) (-20).dpToPx() else 0),
            y - margin
        )
    }
}
