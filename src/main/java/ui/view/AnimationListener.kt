/*
 * Callback pair told when an animation starts and when it ends.
 */
package ui.view

/**
 * Description:动画监听
 */
interface AnimationListener {
    fun onAnimationStart()

    fun onAnimationEnd()
}
