/*
 * Fetches the optional jump type by delegating straight to ServiceLocator.option.queryOptionalJump
 * with no arguments.
 */
package app.meta.repository

import app.feature.ServiceLocator
import com.soltetec.base.framework.Resource
import com.sina.ggt.httpprovidermeta.data.optional.fennero.OptionalJumpType

suspend fun fetchFenneRoJumpSuspend(): Resource<OptionalJumpType>
    = ServiceLocator.option.queryOptionalJump()
