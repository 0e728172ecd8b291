package model

/**
 * EventBus event: the metrics of a discover scene card were saved (MetaBottomEditSceneIntentDialogFragment
 * posts it after a successful save; MetaBottomSceneDetailDialogActivity reloads the card's metrics).
 * Carries no data.
 */
class ConfirmAddMetricEvent
