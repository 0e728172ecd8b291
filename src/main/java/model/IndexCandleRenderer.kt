package model

/**
 * EventBus event: a discover card asks the discover page to reload its card list
 * (BaseDiscoverCardFragment posts it, MetaHomeDiscoverFragment.onRefreshCardListEvent reloads).
 * It carries nothing; every post is one request.
 */
class IndexCandleRenderer
