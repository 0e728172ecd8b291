/*
 * Mirrors the touch state onto the adapter's pause flag for the future list.
 */
package app.quote.listeners

import android.view.MotionEvent
import android.view.View
import com.soltetec.newstar.module.quote.quote.quotelist.feihushen.adapter.FHSQuoteListAdapter

//按下或滑动时暂停，其它动作时恢复
internal class FutureListTouchListener(private val adapter: FHSQuoteListAdapter) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        adapter.setPaused(event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE)
        // Returning false leaves the event unconsumed, so scrolling and clicks still work.
        return false
    }

}
