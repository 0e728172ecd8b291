/*
 * Toggles the question area: true only requests live question stock and changes no view here,
 * while false dismisses llUsQuestion and hides llStockCard with animation.
 */
package com.soltetec.liveroom.ui.fragment.live

class QuestionLayoutToggleHandler(
    private val fragment: LiveRoomMainFragment
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        fragment.binding.apply {
            if (show) {
                fragment.viewModel.fetchLiveUsQuestionStock(fragment.liveRoomInfo)
            } else {
                llUsQuestion.dismiss()
                llStockCard.setVisibleAnimated(false)
            }
        }
    }
}
