package com.soltetec.jupiter

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.soltetec.common.data.R as DataR

/** The numbers that the code uses as literals name the same resources as the R classes, in the linked table. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceIdsTest {

    private val res get() = RuntimeEnvironment.getApplication().resources

    @Test
    fun literalAndNameResolveToOneResource() {
        // GuideView: getString(2131755745); FragmentOptionalBinding: inflate(2131493545, …)
        assertEquals(2131755745, R.string.permission_alert_next)
        assertEquals("permission_alert_next", res.getResourceEntryName(2131755745))
        assertEquals(res.getString(R.string.permission_alert_next), res.getString(2131755745))
        assertEquals(2131493545, DataR.layout.fragment_optional)
        assertEquals("layout/fragment_optional", res.getResourceName(2131493545).substringAfter(':'))
    }

    @Test
    fun attrsKeepTheirTypeAfterLinking() {
        // the app's attrs are 0x7f04…, anim 0x7f01…; Debian's aapt wants attr first, scripts/aapt.sh swaps them back
        assertEquals("attr", res.getResourceTypeName(R.attr.colorPrimary))
        assertEquals(0x7f04, R.attr.colorPrimary ushr 16)
    }
}
