/*
 * Registers a ViewPager page-change listener, built with OnPageChangeListenerDsl, that forwards
 * only page-selected positions to a callback.
 */
package app.viewpager

import androidx.viewpager.widget.ViewPager
import com.soltetec.android.kotlin.ext.dsl.OnPageChangeListenerDsl

fun ViewPager.setOnPageSelectedListener(block: (position: Int) -> Unit) {
    addOnPageChangeListener(buildPageChangeListener {
        setSelectedListener { block(it) }
    })
}

fun buildPageChangeListener(block: OnPageChangeListenerDsl.() -> Unit): OnPageChangeListenerDsl {
    // Creates the DSL object, runs the configuration block on it and then returns it.
    return OnPageChangeListenerDsl().also { it.block() }
}
