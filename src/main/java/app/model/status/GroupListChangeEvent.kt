package app.model.status

/**
 * The list of watchlist groups changed. Carries no data.
 */
class GroupListChangeEvent
