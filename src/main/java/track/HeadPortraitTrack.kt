package track

import app.service.ServiceHolder

/**
 * The head portrait (user avatar) on the virtual person's page was tapped; [position] tells which
 * one, e.g. "home_upleft" for the avatar at the top left of the home view. Sent like the other meta
 * events, through the sensor service.
 */
fun trackHeadPortraitClick(position: String) {
    ServiceHolder.getSensorService()?.trackEvent("click_head_portrait", "position", position)
}
