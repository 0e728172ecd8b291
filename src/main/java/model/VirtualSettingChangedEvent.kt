package model

/**
 * EventBus event posted after the user's virtual persona choice was saved on the server
 * (VirtualSettingViewModel); carries no data.
 */
class VirtualSettingChangedEvent
