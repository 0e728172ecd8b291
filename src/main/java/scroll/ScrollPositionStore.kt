package scroll

/**
 * The horizontal offset shared by the rows of a horizontally scrolling table: a row that scrolls
 * stores its scrollX here, and rows bound or laid out later (OptiHorizontalScrollView) start from
 * it. One process-wide value; pages clear it when they open or close a table.
 */
class ScrollPositionStore private constructor() {

    @Volatile
    private var scrollX: Int = 0

    fun getScrollX(): Int = scrollX

    /** Stores the offset of the row the user scrolled. */
    fun save(scrollX: Int) {
        this.scrollX = scrollX
    }

    fun savePosition(scrollX: Int) = save(scrollX)

    fun syncScrollX(scrollX: Int) = save(scrollX)

    fun updateScrollX(scrollX: Int) = save(scrollX)

    fun updateScrollPosition(scrollX: Int) = save(scrollX)

    fun update(scrollX: Int) = save(scrollX)

    fun record(scrollX: Int) = save(scrollX)

    /** The stored offset as a property, e.g. `store.count = scrollX`. */
    var count: Int
        get() = scrollX
        set(value) = save(value)

    /** Back to the start (offset 0). */
    fun clear() {
        scrollX = 0
    }

    fun reset() = clear()

    companion object {
        private val instance = ScrollPositionStore()

        @JvmStatic
        fun getInstance(): ScrollPositionStore = instance
    }
}
