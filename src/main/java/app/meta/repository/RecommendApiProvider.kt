/*
 * Supplies VoteApi as a function that reads ServiceLocator.metaVote on each invoke.
 */
package app.meta.repository

import app.feature.ServiceLocator
import meta.api.VoteApi

/**
 * VoteApi 的运行时访问入口（委托 [ServiceLocator].metaVoteServiceLazy）。
 */
internal object RecommendApiProvider : () -> VoteApi {
    override fun invoke(): VoteApi = ServiceLocator.metaVote
}
