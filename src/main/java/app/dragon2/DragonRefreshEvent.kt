package app.dragon2

/**
 * Asks the dragon-tiger lists on the home page to reload.
 */
class DragonRefreshEvent
