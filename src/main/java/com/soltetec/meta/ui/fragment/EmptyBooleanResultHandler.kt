/*
 * Handler for a Boolean resource whose invoke does nothing with it.
 */
package com.soltetec.meta.ui.fragment

import com.soltetec.base.framework.Resource

object EmptyBooleanResultHandler : (Resource<Boolean>) -> Unit {
    override fun invoke(resource: Resource<Boolean>) {
    }
}
