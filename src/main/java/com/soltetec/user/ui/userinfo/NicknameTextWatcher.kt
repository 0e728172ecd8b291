/*
 * Reacts to each edit of the nickname field. It enables the confirm button only for non-empty text
 * and rebuilds the activity's "n/12" counter, with the count part styled by NicknameClickableSpan.
 * It also shows how many of 12 characters remain. It writes into the activity's shared fields
 * nicknameLength and nicknameCounter, which the activity reads.
 */
package com.soltetec.user.ui.userinfo

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import com.soltetec.user.databinding.LayoutMeUserInfoUpdateNickNameBinding

internal class NicknameTextWatcher(
        private val binding: LayoutMeUserInfoUpdateNickNameBinding,
        private val activity: UserInfoActivity
) : TextWatcher {

    override fun afterTextChanged(editable: Editable) {
        binding.btnSure.isEnabled = editable.isNotEmpty()
        activity.nicknameLength = editable.length.toString()
        activity.nicknameCounter = SpannableStringBuilder("/12").apply {
            // Inserting the length at index 0 turns "/12" into, for example, "5/12"; the span then
            // covers only the "5".
            insert(0, activity.nicknameLength)
            setSpan(
                    NicknameClickableSpan(activity),
                    0,
                    activity.nicknameLength.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The remainder is not clamped: 14 characters would show -2.
        binding.tvInputNum.text = (12 - editable.length).toString()
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
