/*
 * Suspending MetaRepository extension that calls marketApi.connectVirtualBusiness with its
 * arguments and a fixed leading 0.
 */
package app.meta.repository

import app.config.AppConfigHelper
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.MetaInfo

/**
 * AppConfigHelper.deviceToken is read at call time, and a null networkSpeed is passed on as is.
 */
internal suspend fun MetaRepository.InitMetaLambda(authId: String, bgUrl: String, anchorId: String, vcn: String, networkSpeed: String?): Resource<MetaInfo> = this.marketApi.connectVirtualBusiness(0, authId, bgUrl, anchorId, vcn, AppConfigHelper.deviceToken, networkSpeed)
