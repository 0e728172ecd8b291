package app.tick

import com.lorneza.data.Tick

/**
 * The deal-tick screen as DealTickPresenter drives it (IndividualDetailFragment,
 * LevelTwoDetailTopFragment): ticks appended after a load, ticks changed by an update (append
 * tells whether they were added), cleared, or to be refreshed.
 */
interface TickListener {
    fun onTicksAppended(data: List<Tick>)

    fun onTicksChanged(append: Boolean, data: List<Tick>)

    fun onClear()

    fun onRefresh()
}
