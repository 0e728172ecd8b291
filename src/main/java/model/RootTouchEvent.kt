package model

/**
 * EventBus event: a touch reached the window root of the scene edit sheet
 * (MetaBottomEditSceneIntentDialogFragment consumes the touch and posts it). Carries no data.
 */
class RootTouchEvent
