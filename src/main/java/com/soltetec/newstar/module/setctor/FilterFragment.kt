/*
 * Shows a bottom-sheet dialog where the user checks tags from a list and confirms the choice.
 * `show` packs the tag list and the current selection into the arguments. `onViewCreated` copies
 * that selection into `selectedTags` and binds one checkbox row per tag. Each checkbox edits the
 * set directly. Confirm posts the set on the EventBus and dismisses the dialog, while cancel only
 * dismisses it.
 */
package com.soltetec.newstar.module.setctor

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import kotlinx.android.synthetic.main.layout_filter.*
import app.tags.SelectedTagsHolder
import org.greenrobot.eventbus.EventBus
import java.util.HashSet

/**
 * 标签筛选弹窗
 */
class FilterFragment : DialogFragment() {


    private var tags: Array<String>? = null

    private var adapter: BaseQuickAdapter<String, BaseViewHolder>? = null

    /**
     * Readable from outside but only reassigned here. Checkbox listeners mutate it in place, and
     * confirm posts it.
     */
    var selectedTags: HashSet<String>? = HashSet()
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_filter, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, pinning the dialog window to the screen bottom at full width and
        // content height.
        if (dialog != null) {
            dialog?.window!!.setGravity(Gravity.BOTTOM)
            dialog?.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tags = requireArguments().getStringArray(TAGS_KEY)
        // A copy of the passed-in selection becomes the live set: checkbox toggles add to and remove
        // from it directly. Without that argument, the field's initial empty set is kept.
        selectedTags = HashSet((requireArguments().getSerializable(FILTER_TAGS_KEY)
                ?: selectedTags) as HashSet<String>)
        if (selectedTags == null) {
            selectedTags = HashSet()
        }
        recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_filter_item) {
            override fun convert(helper: BaseViewHolder, item: String?) {
                helper.setText(R.id.tv_filter_tag, item)
                // Storing the item on the checkbox lets the listener read the row's string from
                // `buttonView` instead of the captured item.
                helper.getView<CheckBox>(R.id.cb_filter_tag).tag = item
                // The tag is updated before the checked state. A recycled row's old listener may
                // fire here, but it reads the new tag. It then either adds an item already in the
                // set or removes one that is absent, so the set stays unchanged.
                helper.getView<CheckBox>(R.id.cb_filter_tag).isChecked = selectedTags?.contains(item) ?: false
                helper.getView<CheckBox>(R.id.cb_filter_tag).setOnCheckedChangeListener { buttonView, isChecked ->
                    selectedTags!!.let {
                        if (isChecked) {
                            it.add(buttonView.tag as String)
                        } else {
                            it.remove(buttonView.tag)
                        }
                    }
                }
            }
        }
        recyclerView.adapter = adapter
        // Fills the rows in the same order as the passed array.
        adapter!!.setNewData(tags!!.toList())

        tv_cancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        tv_confirm.setOnClickListener {
            // Posts the same set the checkboxes edited. The set is a copy of the caller's, so
            // cancel leaves the caller's set untouched.
            EventBus.getDefault().post(SelectedTagsHolder(selectedTags))
            dismissAllowingStateLoss()
        }
    }

    override fun getTheme(): Int {
        return R.style.DialogBottomSheet
    }

    companion object {
        const val TAGS_KEY = "key_tags"
        val FILTER_TAGS_KEY = "key_filter_tags"
        fun show(
            fm: FragmentManager, tags: Array<String>,
            selectedTags: HashSet<String>?
        ) {
            // A dialog already added under this tag makes repeated calls do nothing.
            if (fm.findFragmentByTag(FilterFragment::class.java.simpleName) == null) {
                FilterFragment().apply {
                    arguments = Bundle().apply {
                        putStringArray(TAGS_KEY, tags)
                        // A null selection is stored as null, and `onViewCreated` then keeps the
                        // field's empty set.
                        putSerializable(FILTER_TAGS_KEY, selectedTags)
                    }
                    show(fm, FilterFragment::class.java.simpleName)
                }
            }
        }
    }
}
