/*
 * Shows the dialog with a title and content, reads both back through the synthetic view accessors,
 * and checks that a click on the close icon dismisses it.
 */
package com.soltetec.newstar.module.quote.hottopic

import android.app.Application
import android.view.ContextThemeWrapper
import kotlinx.android.synthetic.main.dialog_stock_relative.iv_close
import kotlinx.android.synthetic.main.dialog_stock_relative.tv_content
import kotlinx.android.synthetic.main.dialog_stock_relative.tv_title
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's StockRelativeDialog binds and wires its views through the synthetic accessors of dialog_stock_relative. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StockRelativeDialogTest {

    /**
     * The wrapper gives the dialog's views an AppCompat light theme on top of the Robolectric
     * application context.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
    )

    @Test
    fun showBindsTextsThroughAccessorsAndCloseIconDismisses() {
        val dialog = StockRelativeDialog(context)
        dialog.setTitle("相关股票")
        dialog.setContent("与该题材相关的个股")
        dialog.show()

        assertTrue(dialog.isShowing)
        assertEquals("相关股票", dialog.tv_title.text.toString())
        assertEquals("与该题材相关的个股", dialog.tv_content.text.toString())

        // The looper is not idled between the click and the check, so the click itself must end
        // the dialog's showing state.
        dialog.iv_close.performClick()
        assertFalse(dialog.isShowing)
    }
}
