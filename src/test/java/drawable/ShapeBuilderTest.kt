/*
 * Checks that a solid background made by createSolidDrawable shows, once its view is pressed, a
 * GradientDrawable filled with darkenColor of the given colour.
 */
package drawable

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import app.common2.createSolidDrawable
import app.common2.darkenColor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A background built without ripple: a pressed view shows its darkened fill. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShapeBuilderTest {

    @Test
    fun aPressedViewShowsTheDarkenedFill() {
        val context = RuntimeEnvironment.getApplication()
        // isPressed is set after the background, so the drawable's current state is the pressed
        // one when it is read.
        val view = View(context).apply { background = createSolidDrawable(context, 4, Color.RED); isPressed = true }
        // current is the layer picked for the pressed state, and its colour list's default is the
        // darkened red.
        assertEquals(darkenColor(Color.RED), (view.background.current as GradientDrawable).color!!.defaultColor)
    }
}
