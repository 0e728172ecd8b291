package app.tick

import com.lorneza.data.Tick

/**
 * What L2DealTickModel reports to its presenter (DealTickPresenter): the loaded history, an
 * update (isAdd for appended ticks), a clear, and a refresh request.
 */
interface TickViewCallback {
    fun onTicksLoaded(originList: List<Tick>?)

    fun onTicksUpdated(isAdd: Boolean, originList: List<Tick>?)

    fun onClear()

    fun onRefresh()
}
