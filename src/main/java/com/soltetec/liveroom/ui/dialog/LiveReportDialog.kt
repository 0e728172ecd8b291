/*
 * Shows a bottom dialog where the user picks report reasons from a three-column grid, can type
 * free text for the 其他 reason, and submits the result through NewLiveRepository along with the
 * report type given to show. Reason labels come from a comma-separated string in KvStore. Adapter
 * clicks and the text watcher both write into the shared selectedReasons map, and the commit
 * button's selected state tracks whether that map is non-empty. A tap on the root compares the
 * commit button's current screen Y with the value measured after first layout, then either hides
 * the keyboard or dismisses. Callers should use show(type, manager) so reportType is set before
 * the dialog appears.
 */
package com.soltetec.liveroom.ui.dialog

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager

import app.base.onCallback
import app.cache2.KvStore
import app.common.ToastUtil
import app.liveroom.repository.NewLiveRepository
import app.support.numbers.getColorCompat
import app.support.numbers.setGone
import app.support.numbers.setVisible

import com.soltetec.base.dialog.BaseBottomDialogFragment
import com.soltetec.liveroom.data.ReportInfo
import com.soltetec.liveroom.ui.adapter.LiveReportAdapter
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveDialogLiveReportBinding
import com.soltetec.widget.utils.DrawableUtils

import keyboardpanel.KeyboardUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import util.NetworkUtils
import extensions.getColorCompat

/**
 * 直播间内举报
 */
class LiveReportDialog : BaseBottomDialogFragment() {


    /**
     * Set in onCreateView, and every access goes through safe calls.
     */
    private var binding: LiveDialogLiveReportBinding? = null

    /**
     * Kept so that onDismiss can cancel a submission that is still running.
     */
    private var commitJob: Job? = null

    val repository by lazy {
        NewLiveRepository()
    }

    /**
     * Maps each reason label to the text that is sent. The free-text reason always uses key 其他
     * with value 其他:<text>, so a later write replaces the earlier one. Insertion order is kept and
     * decides the order of the joined result.
     */
    private val selectedReasons = mutableMapOf<String, String>()
    /**
     * Sent with each submission, and stays 3 unless show(type, manager) sets it.
     */
    private var reportType: Int = 3
    private val maxTextLength = 100
    /**
     * Screen Y of the commit button, measured once after first layout and used as the reference in
     * handleOutsideTap.
     */
    private var anchorScreenY = 0

    private val reportAdapter by lazy {
        // Runs on each item click, with info.choice giving the item's selection state and isOthers
        // marking the free-text item.
        LiveReportAdapter { info, isOthers ->
            val name = info.name ?: ""
            val isSelected = info.choice

            if (isSelected) {
                val content = binding?.contentEditText?.text.toString()
                if (isOthers) {
                    //点击其他
                    selectedReasons.clear()
                    // Choosing the free-text item clears every other reason, and its entry is
                    // stored only when the current text has 1 to 100 characters. For example,
                    // empty text leaves the map empty, so the commit button stays unselected.
                    if (TextUtils.isEmpty(content) || content.length > maxTextLength) {
                        selectedReasons.remove(name)
                    } else {
                        selectedReasons["其他"] = "其他:${content}"
                    }
                    binding?.contentLayout?.setVisible()
                } else {
                    //取消其他
                    selectedReasons.remove("其他")
                    // Choosing a normal reason drops the free-text entry and hides its input, so
                    // free text is never stored together with normal reasons.
                    selectedReasons[name] = name
                    binding?.contentLayout?.setGone()
                    KeyboardUtils.hideKeyboard(binding?.contentEditText)
                }
            } else {
                //取消选中
                if (isOthers) {
                    binding?.contentLayout?.setGone()
                    KeyboardUtils.hideKeyboard(binding?.contentEditText)
                }
                selectedReasons.remove(name)
            }
            // The click handler reads this flag, so a tap submits only when at least one reason is
            // stored.
            binding?.commitButton?.isSelected = selectedReasons.isNotEmpty()

        }
    }


    /**
     * Stores the type before showing and uses the class's simple name as the fragment tag.
     */
    fun show(type: Int, manager: FragmentManager) {
        reportType = type
        super.show(manager, LiveReportDialog::class.simpleName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = LiveDialogLiveReportBinding.inflate(inflater, container, false)
        // ADJUST_RESIZE lets the keyboard resize the window, so the commit button can shift while
        // the keyboard is open; handleOutsideTap detects this shift.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        commitJob?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            contentLayout.setGone()
            rootView.setOnClickListener {
                handleOutsideTap()
            }
            contentLayout.background = DrawableUtils.createRoundRect(requireContext().getColorCompat(R.color.color_CCF4F4F4), 2)
            recyclerView.adapter = reportAdapter
            // Lays out three reasons per row.
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
            commitButton.setOnClickListener {
                if (it.isSelected) {
                    commitData()
                }
            }
            contentEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    //最多输入100个字
                    if (s == null) return
                    val currentLength = s.length
                    // Past 100 characters, the counter turns red and each further edit shows the
                    // toast again, but the text itself is not cut.
                    if (currentLength > maxTextLength) {
                        ToastUtil.showToast("已超出字数限制")
                        binding?.numText?.setTextColor(requireContext().getColorCompat(R.color.color_ED3437))
                    } else {
                        binding?.numText?.setTextColor(requireContext().getColorCompat(R.color.color_C6C6C6))
                    }

                    // Keeps the free-text entry in step with the input. For example, 5 characters
                    // store 其他:<text>, while 0 or 101 characters remove it.
                    if (currentLength in 1..maxTextLength) {
                        selectedReasons["其他"] = "其他:${s}"
                    } else {
                        selectedReasons.remove("其他")
                    }
                    binding?.commitButton?.isSelected = selectedReasons.isNotEmpty()
                    numText.text = "$currentLength"
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })

            // post waits until layout is done, so getLocationOnScreen returns real coordinates.
            commitButton.post {
                val loc = IntArray(2)
                commitButton.getLocationOnScreen(loc)
                anchorScreenY = loc[1]
            }

        }
        loadReasonList()
    }

    fun handleOutsideTap() {
        val loc = IntArray(2)
        binding?.commitButton?.getLocationOnScreen(loc)
        // A changed Y is taken to mean the layout has shifted, so the tap only closes the keyboard
        // and drops focus. An unchanged Y dismisses the dialog.
        if (loc[1] != anchorScreenY) {
            KeyboardUtils.hideKeyboard(binding?.contentEditText)
            binding?.contentEditText?.clearFocus()
        } else {
            dismiss()
        }
    }

    /**
     * 提交数据
     */
    private fun commitData() {
        // With no network, only a toast is shown and nothing is sent.
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            // Launching on the Main dispatcher lets the callbacks touch views and call dismiss
            // directly.
            commitJob = CoroutineScope(Dispatchers.Main).launch {
                repository.submitReportContent(joinSelectedReasons(), reportType).onCallback {
                    onSuccess {
                        dismiss()
                        ToastUtil.showToast("提交成功")
                        Handler().postDelayed({
                            dismiss()
                        }, 2000L)
                    }
                    onError {
                        dismiss()
                        ToastUtil.showToast("提交失败")
                    }
                }
            }
        } else {
            ToastUtil.showToast("提交失败，请稍候重试")
        }
    }

    /**
     * 举报类型list
     */
    private fun loadReasonList() {
        // An empty stored string leaves the grid with no items.
        val originReasonList: String = KvStore.getString("ifly_file_name", "mmkv_jfzg_ts_article")
        if (originReasonList.isNotEmpty()) {
            // Each label becomes an unselected item, so "a,b" gives two items.
            val list = originReasonList.split(",").map {
                ReportInfo(it, false)
            }
            reportAdapter.setNewData(list)
        }
    }

    private fun joinSelectedReasons(): String {
        // Relies on the collection's toString and strips the brackets. For example, values a and
        // 其他:x become "a, 其他:x", and any brackets typed in the free text are removed as well.
        return selectedReasons.values.toString()
            .replace("[", "")
            .replace("]", "")
    }
}
