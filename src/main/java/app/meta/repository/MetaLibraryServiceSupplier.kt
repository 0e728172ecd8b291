/*
 * Function object that returns whatever ServiceLocator.metaLibrary yields, each time it is
 * invoked.
 */
package app.meta.repository

import app.feature.ServiceLocator
import meta.api.QuestionLibraryApi

internal object MetaLibraryServiceSupplier : () -> QuestionLibraryApi {
    override fun invoke(): QuestionLibraryApi {
        return ServiceLocator.metaLibrary
    }
}
