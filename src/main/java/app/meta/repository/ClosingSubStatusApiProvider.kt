/*
 * Supplies the VirtualBusinessApi as a no-argument function that reads ServiceLocator.virtual each
 * time it is invoked.
 */
package app.meta.repository

import app.feature.ServiceLocator
import meta.api.VirtualBusinessApi

/**
 * 虚拟业务 [VirtualBusinessApi] 的运行时访问入口（委托 [ServiceLocator].virtualServiceLazy）。
 */
internal object ClosingSubStatusApiProvider : () -> VirtualBusinessApi {
    override fun invoke(): VirtualBusinessApi = ServiceLocator.virtual
}
