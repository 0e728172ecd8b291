/*
 * Shows a prompt to turn on notifications in an untitled window with a transparent background.
 * Tapping the cancel icon stores the current time in milliseconds under the key
 * SetRemindDialogFragment in the mmkv_remind_concern store, then dismisses. Tapping the confirm
 * button dismisses and opens the notification settings. Click handlers are attached in
 * onViewCreated, after onCreateView has inflated the layout.
 */
package com.nortevio.archmeta.base.provider.framework

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.soltetec.meta.R
import app.format2.NotificationUtils
import app.kvstore.PrefsStore
import app.support.numbers.setClickListener as viewClick

class SetRemindDialogFragment : DialogFragment() {

    companion object {}

    private fun bindClickListeners(view: View) {
        //点击取消
        view.findViewById<View>(R.id.iv_cancel).viewClick {
            // Only the cancel path records a time; the confirm path leaves any stored value
            // unchanged.
            PrefsStore("mmkv_remind_concern").putLong("SetRemindDialogFragment", System.currentTimeMillis())
            dismiss()
        }

        //点击去开启按钮
        view.findViewById<View>(R.id.tv_confirm).viewClick {
            dismiss()
            NotificationUtils.openNotificationSettings(requireContext())

        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // ColorDrawable(0) is fully transparent, so only the layout's own background is
            // visible.
            window?.setBackgroundDrawable(ColorDrawable(0))
        }
        // 加载xml界面布局
        val view = inflater.inflate(R.layout.fragment_set_remind, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners(view)
    }
}
