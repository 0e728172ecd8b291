/*
 * Builds a rounded entrance card and, on a user permission event, places a floating entry view
 * next to it. initView styles the card and wires its button to open a virtual chat through the
 * meta service. Callers pair registerEventBus and unregisterEventBus around the period in which
 * onUserPermission should receive events. That handler works out a vertical offset and passes it
 * to attachEntryAt together with the previously returned entry view, then keeps the result in
 * entranceView for the next event.
 */
package app.abnormal2

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.cache2.MediaCache
import app.common2.createSolidDrawable
import app.common2.createStrokedDrawable
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.news2.RouterServices
import app.quote2.DiagnoseTracker
import app.support.numbers.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.setClickListener
import base.mvvm.BaseMvvmViewDelegate
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.DelegateBigAnalysisVirtualEntranceBinding
import com.soltetec.meta.widget.FloatWindowManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.flag.UserPermissionEvent

class BigAnalysisVirtualEntranceDelegate :
    BaseMvvmViewDelegate<LifecycleViewModel, DelegateBigAnalysisVirtualEntranceBinding>() {

    /**
     * Holds the view returned by the last attachEntryAt call and is passed back to it as parent on
     * the next event; it stays null until the first event that arrives while resumed.
     */
    var entranceView: View? = null

    override fun initView() {
        // Returns without styling anything if the binding is not available yet.
        with(viewBinding ?: return) {
            clRoot.background = createSolidDrawable(context,
                19,
                context.getColorCompat(R.color.color_fbf7ef))
            tvVirtualPlay.background = createStrokedDrawable(context = context,
                radius = 11,
                fillColor = context.getColorCompat(R.color.white),
                strokeWidth = 0.5f,
                strokeColor = context.getColorCompat(R.color.color_e9dcd0))
            tvVirtualPlay.setClickListener {
                // The context is cast to FragmentActivity, so a click throws ClassCastException if
                // the delegate is hosted by any other context.
                RouterServices.getMetaService().openVirtualChat(
                    context = context,
                    title = "大盘解析",
                    rootActivity = context as FragmentActivity,
                    eventParams = DiagnoseTracker.buildDiagnoseParams("market_page", null, null),
                    eventSource = "market"
                )
            }
        }
    }

    fun registerEventBus() {
        registerSubscriber()
    }

    fun unregisterEventBus() {
        unregisterSubscriber()
    }

    /**
     * EventBus delivers this on the main thread, which the view location read and the window
     * attach below rely on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserPermission(event: UserPermissionEvent?) {
        // On the first attach the offset comes from the card's window position; once the float
        // window is already attached, the Y stored in MediaCache is reused instead.
        val floatTop = if (!FloatWindowManager.instance.isAttached()) {
            FloatWindowManager.instance.attach()
            val location = IntArray(2)
            viewBinding?.clRoot?.getLocationInWindow(location)
            var top = location[1].toFloat()
            // The offset is lifted by 6dp only when the result stays positive: if 6dp were 18px, a
            // card at y=400 gives 382, while a card at y=10 keeps 10.
            if (top > 6.dpToPx()) {
                top -= 6.dpToPx()
            }
            top
        } else {
            MediaCache.instance.getFloatYLocation()
        }
        // The float window is attached and the offset computed even when not resumed, but the
        // entry view is only attached and stored while resumed.
        if (isResumed) {
            entranceView =
                RouterServices.getMetaService()
                    .attachEntryAt(activity = context as FragmentActivity,
                        parent = entranceView,
                        offset = floatTop)
        }
    }
}
