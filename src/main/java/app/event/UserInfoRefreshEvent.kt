package app.event

/**
 * Posted after the user info was fetched again and saved.
 */
class UserInfoRefreshEvent
