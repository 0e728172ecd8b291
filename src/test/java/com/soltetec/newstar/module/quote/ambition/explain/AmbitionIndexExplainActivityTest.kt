package com.soltetec.newstar.module.quote.ambition.explain

import android.widget.RadioButton
import android.widget.RadioGroup
import app.cache2.KvStore
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.R
import com.soltetec.jupiter.shadows.ShadowEncryptUtils
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.jupiter.shadows.ShadowXInstall
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Ambition-index explanation (in the started app): AmbitionIndexExplainActivity shows AmbitionIndexExplainFragment from its layout;
 * the fragment checks the stored N-type parameters (defaults 1 and 3) and stores a new pick as its 1-based position.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowMMKV::class, ShadowXInstall::class, ShadowEncryptUtils::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt", "com.xinstall"]
)
class AmbitionIndexExplainActivityTest {

    @Test
    fun storedParametersAreCheckedAndAPickIsStored() {
        JupiterApplication.instance.initServices()   // as SplashActivity does once the privacy terms are agreed
        val activity = Robolectric.buildActivity(AmbitionIndexExplainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.fragments.any { it is AmbitionIndexExplainFragment })

        val one = activity.findViewById<RadioGroup>(R.id.rg_l1_top_ambition_parameter_one)
        val two = activity.findViewById<RadioGroup>(R.id.rg_l1_top_ambition_parameter_two)
        assertTrue((one.getChildAt(0) as RadioButton).isChecked)
        assertTrue((two.getChildAt(2) as RadioButton).isChecked)

        (one.getChildAt(1) as RadioButton).performClick()
        assertEquals(2, KvStore.getInt("com.nortevio.silve", "chart_index_key_ambition_parameter_one", 1))
    }
}
