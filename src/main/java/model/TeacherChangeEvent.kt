package model

/**
 * EventBus event: the user changed the virtual teacher (the virtual person's figure/voice).
 * Subscribers mark their virtual page for a refresh (MetaVirtualMainFragment sets needRefresh).
 * Carries no data.
 */
class TeacherChangeEvent
