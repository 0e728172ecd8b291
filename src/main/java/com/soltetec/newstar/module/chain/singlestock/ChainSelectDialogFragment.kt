/*
 * A bottom dialog that lists chain themes and reports the one the user taps. newInstance puts the
 * theme list in the arguments. onCreate reads the list back before onCreateDialog sizes the window
 * from its length, and before initViews hands it to ChainSelectAdapter. The selection callback is
 * kept in a field, and showWithCallback sets that field before showing the dialog. Tapping a row
 * or the icon dismisses the dialog with state loss allowed.
 */
package com.soltetec.newstar.module.chain.singlestock

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.support.numbers.dpToPx
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentChainSelectDialogBinding
import com.sina.ggt.httpprovider.data.chain.SingleStockTheme
import dialog2.WeakListenerDialog
import app.util3.StatusBarHelper
import kotlin.math.min

class ChainSelectDialogFragment: DialogFragment() {

    private val binding by lazy { FragmentChainSelectDialogBinding.inflate(layoutInflater) }

    private var themes: List<SingleStockTheme>? = null

    private var onItemSelected: ((SingleStockTheme) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must be read here because onCreateDialog already needs themes to work out
        // the window height.
        readArguments()
    }

    private fun readArguments() {
        val bundle = arguments ?: return
        // Without the key, themes stays null, and the height formula then counts zero theme rows.
        if (bundle.containsKey(KEY_THEME_LIST)) {
            themes = bundle.getParcelableArrayList(KEY_THEME_LIST)
        }
    }

    override fun getTheme(): Int {
        return R.style.GGTDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return WeakListenerDialog(requireContext(), theme).apply dialog@{
            window?.apply {
                attributes = attributes?.apply {
                    attributes.gravity = Gravity.BOTTOM
                    attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                    // The height is measured from the status bar height, or from 0 if that height
                    // is not positive. For example, with no top offset, 3 themes give (3+1)*52 =
                    // 208dp, and 12 themes are capped at 8, giving 468dp.
                    val top = if (StatusBarHelper.getStatusBarHeight(this@dialog.context) > 0) {
                        StatusBarHelper.getStatusBarHeight(this@dialog.context)
                    } else {
                        0
                    }
                    // one row per theme (at most 8) plus the header row, 52dp each
                    attributes.height = top + ((min(themes?.size ?: 0, 8) + 1) * 52).dpToPx()
                    windowAnimations = R.style.GGTAnimStyle_Bottom_Dialog
                    // A dim amount of 0 leaves the content behind the dialog undimmed.
                    dimAmount = 0f
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The lazy binding inflates on its first access, which is here.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.iconImage.setOnClickListener { dismissAllowingStateLoss() }
        val adapter = ChainSelectAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // The type check skips a position that yields no SingleStockTheme, so the callback
            // only ever receives a real item.
            if (item is SingleStockTheme) {
                onItemSelected?.invoke(item)
            }
            // The dialog closes after any row tap, even when no callback was set.
            dismissAllowingStateLoss()
        }
        binding.chainRecyclerView.adapter = adapter
        adapter.setNewData(themes)
    }

    /**
     * The callback is stored before show is called, so it is already in place by the time a row
     * can be tapped.
     */
    fun showWithCallback(manager: FragmentManager, tag: String?, callback: ((SingleStockTheme) -> Unit)?) {
        onItemSelected = callback
        show(manager, tag)
    }

    companion object {
        private const val KEY_THEME_LIST = "key_theme_list"

        fun newInstance(themeList: ArrayList<SingleStockTheme>): ChainSelectDialogFragment {
            return ChainSelectDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(KEY_THEME_LIST, themeList)
                }
            }
        }
    }
}
