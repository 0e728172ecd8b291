package app.common2

/**
 * Implemented by views that accept a LayoutChangeListener; LayoutChangeRegistry holds these.
 */
interface LayoutChangeAware {

    fun setLayoutChangeListener(listener: LayoutChangeListener)

}
