package model

/**
 * EventBus event asking an open scene detail page (MetaBottomSceneDetailDialogActivity) to close.
 * Carries no data.
 */
class MetaCloseSceneDetailEvent
