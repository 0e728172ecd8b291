/*
 * Accepts a Resource<String> callback and returns without acting on it.
 */
package com.soltetec.liveroom.ui.fragment.live

import com.soltetec.base.framework.Resource

object EmptyStringResourceHandler : Function1<Resource<String>, Unit> {
    override fun invoke(resource: Resource<String>) {

    }
}
