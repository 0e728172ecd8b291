/*
 * Does nothing when invoked; serves as the region-load error callback.
 */
package com.soltetec.user.ui.userinfo

object EmptyRegionAction : () -> Unit {
    override fun invoke() {}
}
