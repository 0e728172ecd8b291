package dq

/**
 * Listener type held by the dragon-list chart views (ChildItemView.mListener / hideListener,
 * set through setUpdateListener). The callers only store it and call no members, so it has none.
 */
interface ActivityBackHelper
