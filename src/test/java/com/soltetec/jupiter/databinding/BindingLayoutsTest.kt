package com.soltetec.jupiter.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.common.data.R
import com.soltetec.newstar.support.widget.StockCodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's own binding classes inflate the layouts in src/main/res and find every view they bind. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
    )
    private val inflater = LayoutInflater.from(context)

    @Test
    fun activityFragmentItemAndDialogBindingsInflate() {
        val activity = ActivityAmbitionIndexWarningBinding.inflate(inflater)
        assertEquals(android.widget.LinearLayout::class.java, activity.root.javaClass)

        val parent = FrameLayout(context)
        val fragment = FragmentAnalystTabBinding.inflate(inflater, parent, true)
        assertSame(fragment.root, parent.getChildAt(0))
        assertSame(fragment.tabLayout, fragment.root.findViewById(2131300176))

        val item = ItemAddOptionalGroupBinding.inflate(inflater, parent, false)
        item.labelText.text = "group"
        assertEquals("group", item.labelText.text.toString())

        val dialog = DialogAddOptionalGroupBinding.inflate(inflater)
        assertSame(dialog.rootLayout, dialog.root)
        assertSame(dialog.contentText, dialog.root.findViewById(2131301523))
    }

    /** Layouts hold the views as their code uses them, one below another, with the lists taking the height left. */
    @Test
    fun layoutsAgreeWithTheirCode() {
        // title bars read their window from an Activity
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        val parent = FrameLayout(activity)
        fun screen(layout: Int): View = inflater.inflate(layout, parent, false).apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2220, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2220)
        }
        // WebViewActivity reads the container's params as RelativeLayout's
        val web = screen(com.soltetec.base.R.layout.activity_web_view)
        assertTrue(web.findViewById<View>(R.id.fragment_container).layoutParams is RelativeLayout.LayoutParams)
        // the Market tab's pages and the watchlist's pager get the height below their headers
        assertTrue(screen(R.layout.fragment_quote_main).findViewById<View>(R.id.fl_fragment_container).height > 1000)
        assertTrue(screen(R.layout.fragment_optional).findViewById<View>(R.id.viewPager).height > 0)
        // the Me tab's service icons: the code gives the list no LayoutManager
        assertNotNull(screen(com.soltetec.user.R.layout.user_fragment_me)
            .findViewById<RecyclerView>(com.soltetec.user.R.id.rvService).layoutManager)
        // SearchDiagnosisActivity starts its query from the box's hint
        assertNotNull(screen(com.soltetec.meta.R.layout.meta_search_diagnosis_title_bar)
            .findViewById<EditText>(com.soltetec.meta.R.id.etSearch).hint)
        // QuoteListKCPercentAdapter binds the code view of each 科创板 row
        assertTrue(inflater.inflate(R.layout.item_quote_list_kc_percent, parent, false)
            .findViewById<View>(R.id.tv_code) is StockCodeView)
    }

    @Test(expected = NullPointerException::class)
    fun bindNamesTheFirstMissingView() {
        // ViewBindings.findChildViewById searches children only: a bare root has none of the bound ids
        ItemAddOptionalGroupBinding.bind(FrameLayout(context))
    }
}
