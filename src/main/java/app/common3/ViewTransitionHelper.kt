/*
 * Plays a grow-from-source entrance: once container is laid out, it is shifted and scaled to cover
 * the rectangle in viewAttr, then animated back to its own place and size over 300 ms.
 */
package app.common3

import android.view.View
import android.view.ViewTreeObserver
import com.tencent.liteav.demo.play.transition.ViewAttr

fun runEnterAnimation(container: View, viewAttr: ViewAttr) {
    container.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Removing the listener first makes this setup run on the first pre-draw only, when
            // the measured sizes and screen position are already known.
            container.viewTreeObserver.removeOnPreDrawListener(this)

            val location = IntArray(2)
            container.getLocationOnScreen(location)

            // This lines up the two centres: with x=100 and width=100, the source centre is 150,
            // and a container at 0 with width 400 has its centre at 200, giving -50.
            container.translationX = viewAttr.x * 1.0f + (viewAttr.width / 2) - (location[0] + container.measuredWidth / 2)
            container.translationY = viewAttr.y * 1.0f + (viewAttr.height / 2) - (location[1] + container.measuredHeight / 2)

            container.scaleX = viewAttr.width * 1.0f / container.measuredWidth
            container.scaleY = viewAttr.height * 1.0f / container.measuredHeight

            container.animate().translationX(0f).translationY(0f)
                .scaleX(1.0f).scaleY(1.0f)
                .setDuration(300)
            return true
        }
    })
}
