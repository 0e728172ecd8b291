/*
 * Returns the ProfileDetailNetBean payload of a network Result only when isNewSuccess holds, and
 * null otherwise; it is used as an Rx map function.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms.stockprofile.viewmodel

import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.stockpms.ProfileDetailNetBean

internal object ProfileDetailExtractor : (Result<ProfileDetailNetBean>) -> ProfileDetailNetBean? {
    override fun invoke(netBean: Result<ProfileDetailNetBean>): ProfileDetailNetBean? {
        return if (netBean.isNewSuccess) {
            netBean.data
        } else {
            null
        }
    }
}
