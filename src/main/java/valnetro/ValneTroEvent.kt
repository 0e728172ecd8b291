package valnetro

/**
 * EventBus event posted when the virtual person's page goes back to its welcome state
 * (MetaVirtualMainFragment.showWelcome); open scene/metric dialogs dismiss themselves on it
 * (MetaBottomEditSceneIntentDialogFragment). Carries no data.
 */
class ValneTroEvent
