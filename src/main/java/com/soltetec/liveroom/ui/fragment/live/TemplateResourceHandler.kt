/*
 * Passes a TemplateListAddAction to the resource's onSuccess. That action gets the same resource
 * and appends its templates to the fragment.
 */
package com.soltetec.liveroom.ui.fragment.live

import app.base.onSuccess
import com.soltetec.base.framework.Resource
import com.soltetec.lanralia.data.Template

class TemplateResourceHandler(
    private val fragment: LiveRoomMainFragment
) : Function1<Resource<List<Template>>, Unit> {
    override fun invoke(resource: Resource<List<Template>>) {
        resource.onSuccess(TemplateListAddAction(resource, fragment))
    }
}
