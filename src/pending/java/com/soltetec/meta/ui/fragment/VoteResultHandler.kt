/*
 * Hands the vote result data to a VoteResultBinder for the same fragment, through onDataSuccess.
 */
package com.soltetec.meta.ui.fragment

import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.VoteResult
import resource.ui.onDataSuccess

class VoteResultHandler(private val fragment: DiagnosisFragment) : (Resource<VoteResult>) -> Unit {
    override fun invoke(resource: Resource<VoteResult>) {
        resource.onDataSuccess(VoteResultBinder(fragment))
    }
}
