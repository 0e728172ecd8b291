/*
 * Appends a resource's teacher list to the fragment's teachers, and does nothing when the data or
 * the teachers list is null.
 */
package com.soltetec.liveroom.ui.fragment.live

import com.soltetec.base.framework.Resource
import com.soltetec.liveroom.data.Teacher

class TeacherListAddAction(
    private val resource: Resource<List<Teacher>>,
    private val fragment: LiveRoomMainFragment
) : Function0<Unit> {
    override fun invoke() {
        resource.data?.let {
            fragment.teachers?.addAll(it)
        }
    }
}
