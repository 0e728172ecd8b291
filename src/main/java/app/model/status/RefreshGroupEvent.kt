package app.model.status

/**
 * A watchlist group was created or renamed; the group lists reload. Carries no data.
 */
class RefreshGroupEvent
