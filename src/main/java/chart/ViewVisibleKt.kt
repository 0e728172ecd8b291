package chart

import android.view.View
import app.chart.setViewVisible

/**
 * Argument form of [View.setViewVisible]: VISIBLE or GONE.
 */
fun setViewVisible(view: View, visible: Boolean) = view.setViewVisible(visible)
