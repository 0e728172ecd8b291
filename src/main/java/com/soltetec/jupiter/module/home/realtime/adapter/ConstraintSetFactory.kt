/*
 * Provides the initializer that RealTimeListAdapter passes to lazy, so it builds its one
 * ConstraintSet on first use.
 */
package com.soltetec.jupiter.module.home.realtime.adapter

import androidx.constraintlayout.widget.ConstraintSet

object ConstraintSetFactory : () -> ConstraintSet {
    override fun invoke(): ConstraintSet = ConstraintSet()
}
