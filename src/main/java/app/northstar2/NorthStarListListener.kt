package app.northstar2

import com.soltetec.newstar.module.north.northstar.data.NorthStarListHead

/**
 * Callbacks telling a listener that a NorthStarListHead was loaded or cleared.
 */
interface NorthStarListListener {

    fun onHeadLoaded(info: NorthStarListHead)

    fun onHeadCleared()
}
