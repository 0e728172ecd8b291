package meta.home

/**
 * Asks the meta (AI diagnosis) pages to reload their content, e.g. when its tab is tapped again.
 */
class MetaRefreshEvent
