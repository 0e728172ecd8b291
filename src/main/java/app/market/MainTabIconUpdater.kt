package app.market

import android.content.Context
import android.widget.TextView
import app.common.RemoteConfig
import app.support.numbers.setLeftDrawable
import com.soltetec.jupiter.databinding.ActivityMainBinding

object MainTabIconUpdater {

    fun ActivityMainBinding.updateTabIcons(context: Context) {
        // Each pair below is chosen by this flag. The first value is used when the new-year style
        // is off, the second when it is on.
        val isNormal = !RemoteConfig.isNewYearStyle(context)

        frameLayout.setBackgroundResource(
            if (isNormal) 2131232984 else 2131232985
        )

        setTabDrawable(context, tvTabHome, if (isNormal) 2131232764 else 2131232765)
        setTabDrawable(context, tvTabQuote, if (isNormal) 2131232768 else 2131232769)
        setTabDrawable(context, normalSvg, if (isNormal) 2131232762 else 2131232763)
        setTabDrawable(context, tvTabOptional, if (isNormal) 2131232766 else 2131232767)
        setTabDrawable(context, tvTabUser, if (isNormal) 2131232772 else 2131232773)
    }

    /**
     * A null drawable leaves the tab's current icon unchanged.
     */
    private fun setTabDrawable(context: Context, tabView: TextView, drawableRes: Int) {
        val drawable = context.getDrawable(drawableRes)
        if (drawable != null) {
            tabView.setLeftDrawable(drawable)
        }
    }
}
