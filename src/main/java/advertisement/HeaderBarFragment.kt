/*
 * Builds a header bar page with a status-bar spacer and two icons on the right side. createView
 * inflates the layout. onViewCreated then calls bindViews, which looks up the views, sizes the
 * spacer to the device status bar and installs both icons. The main icon logs a click event and
 * opens the search screen. The sub icon opens OptionalMinoLiaActivity. setRightIcon and
 * setRightSubIcon touch lateinit views, so they work only after bindViews has run.
 */
package advertisement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.lifecycle3.BasePage
import app.support.numbers.setClickListener
import app.util3.StatusBarHelper
import presenter.BasePresenter2
import com.soltetec.jupiter.module.minolia.ui.activity.OptionalMinoLiaActivity
import com.soltetec.newstar.module.search.SearchActivity
import com.sina.ggt.sensorsdata.SensorsDataNewHelper

class HeaderBarFragment(
        val activity: FragmentActivity,
        titleId: Int,
        iconId: Int,
        respect2Site: Boolean,
        source: String) : BasePage<BasePresenter2<*, *>>() {


    private lateinit var statusBarView: View
    private lateinit var titleView: TextView
    private lateinit var rightIconView: ImageView
    private lateinit var rightSubIconView: ImageView

    private fun bindViews() {
        statusBarView = rootView.findViewById(R.id.view_status_bar)
        val llContainer = rootView.findViewById<ConstraintLayout>(com.soltetec.common.data.R.id.ll_container)
        titleView = rootView.findViewById(com.soltetec.common.data.R.id.tv_title)
        rightIconView = rootView.findViewById(R.id.iv_right_search_icon)
        rightSubIconView = rootView.findViewById(R.id.iv_right_sub_icon)

        // The spacer takes the status bar's height so the bar content sits below it. Assigning
        // layoutParams back makes the view lay out again with the new height.
        val statusBarParams = statusBarView.layoutParams as ConstraintLayout.LayoutParams
        statusBarParams.height = StatusBarHelper.getStatusBarHeight(context!!)
        statusBarView.layoutParams = statusBarParams

        // The click event is tracked before the search screen starts, so each tap is logged even
        // if the launch fails.
        setRightIcon(R.drawable.hqsearch_item_icon) {
            SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("enter_search_page")
                .withParam("page_source", "optional_page")
                .withParam("page_title", "main_search_page")
                .track()
            activity?.startActivity(SearchActivity.createIntentWithSource(activity, true, "optional_page"))
        }
        setRightSubIcon(R.drawable.ic_header_bar_right_sub) {
            OptionalMinoLiaActivity.startActivity(context, "optional_page")

        }
    }

    /**
     * Each call shows the icon and replaces both its image and its click handler. Calling it
     * before bindViews throws UninitializedPropertyAccessException, because rightIconView is
     * lateinit.
     */
    fun setRightIcon(@DrawableRes iconId: Int, onClickListener: () -> Unit) {
        rightIconView.visibility = View.VISIBLE
        rightIconView.setImageResource(iconId)
        rightIconView.setClickListener {
            onClickListener()
        }
    }

    /**
     * Same rules as setRightIcon, for the second icon: it is visible after the call, the last
     * handler wins, and it needs bindViews to have run.
     */
    fun setRightSubIcon(@DrawableRes resId: Int, onClickListener: () -> Unit) {
        rightSubIconView.visibility = View.VISIBLE
        rightSubIconView.setImageResource(resId)
        rightSubIconView.setClickListener {
            onClickListener()
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home_bar, container, false)
    }

    /**
     * bindViews must run here, after inflation, because it reads views from rootView.
     */
    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        bindViews()
    }


}
