package util.flag

/**
 * EventBus event: the user's permissions changed (e.g. after a chat reply unlocked a feature),
 * so pages refresh what depends on them.
 */
class UserPermissionEvent
