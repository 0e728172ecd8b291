/*
 * Supplies HomePageApi as a function that reads ServiceLocator.metaTips on each invoke.
 */
package app.meta.repository

import app.feature.ServiceLocator
import meta.api.HomePageApi

internal object FenneRoApiProvider : () -> HomePageApi {
    override fun invoke(): HomePageApi = ServiceLocator.metaTips
}
