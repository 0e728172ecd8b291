package meta

/**
 * EventBus event: the user lacks the meta (AI) permission; the stock detail page answers it with
 * its no-permission dialog.
 */
class MetaNoPermissionEvent
