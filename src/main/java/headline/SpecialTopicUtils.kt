package headline

import com.soltetec.newstar.module.headline.specialtopic.SpecialTopicAdapter

/**
 * Returns 0 on refresh, which getNews sends as no timestamp. Otherwise it returns the last item's
 * sortTimestamp, or 0 if the adapter is empty.
 */
fun getLastSortTimestamp(refresh: Boolean, adapter: SpecialTopicAdapter): Long {
    if (refresh) return 0L
    return adapter.data.lastOrNull()?.recommendInfo?.sortTimestamp ?: 0L
}
