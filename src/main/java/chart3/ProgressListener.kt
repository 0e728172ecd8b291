package chart3

/**
 * A [ResultCallback] that is also told the share (0..1) that goes with each result, e.g. the
 * buy/sell ratio of the level-2 book that Level2Computer hands to EntrustPresenter.
 */
interface ProgressListener<R> : ResultCallback<R> {
    fun onProgress(progress: Float)
}
