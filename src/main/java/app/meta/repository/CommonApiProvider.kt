/*
 * Supplies MetaApi2 as a no-argument function that reads ServiceLocator.diagnosis on each invoke.
 */
package app.meta.repository

import app.feature.ServiceLocator
import meta.api.MetaApi2

/** MetaApi2 的运行时访问入口（委托 [ServiceLocator].diagnosisServiceLazy）。*/
internal object CommonApiProvider : () -> MetaApi2 {
    override fun invoke(): MetaApi2 = ServiceLocator.diagnosis
}
