/*
 * Provides a file-level MetaApi that ServicesHelper creates on first access and that is then
 * reused.
 */
package app.meta.repository

import meta.api.MetaApi
import app.feature.ServicesHelper

val metaApiLazy: Lazy<MetaApi> = lazy {
    ServicesHelper.getTechgpServiceLazy()
}
