/*
 * Fills the fragment's vote panel from a vote result. It stores the result, sets the title and a
 * scrollable description, and keeps at most the first two options. From those options it works out
 * whether the user has voted and the total vote count. It then sets the first option's share as
 * progress and shows either the result view or the voting view.
 */
package com.soltetec.meta.ui.fragment

import android.text.method.ScrollingMovementMethod
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toFloatOrZero
import app.support.numbers.toIntOrZero
import com.soltetec.meta.data.VoteResult

class VoteResultBinder(private val fragment: DiagnosisFragment) : (VoteResult) -> Unit {
    override fun invoke(result: VoteResult) {
        fragment.setVoteResult(result)
        val binding = fragment.viewBinding.voteLayout
        binding.contentText.movementMethod = ScrollingMovementMethod.getInstance()
        binding.title.text = result.topicTitle
        binding.contentText.text = result.topicDescription
        // A null option list stays null, so the later option reads all fall back through safe
        // calls.
        fragment.setTopicOptions(result.topicOptionResDTOList?.take(2))
        // Voted means at least one kept option has checked == true. A null list gives false.
        fragment.setVoteUpdated(fragment.getTopicOptions()?.any { it.checked == true } == true)
        // The total is reset and then summed over the kept options only, so a third option's votes
        // are never counted.
        fragment.setVoteTotal(0)
        fragment.getTopicOptions()?.forEach { dto ->
            fragment.setVoteTotal(fragment.getVoteTotal() + dto.voteNo.toIntOrZero())
        }
        // With no options, the visibility and option texts are left as they were.
        if (fragment.getTopicOptions()?.size.toIntOrZero() < 1) {
            return
        }
        // A zero total skips the division, and the progress keeps its previous value.
        if (fragment.getVoteTotal() != 0) {
            // Example: votes of 3 and 1 give a total of 4 and progress 3 / 4 = 0.75.
            fragment.applyVoteProgress(
                fragment.getTopicOptions()?.get(0)?.voteNo?.let { value ->
                    value.toFloat() / fragment.getVoteTotal()
                }.toFloatOrZero()
            )
        }
        binding.clResult.setVisibleOrGone(fragment.isVoteUpdated())
        binding.clVote.setVisibleOrGone(fragment.isVoteUpdated().not())
        // Index 0 is safe here because the list has at least one option.
        binding.planAText.text = fragment.getTopicOptions()?.get(0)?.content
        // getOrNull allows for a single option, and then the plan B text is set to null.
        binding.planBText.text = fragment.getTopicOptions()?.getOrNull(1)?.content
        binding.resultPlanA.text = fragment.getTopicOptions()?.get(0)?.content
        binding.resultPlanB.text = fragment.getTopicOptions()?.getOrNull(1)?.content
    }
}
