/*
 * Shows a bottom-sheet filter for level-2 entrust detail records: the user picks price, bill size,
 * direction and status chips or types price and bill ranges, and the resulting
 * EntrustDetailFilterData goes to a ConfirmListener. The companion show() packs the starting
 * filter into the arguments. onViewCreated reads it back into filterData, restores the views from
 * it, then wires the click, text and focus listeners and the keyboard handling. Within the price
 * and bill sections, chips and typed ranges exclude each other: selecting a chip clears that
 * section's inputs, and typing deselects its chips. On confirm the filter is rebuilt from scratch
 * out of the selected chips and the text fields, with prices scaled by 1000 and bill counts by
 * 100.
 */
package com.nortevio.stock.chartmeta.fragment.lv2.dialog

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.nortevio.stock.chartmeta.R
import com.nortevio.stock.chartmeta.util.KeyboardUtil
import com.nortevio.stock.chartmeta.util.StockUtils
import com.lorneza.data.level2.entrustfilter.EntrustDetailBillType
import com.lorneza.data.level2.entrustfilter.EntrustDetailDirectionType
import com.lorneza.data.level2.entrustfilter.EntrustDetailFilterData
import com.lorneza.data.level2.entrustfilter.EntrustDetailPriceType
import com.lorneza.data.level2.entrustfilter.EntrustDetailStatusType
import kotlinx.android.synthetic.main.dialog_lv2_entrust_detail.*

/**
 * 逐笔委托明细筛选菜单
 */
class Lv2EntrustDetailDialog : DialogFragment() {
    // Receives onReset and onConfirm; it is set by show() or through setOnConfirmListener.
    private var confirmListener: ConfirmListener? = null
    // Height of the window's visible frame from the last layout pass; zero means no baseline has
    // been recorded yet, so the first pass only stores it.
    private var lastVisibleHeight: Int = 0
    // Kept so onDestroyView can remove the same listener instance from the activity's decor view.
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    // Filter being edited; starts as the argument passed to show(), is set to null on reset and at
    // the start of confirm, and is recreated lazily by ensureFilterData when a chip or range is
    // added.
    private var filterData: EntrustDetailFilterData? = null

    override fun getTheme(): Int = R.style.NewLv2EntrustDetailDialog

    // Inflates without attaching to the container, since the DialogFragment places the view in its
    // own window.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.dialog_lv2_entrust_detail, container, false)

    // Order matters: filterData must be read before syncViewsWithFilter uses it, and the views are
    // filled before setupListeners adds the text watchers, so restoring saved text does not run
    // the input validators or clear chips.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast expects a non-null value; show() always stores one, substituting an empty
        // EntrustDetailFilterData when given null.
        filterData = arguments?.getSerializable(KEY_INIT_ENTRUSTDETAILFILTERDATA) as EntrustDetailFilterData
        syncViewsWithFilter()
        setupListeners()
        registerKeyboardListener()
    }

    // The layout listener and the keyboard listener are registered on the activity's window, which
    // outlives this view, so both are removed here to stop callbacks into views that no longer
    // exist.
    override fun onDestroyView() {
        super.onDestroyView()
        globalLayoutListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        activity?.window?.let { KeyboardUtil.unregisterKeyboardListener(it) }
    }

    // Window layout is applied in onStart because the dialog's window exists by then; the sheet
    // spans the full width, sits at the bottom and is sized to its content.
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    // Restores the views from filterData. For price and bill, a non-empty chip list wins, and the
    // typed range is shown only when no chips were stored, matching the rule that the two forms
    // exclude each other within a section.
    private fun syncViewsWithFilter() {

        if (!filterData?.priceTypeList.isNullOrEmpty()) {
            tv_price_buy1?.isSelected = filterData?.priceTypeList?.contains(EntrustDetailPriceType.BUY1) == true
            tv_price_buy2?.isSelected = filterData?.priceTypeList?.contains(EntrustDetailPriceType.BUY2) == true
            tv_price_top?.isSelected = filterData?.priceTypeList?.contains(EntrustDetailPriceType.UP) == true
            tv_price_sell1?.isSelected = filterData?.priceTypeList?.contains(EntrustDetailPriceType.SELL1) == true
            tv_price_sell2?.isSelected = filterData?.priceTypeList?.contains(EntrustDetailPriceType.SELL2) == true
            tv_price_down?.isSelected = filterData?.priceTypeList?.contains(EntrustDetailPriceType.DOWN) == true
        } else {
            // Stored prices are thousandths, so 12340 becomes 12340 / 1000 = 12.34 and is shown as
            // "12.34"; a null bound yields an empty field. The cursor is then moved to the end of
            // each text.
            et_low_price?.setText(filterData?.lowPriceNum?.let { StockUtils.formatFloatWithPattern(it.toFloat() / 1000, "0.00") }.orEmpty())
            et_high_price?.setText(filterData?.highPriceNum?.let { StockUtils.formatFloatWithPattern(it.toFloat() / 1000, "0.00") }.orEmpty())
            et_low_price?.setSelection(et_low_price?.text?.length ?: 0)
            et_high_price?.setSelection(et_high_price?.text?.length ?: 0)
        }

        if (!filterData?.billTypeList.isNullOrEmpty()) {
            tv_bill_super?.isSelected = filterData?.billTypeList?.contains(EntrustDetailBillType.SUPER) == true
            tv_bill_big?.isSelected = filterData?.billTypeList?.contains(EntrustDetailBillType.BIG) == true
            tv_bill_middle?.isSelected = filterData?.billTypeList?.contains(EntrustDetailBillType.MIDDLE) == true
            tv_bill_small?.isSelected = filterData?.billTypeList?.contains(EntrustDetailBillType.SMALL) == true
        } else {
            // Stored bill counts are hundredths of the typed value, so 5000 shows as "50"; integer
            // division drops any remainder.
            et_bill_low?.setText(filterData?.lowBillNum?.let { (it / 100).toString() }.orEmpty())
            et_bill_high?.setText(filterData?.highBillNum?.let { (it / 100).toString() }.orEmpty())
            et_bill_low?.setSelection(et_bill_low?.text?.length ?: 0)
            et_bill_high?.setSelection(et_bill_high?.text?.length ?: 0)
        }

        // Direction and status have only chips, so nothing is restored when their lists are null
        // or empty.
        if (!filterData?.directionTypeList.isNullOrEmpty()) {
            tv_direction_buy?.isSelected = filterData?.directionTypeList?.contains(EntrustDetailDirectionType.BUY) == true
            tv_direction_sell?.isSelected = filterData?.directionTypeList?.contains(EntrustDetailDirectionType.SELL) == true
        }

        if (!filterData?.statusTypeList.isNullOrEmpty()) {
            tv_status_all_deal?.isSelected = filterData?.statusTypeList?.contains(EntrustDetailStatusType.ALL_DEAL) == true
            tv_status_part_deal?.isSelected = filterData?.statusTypeList?.contains(EntrustDetailStatusType.PART_DEAL) == true
            tv_status_all_cancel?.isSelected = filterData?.statusTypeList?.contains(EntrustDetailStatusType.ALL_CANCEL) == true
            tv_status_part_cancel?.isSelected = filterData?.statusTypeList?.contains(EntrustDetailStatusType.PART_CANCEL) == true
            tv_status_quene_deal?.isSelected = filterData?.statusTypeList?.contains(EntrustDetailStatusType.QUEUE_BILL) == true
        }
    }

    // Replaces any previous listener; null removes it.
    fun setOnConfirmListener(listener: ConfirmListener?) {
        confirmListener = listener
    }

    // Each price chip toggles its own selected state, then resetPriceInputs clears the typed price
    // range only when the chip became selected; deselecting keeps the text.
    private fun bindPriceClicks() {
        tv_price_buy1?.setOnClickListener {
            it.isSelected = !it.isSelected
            //清空输入框
            resetPriceInputs(it.isSelected)
        }
        tv_price_buy2?.setOnClickListener {
            it.isSelected = !it.isSelected
            //清空输入框
            resetPriceInputs(it.isSelected)
        }
        tv_price_top?.setOnClickListener {
            it.isSelected = !it.isSelected
            //清空输入框
            resetPriceInputs(it.isSelected)
        }
        tv_price_sell1?.setOnClickListener {
            it.isSelected = !it.isSelected
            //清空输入框
            resetPriceInputs(it.isSelected)
        }
        tv_price_sell2?.setOnClickListener {
            it.isSelected = !it.isSelected
            //清空输入框
            resetPriceInputs(it.isSelected)
        }
        tv_price_down?.setOnClickListener {
            it.isSelected = !it.isSelected
            //清空输入框
            resetPriceInputs(it.isSelected)
        }
    }

    // Called with true from a chip that was just selected and from the reset button, and in both
    // cases the price fields are emptied. The keyboard is hidden in every case. Emptying a field
    // fires its watcher with a shorter text, which the watcher treats as a deletion and does not
    // validate.
    private fun resetPriceInputs(b: Boolean?) {
        if (b == true) {
            et_low_price?.setText("")
            et_high_price?.setText("")
        }
        hideKeyboard()
    }

    // Same toggle pattern as the price chips, using resetBillInputs to empty the bill count fields
    // when a chip becomes selected.
    private fun bindBillClicks() {
        tv_bill_super?.setOnClickListener {
            it.isSelected = !it.isSelected
            //清空输入框
            resetBillInputs(it.isSelected)
        }
        tv_bill_big?.setOnClickListener {
            it.isSelected = !it.isSelected
            //清空输入框
            resetBillInputs(it.isSelected)
        }
        tv_bill_middle?.setOnClickListener {
            it.isSelected = !it.isSelected
            //清空输入框
            resetBillInputs(it.isSelected)
        }
        tv_bill_small?.setOnClickListener {
            it.isSelected = !it.isSelected
            //清空输入框
            resetBillInputs(it.isSelected)
        }
    }

    // Emptying the bill fields fires validateBillInput with empty text, which returns without
    // touching the chips.
    private fun resetBillInputs(b: Boolean?) {
        if (b == true) {
            et_bill_low?.setText("")
            et_bill_high?.setText("")
        }
        hideKeyboard()
    }

    // Direction chips toggle independently, so both, one or neither may be selected, and none of
    // them affects any text field.
    private fun bindDirectionClicks() {
        tv_direction_buy?.setOnClickListener {
            it.isSelected = !it.isSelected
            hideKeyboard()
        }
        tv_direction_sell?.setOnClickListener {
            it.isSelected = !it.isSelected
            hideKeyboard()
        }
    }

    // Status chips toggle independently like the direction chips; each click also drops focus from
    // any input.
    private fun bindStatusClicks() {
        tv_status_all_deal?.setOnClickListener {
            it.isSelected = !it.isSelected
            hideKeyboard()
        }
        tv_status_part_deal?.setOnClickListener {
            it.isSelected = !it.isSelected
            hideKeyboard()
        }
        tv_status_all_cancel?.setOnClickListener {
            it.isSelected = !it.isSelected
            hideKeyboard()
        }
        tv_status_part_cancel?.setOnClickListener {
            it.isSelected = !it.isSelected
            hideKeyboard()
        }
        tv_status_quene_deal?.setOnClickListener {
            it.isSelected = !it.isSelected
            hideKeyboard()
        }
    }

    // Shifts the content up when the soft keyboard would cover the focused range field, and puts
    // it back when the callback reports a value of zero or less.
    private fun registerKeyboardListener() {
        activity?.window?.let {
            KeyboardUtil.registerKeyboardListener(it) {
                // A positive value is treated as the keyboard being shown, and that value is
                // subtracted as space taken from the bottom of ll_container.
                if (it > 0) {
                    //数量输入框被盖住了
                    if (et_bill_low.isFocused || et_bill_high.isFocused) {
                        val locations = IntArray(2)
                        et_bill_low.getLocationInWindow(locations)
                        // Space left below the low field is the container height minus the field's
                        // top in the window, its own height and the callback value. Example: 1600
                        // - 1200 - 100 - 500 = -200, so the content moves up 200 px; a result of
                        // zero or more means the field is already visible and nothing moves.
                        val t = ll_container.height - locations[1] - et_bill_low.height - it
                        if (t < 0) {
                            ll_content_container?.animate()?.translationY(t.toFloat())?.setDuration(100)?.start()
                        }
                    }
                    //价格输入框被盖住了
                    if (et_low_price.isFocused || et_high_price.isFocused) {
                        // The low field's position stands for both fields of the pair, so the
                        // shift is measured from it even when the high field has focus.
                        val locations = IntArray(2)
                        et_low_price.getLocationInWindow(locations)
                        val t = ll_container.height - locations[1] - et_low_price.height - it
                        if (t < 0) {
                            ll_content_container?.animate()?.translationY(t.toFloat())?.setDuration(100)?.start()
                        }
                    }
                } else {
                    // Any non-positive value returns the content to its resting position with the
                    // same 100 ms animation.
                    ll_content_container?.animate()?.translationY(0f)?.setDuration(100)?.start()
                }
            }
        }
    }

    // Registers everything in one pass: the layout listener that detects the keyboard closing, the
    // focus and text listeners for the four inputs, the reset and confirm buttons, and finally the
    // chip clicks.
    private fun setupListeners() {
        //keyboard hidden listener
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Measures the visible part of the window on each layout pass; a large rise in that
            // height is read as the keyboard having closed.
            val rect = Rect()
            val decorView = activity?.window?.decorView!!
            decorView.getWindowVisibleDisplayFrame(rect)
            val height = rect.height()
            // The first pass only records the baseline.
            if (lastVisibleHeight == 0) {
                lastVisibleHeight = height
                return@OnGlobalLayoutListener
            }

            if (lastVisibleHeight == height) {
                return@OnGlobalLayoutListener
            } else if (lastVisibleHeight - height > 200) {
                // A drop of more than 200 px means the keyboard opened, so only the new height is
                // stored. Changes of 200 px or less leave the baseline unchanged.
                lastVisibleHeight = height
                return@OnGlobalLayoutListener
            } else if (height - lastVisibleHeight > 200) {
                // A rise of more than 200 px, e.g. from a baseline of 1100 to 1800, means the
                // keyboard already closed, so focus is cleared without asking the input method to
                // hide it again.
                hideKeyboard(false)
                lastVisibleHeight = height
            }
        }
        // Added to the activity's decor view rather than the dialog's, and removed in
        // onDestroyView.
        activity?.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)

        // Leaving either price field formats both, so "12" becomes "12.00" once focus moves away.
        et_low_price?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                formatPriceFields()
            }
        }

        et_high_price?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                formatPriceFields()
            }
        }

        // Validates only when the text grew, so typed input is clamped and truncated while
        // deletions are left alone; otherwise, deleting a digit could immediately be replaced by a
        // clamped value.
        et_low_price?.addTextChangedListener(object : TextWatcher {
            // Text length seen on the previous change. It is updated before validatePriceInput
            // runs, so a nested change made by that call is compared against the new length.
            var lastLength = 0
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Example: typing the last digit of "12.345" grows the text, so it is cut to
                // "12.34". That setText re-enters this watcher with a shorter text, which only
                // updates lastLength.
                if ((s?.length ?: 0) > lastLength) {
                    lastLength = s?.length!!
                    validatePriceInput(s.toString(), et_low_price, false, true)
                } else {
                    lastLength = s?.length ?: 0
                }
            }

        })

        et_high_price?.addTextChangedListener(object : TextWatcher {
            var lastLength = 0
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if ((s?.length ?: 0) > lastLength) {
                    lastLength = s?.length!!
                    validatePriceInput(s.toString(), et_high_price, false, true)
                } else {
                    lastLength = s?.length ?: 0
                }
            }

        })

        // Bill fields are validated on every change, including deletions; validateBillInput
        // ignores empty text.
        et_bill_low?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                validateBillInput(s, et_bill_low)
            }
        })

        et_bill_high?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                validateBillInput(s, et_bill_high)
            }
        })

        // Reset clears every chip, empties all four inputs, drops filterData and notifies the
        // listener, but leaves the dialog open.
        tv_reset?.setOnClickListener {
            hideKeyboard()
            // The range runs up to childCount itself; getChildAt returns null for that index and
            // the safe call skips it.
            for (i in 0..ll_price.childCount) {
                ll_price.getChildAt(i)?.isSelected = false
            }
            for (i in 0..ll_bill.childCount) {
                ll_bill.getChildAt(i)?.isSelected = false
            }
            for (i in 0..ll_direction.childCount) {
                ll_direction.getChildAt(i)?.isSelected = false
            }
            for (i in 0..ll_status.childCount) {
                ll_status.getChildAt(i)?.isSelected = false
            }
            resetPriceInputs(true)
            resetBillInputs(true)
            filterData = null
            confirmListener?.onReset()
        }

        // Confirm rebuilds the filter: it settles pending input, walks each chip row in child
        // order, adds the type of each selected chip, reads the typed ranges, passes the result on
        // and closes the dialog.
        tv_confirm?.setOnClickListener {
            hideKeyboard()
            // Formatting runs before the fields are read, so an unfinished entry such as "5" is
            // stored as 5.00 and out-of-range values are already clamped.
            formatPriceFields()
            // Starting from null means the new filter holds only what is selected now; the add
            // helpers and updateFilterFromInputs recreate it.
            filterData = null
            for (i in 0..ll_price.childCount) {
                ll_price.getChildAt(i)?.let {
                    if (it.isSelected) {
                        when (it.id) {
                            R.id.tv_price_buy1 -> {
                                addPriceType(EntrustDetailPriceType.BUY1)
                            }
                            R.id.tv_price_buy2 -> {
                                addPriceType(EntrustDetailPriceType.BUY2)
                            }
                            R.id.tv_price_top -> {
                                addPriceType(EntrustDetailPriceType.UP)
                            }
                            R.id.tv_price_sell1 -> {
                                addPriceType(EntrustDetailPriceType.SELL1)
                            }
                            R.id.tv_price_sell2 -> {
                                addPriceType(EntrustDetailPriceType.SELL2)
                            }
                            R.id.tv_price_down -> {
                                addPriceType(EntrustDetailPriceType.DOWN)
                            }

                        }
                    }
                }
            }

            for (i in 0..ll_bill.childCount) {
                ll_bill.getChildAt(i)?.let {
                    if (it.isSelected) {
                        when (it.id) {
                            R.id.tv_bill_super -> {
                                addBillType(EntrustDetailBillType.SUPER)
                            }
                            R.id.tv_bill_big -> {
                                addBillType(EntrustDetailBillType.BIG)
                            }
                            R.id.tv_bill_middle -> {
                                addBillType(EntrustDetailBillType.MIDDLE)
                            }
                            R.id.tv_bill_small -> {
                                addBillType(EntrustDetailBillType.SMALL)
                            }
                        }
                    }
                }
            }

            for (i in 0..ll_direction.childCount) {
                ll_direction.getChildAt(i)?.let {
                    if (it.isSelected) {
                        when (it.id) {
                            R.id.tv_direction_buy -> {
                                addDirectionType(EntrustDetailDirectionType.BUY)
                            }
                            R.id.tv_direction_sell -> {
                                addDirectionType(EntrustDetailDirectionType.SELL)
                            }
                        }
                    }
                }
            }

            for (i in 0..ll_status.childCount) {
                ll_status.getChildAt(i)?.let {
                    if (it.isSelected) {
                        when (it.id) {
                            R.id.tv_status_all_deal -> {
                                addStatusType(EntrustDetailStatusType.ALL_DEAL)
                            }
                            R.id.tv_status_part_deal -> {
                                addStatusType(EntrustDetailStatusType.PART_DEAL)
                            }
                            R.id.tv_status_all_cancel -> {
                                addStatusType(EntrustDetailStatusType.ALL_CANCEL)
                            }
                            R.id.tv_status_part_cancel -> {
                                addStatusType(EntrustDetailStatusType.PART_CANCEL)
                            }
                            R.id.tv_status_quene_deal -> {
                                addStatusType(EntrustDetailStatusType.QUEUE_BILL)
                            }
                        }
                    }
                }
            }

            // Runs after the chip loops, and because it calls ensureFilterData, onConfirm receives
            // a non-null filter even when nothing is chosen.
            updateFilterFromInputs()
            // The listener is called before dismiss, while the views still exist.
            confirmListener?.onConfirm(filterData)
            dismiss()
        }
        bindPriceClicks()
        bindBillClicks()
        bindDirectionClicks()
        bindStatusClicks()
    }

    // Applies full formatting to each non-empty price field without moving the cursor; it runs on
    // focus loss and on confirm.
    private fun formatPriceFields() {
        if (!et_low_price?.text.isNullOrEmpty()) {
            validatePriceInput(et_low_price?.text.toString(), et_low_price, shouldFormat = true, needSetSelection = false)
        }
        if (!et_high_price?.text.isNullOrEmpty()) {
            validatePriceInput(et_high_price?.text.toString(), et_high_price, shouldFormat = true, needSetSelection = false)
        }
    }

    // Called for every change to a bill field. Any non-empty text deselects all bill chips and
    // clears billTypeList, then the value is clamped to 0..10000 and a leading zero is removed,
    // e.g. "05" becomes "5" and "12000" becomes "10000".
    private fun validateBillInput(s: Editable?, et: EditText?) {
        if (!s.isNullOrEmpty()) {
            for (i in 0..ll_bill.childCount) {
                ll_bill.getChildAt(i)?.isSelected = false
            }
            filterData?.billTypeList = null
            // Each setText here re-enters the watcher and this method with the corrected text,
            // which then passes through unchanged and ends the chain.
            if (s.toString().toBigInteger() < 0.toBigInteger()) {
                et?.setText("0")
                et?.setSelection(et.text?.length ?: 0)
            }
            if (s.toString().toBigInteger() > 10000.toBigInteger()) {
                et?.setText("10000")
                et?.setSelection(et.text?.length ?: 0)
            }
            // Only texts longer than one character lose a leading zero, so a single "0" stays.
            if ((et?.text?.length ?: 0) > 1) {
                if (et?.text?.startsWith("0") == true) {
                    et.setText(et.text?.replace(0, 1, ""))
                    et.setSelection(et.text?.length ?: 0)
                }
            }
        }
    }

    // Normalizes a price field to two decimals in 0.01..9999.99. Values below 0.01 become "0.01",
    // values above 9999.99 become "9999.99", and more than two decimals are cut rather than
    // rounded. With shouldFormat, a value without a decimal point gets ".00" appended, and one
    // with one or two decimals is reformatted, e.g. "3.5" becomes "3.50". needSetSelection moves
    // the cursor to the end after a change made while typing.
    private fun validatePriceInput(s: String?, et: EditText?, shouldFormat: Boolean, needSetSelection: Boolean = false) {
        // Text that is not a number, such as a lone ".", makes toFloat throw. The exception is
        // swallowed and the field is left as it is, though the chip loop has already run by then.
        try {
            if (!s.isNullOrEmpty()) {
                // Typing a price deselects every price chip and clears priceTypeList, so chips and
                // a typed range do not coexist.
                for (i in 0..ll_price.childCount) {
                    ll_price.getChildAt(i)?.isSelected = false
                }
                filterData?.priceTypeList = null
                if (s.toFloat() < 0.01f) {
                    et?.setText("0.01")
                    if (needSetSelection) {
                        et?.setSelection(et.text?.length ?: 0)
                    }
                } else if (s.toFloat() > 9999.99f) {
                    et?.setText("9999.99")
                    if (needSetSelection) {
                        et?.setSelection(et.text?.length ?: 0)
                    }
                } else if (s.contains(".")) {
                    // Counts the decimal point and what follows it: "1.234" gives 5 - 1 = 4, which
                    // is above 3, so the text is cut to "1.23".
                    if (s.length - s.indexOf(".") > 3) {
                        et?.setText(s.substring(0, s.indexOf(".") + 3))
                        if (needSetSelection) {
                            et?.setSelection(et.text?.length ?: 0)
                        }
                    } else if (shouldFormat) {
                        et?.setText(StockUtils.formatFloatWithPattern(s.toFloat(), "0.00"))
                    }
                } else if (!s.contains(".")) {
                    if (shouldFormat) {
                        // Integer input gets two zero decimals only when formatting, on focus loss
                        // or confirm; while typing it is left as typed.
                        et?.setText("$s.00")
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    // Adds the type once, creating the list on first use; the price, status and direction helpers
    // below use the same lazy creation and duplicate check.
    private fun addBillType(type: EntrustDetailBillType) {
        ensureFilterData()
        filterData?.let {
            if (it.billTypeList == null) {
                it.billTypeList = ArrayList()
            }
            if (!it.billTypeList!!.contains(type)) {
                it.billTypeList!!.add(type)
            }
        }
    }

    private fun addPriceType(type: EntrustDetailPriceType) {
        ensureFilterData()
        filterData?.let {
            if (it.priceTypeList == null) {
                it.priceTypeList = ArrayList()
            }
            if (!it.priceTypeList!!.contains(type)) {
                it.priceTypeList!!.add(type)
            }
        }
    }

    private fun addStatusType(type: EntrustDetailStatusType) {
        ensureFilterData()
        filterData?.let {
            if (it.statusTypeList == null) {
                it.statusTypeList = ArrayList()
            }
            if (!it.statusTypeList!!.contains(type)) {
                it.statusTypeList!!.add(type)
            }
        }
    }

    private fun addDirectionType(type: EntrustDetailDirectionType) {
        ensureFilterData()
        filterData?.let {
            if (it.directionTypeList == null) {
                it.directionTypeList = ArrayList<EntrustDetailDirectionType>()
            }
            if (!it.directionTypeList!!.contains(type)) {
                it.directionTypeList!!.add(type)
            }
        }
    }

    // Lets the add helpers and updateFilterFromInputs work after filterData was set to null at the
    // start of confirm.
    private fun ensureFilterData() {
        if (filterData == null) {
            filterData = EntrustDetailFilterData()
        }
    }

    // Clears focus from the first focused input, checked in the fixed order bill low, bill high,
    // low price, high price. Clearing focus on a price field triggers its focus listener, which
    // formats both price fields.
    private fun hideKeyboard(hideImm: Boolean = true) {

        val focudEdt: View? = et_bill_low?.takeIf { it.isFocused } ?: et_bill_high?.takeIf { it.isFocused }
        ?: et_low_price?.takeIf { it.isFocused } ?: et_high_price?.takeIf { it.isFocused }

        focudEdt?.clearFocus()
        // The layout listener passes false because the keyboard is already hidden when it calls.
        if (hideImm && focudEdt != null) {
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(focudEdt.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    // Writes the typed ranges into filterData in stored units: prices times 1000 and bill counts
    // times 100. When both bounds are given they are ordered so low never exceeds high; when only
    // one is given, the other is set to null.
    private fun updateFilterFromInputs() {
        ensureFilterData()
        // Text that does not parse as a float is treated as empty.
        val lowPrice = et_low_price?.text?.toString()?.takeIf { it.toFloatOrNull() != null }
        val highPrice = et_high_price?.text?.toString()?.takeIf { it.toFloatOrNull() != null }
        val isPriceEmpty = lowPrice.isNullOrEmpty() || highPrice.isNullOrEmpty()
        if (!isPriceEmpty) {
            val lowPriceNum = (lowPrice!!.toFloat() * 1000).toLong()
            val highPriceNum = (highPrice!!.toFloat() * 1000).toLong()
            // Example: low "20.00" and high "10.00" give 20000 and 10000, which are swapped so
            // lowPriceNum is 10000 and highPriceNum is 20000.
            filterData?.lowPriceNum = if (lowPriceNum > highPriceNum) highPriceNum else lowPriceNum
            filterData?.highPriceNum = if (lowPriceNum > highPriceNum) lowPriceNum else highPriceNum
        } else {
            // With one bound missing, the given bound is still stored on its own, e.g. only a low
            // of "5.00" gives lowPriceNum 5000 and highPriceNum null.
            filterData?.let {
                it.lowPriceNum = if (lowPrice.isNullOrEmpty()) null else (lowPrice.toFloat() * 1000).toLong()
            }
            filterData?.let {
                it.highPriceNum = if (highPrice.isNullOrEmpty()) null else (highPrice.toFloat() * 1000).toLong()
            }
        }

        val lowBill = et_bill_low?.text?.toString()
        val highBill = et_bill_high?.text?.toString()
        val isBillEmpty = lowBill.isNullOrEmpty() || highBill.isNullOrEmpty()
        if (!isBillEmpty) {
            // Bill counts are whole numbers, e.g. "50" becomes 5000; the same ordering and
            // one-sided handling as for prices follow.
            val lowBillNum = (lowBill!!.toLong() * 100)
            val highBillNum = (highBill!!.toLong() * 100)
            filterData?.lowBillNum = if (lowBillNum > highBillNum) highBillNum else lowBillNum
            filterData?.highBillNum = if (lowBillNum > highBillNum) lowBillNum else highBillNum
        } else {
            filterData?.let {
                it.lowBillNum = if (lowBill.isNullOrEmpty()) null else (lowBill.toLong() * 100)
            }
            filterData?.let {
                it.highBillNum = if (highBill.isNullOrEmpty()) null else (highBill.toLong() * 100)
            }
        }
    }

    // Implemented by the caller of show() to receive the dialog's result.
    interface ConfirmListener {
        fun onReset()
        /**
         * Receives the rebuilt filter just before the dialog dismisses itself; on the confirm path
         * it is never null.
         */
        fun onConfirm(data: EntrustDetailFilterData?)
    }

    companion object {
        /**
         * Does nothing when manager is null. Otherwise it creates the dialog, sets the listener
         * and stores the filter in the arguments before showing it, tagged with the class's simple
         * name.
         */
        fun show(manager: FragmentManager?, onConfirmListener: ConfirmListener, data: EntrustDetailFilterData?) {
            manager?.let {
                val dialog = Lv2EntrustDetailDialog()
                dialog.setOnConfirmListener(onConfirmListener)
                val bundle = Bundle()
                // A null filter is replaced by an empty one, which the cast in onViewCreated
                // relies on.
                bundle.putSerializable(KEY_INIT_ENTRUSTDETAILFILTERDATA, data ?: EntrustDetailFilterData())
                dialog.arguments = bundle
                dialog.show(it, Lv2EntrustDetailDialog::class.java.simpleName)
            }
        }

        /**
         * Argument key under which show() stores the starting filter and onViewCreated reads it
         * back.
         */
        const val KEY_INIT_ENTRUSTDETAILFILTERDATA = "init_entrustDetailFilterData"
    }
}
