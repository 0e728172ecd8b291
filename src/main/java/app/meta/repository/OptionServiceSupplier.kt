/*
 * Function object returning whatever ServiceLocator.option yields on each invocation.
 */
package app.meta.repository

import app.feature.ServiceLocator
import meta.api.FenneRoApi

internal object OptionServiceSupplier : () -> FenneRoApi {
    override fun invoke(): FenneRoApi {
        return ServiceLocator.option
    }
}
