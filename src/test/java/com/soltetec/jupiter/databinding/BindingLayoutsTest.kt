package com.soltetec.jupiter.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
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

    @Test(expected = NullPointerException::class)
    fun bindNamesTheFirstMissingView() {
        // ViewBindings.findChildViewById searches children only: a bare root has none of the bound ids
        ItemAddOptionalGroupBinding.bind(FrameLayout(context))
    }
}
