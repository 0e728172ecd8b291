/*
 * Appends a resource's templates to the fragment's templates, skipping the call when the data is
 * null or empty; templates itself is used without a null check.
 */
package com.soltetec.liveroom.ui.fragment.live

import com.soltetec.base.framework.Resource
import com.soltetec.lanralia.data.Template

class TemplateListAddAction(
    private val resource: Resource<List<Template>>,
    private val fragment: LiveRoomMainFragment
) : Function0<Unit> {
    override fun invoke() {
        val data = resource.data
        if (!data.isNullOrEmpty()) {
            fragment.templates.addAll(data)
        }
    }
}
