/*
 * Restyles the main tab bar from one remote-config flag: when RemoteConfig reports the new-year
 * style, the bar background and each tab's left icon switch to their new-year drawables, and
 * otherwise the normal ones are used.
 */
package app.market

import com.soltetec.jupiter.R
import android.content.Context
import android.widget.TextView
import app.common.RemoteConfig
import app.support.numbers.setLeftDrawable
import com.soltetec.jupiter.databinding.ActivityMainBinding

object MainTabIconUpdater {

    /**
     * The flag is read once per call, so the background and all five tabs always share one style.
     */
    fun ActivityMainBinding.updateTabIcons(context: Context) {
        val isNormal = !RemoteConfig.isNewYearStyle(context)

        frameLayout.setBackgroundResource(
            if (isNormal) R.drawable.tab_bg else R.drawable.tab_bg_new_year
        )

        setTabDrawable(context, tvTabHome, if (isNormal) R.drawable.selector_tab_home else R.drawable.selector_tab_home_new_year)
        setTabDrawable(context, tvTabQuote, if (isNormal) R.drawable.selector_tab_quote else R.drawable.selector_tab_quote_new_year)
        // normalSvg takes the diagnosis selector.
        setTabDrawable(context, normalSvg, if (isNormal) R.drawable.selector_tab_diagnosis else R.drawable.selector_tab_diagnosis_new_year)
        setTabDrawable(context, tvTabOptional, if (isNormal) R.drawable.selector_tab_optional else R.drawable.selector_tab_optional_new_year)
        setTabDrawable(context, tvTabUser, if (isNormal) R.drawable.selector_tab_user else R.drawable.selector_tab_user_new_year)
    }

    private fun setTabDrawable(context: Context, tabView: TextView, drawableRes: Int) {
        val drawable = context.getDrawable(drawableRes)
        // A drawable that fails to load leaves the tab's current icon in place instead of clearing
        // it.
        if (drawable != null) {
            tabView.setLeftDrawable(drawable)
        }
    }
}
