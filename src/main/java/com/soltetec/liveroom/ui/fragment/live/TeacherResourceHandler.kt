/*
 * Passes a TeacherListAddAction to the resource's onSuccess. That action gets the same resource
 * and appends its data to the fragment's teachers.
 */
package com.soltetec.liveroom.ui.fragment.live

import app.base.onSuccess
import com.soltetec.base.framework.Resource
import com.soltetec.liveroom.data.Teacher

class TeacherResourceHandler(
    private val fragment: LiveRoomMainFragment
) : Function1<Resource<List<Teacher>>, Unit> {
    override fun invoke(resource: Resource<List<Teacher>>) {
        resource.onSuccess(TeacherListAddAction(resource, fragment))
    }
}
