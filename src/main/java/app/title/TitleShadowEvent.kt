package app.title

/**
 * Posted when the title bar shadow of the market index page changes; carries no data.
 */
class TitleShadowEvent
