/*
 * Supplies a new MetaRepository on every invoke, acting as a no-argument factory.
 */
package com.soltetec.meta.search

import app.meta.repository.MetaRepository

object MetaRepositoryFactory : Function0<MetaRepository> {
    override fun invoke(): MetaRepository {
        return MetaRepository()
    }

}
