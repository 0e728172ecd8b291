/*
 * Shows a chart options sheet: at the bottom in portrait, or as a 284dp panel at the right edge in
 * landscape. It has two radio groups, one for the adjustment type (FQType) and one for the
 * call-auction mode (PriceCompetitionType), plus buttons for settings, MA and overlay. Callers set
 * fqType, priceCompetitionType and lineType through the public setters before the view exists.
 * onViewCreated then binds views, turns those values into checked buttons and divider lines, and
 * only after that attaches the change listeners, so the initial checks do not run them. Radio
 * changes only update fields and styling; nothing reaches the Listener until the confirm button is
 * pressed.
 */
package com.nortevio.stock.chartmeta.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.navigation.optionalArgument
import app.navigation.requiredArgument
import app.support.numbers.getColorCompat
import app.support.numbers.isPortrait
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import com.nortevio.stock.chartmeta.R
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.PriceCompetitionType
import com.nortevio.stock.chartmeta.util.OverlayKlineSettings
import com.nortevio.stock.chartmeta.util.ScreenUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import util.log.DensityUtil
import java.lang.reflect.Field
import extensions.getColorCompat

@NBSInstrumented
class FqBottomDialogFragment : ChartBottomDialogFragment(), View.OnClickListener {
    companion object {
        /**
         * Assigns through the argument delegates on the new instance; a null stockStatus stays
         * null, which bindViews treats like any status other than 24.
         */
        fun newInstance(category: CategoryInfo, stockStatus: Int?): FqBottomDialogFragment {
            return FqBottomDialogFragment().apply {
                this.category = category
                this.stockStatus = stockStatus?.toIntOrZero()
            }
        }
    }

    private var category: CategoryInfo by requiredArgument()
    private var stockStatus: Int? by optionalArgument()

    private var fqRadioGroup: RadioGroup? = null
    /**
     * Starts as QFQ. setFqTypeIfEnabled may replace it before the view is created, and the radio
     * listener changes it afterwards. Any value other than QFQ, HFQ or BFQ, such as NFQ, makes the
     * fq buttons open disabled.
     */
    private var fqType: FQType = FQType.QFQ
    private var settingButton: TextView? = null
    private var maLayout: RelativeLayout? = null
    private var overlayKlineLayout: RelativeLayout? = null
    private var overlayStockNameView: AppCompatTextView? = null
    private var cancelButton: TextView? = null
    private var sureButton: TextView? = null
    /**
     * The current call-auction mode; it is passed to the listener only when the confirm button is
     * pressed.
     */
    private var priceCompetitionType = PriceCompetitionType.AUTO_START
    private var callAuctionRadioGroup: RadioGroup? = null
    /**
     * Read once in bindViews, so setLineType must run before onViewCreated to affect overlay
     * visibility; null counts as not avg5d.
     */
    private var lineType: LineType? = null

    override fun getHeight(): Int {
        // requireContext is cast to Activity here and in the two overrides below, so the fragment
        // must be hosted by an Activity or the cast throws.
        return if (ScreenUtils.isLandscape(requireContext() as Activity)) ViewGroup.LayoutParams.MATCH_PARENT
        else ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getWidth(): Int {
        return if (ScreenUtils.isLandscape(requireContext() as Activity)) {
            DensityUtil.dpToPx(requireContext(), 284f)
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun showGravity(): Int {
        return if (ScreenUtils.isLandscape(requireContext() as Activity)) Gravity.RIGHT else Gravity.BOTTOM
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with attachToRoot false; the value returned by the base onCreateView is
        // discarded.
        return inflater.inflate(R.layout.schart_fq_pop_window, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // clearCheck runs while the listener is still attached, so the listener receives -1:
        // updateFqType ignores it and updateFqButtons redraws the lines for the current fqType.
        // The listener is detached only after that.
        fqRadioGroup?.clearCheck()
        fqRadioGroup?.setOnCheckedChangeListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        updateCheckedStates()
        bindFqListener()
        bindCallAuctionListener()
        updateOverlayName()
    }

    private fun bindViews(root: View) {
        fqRadioGroup = root.findViewById(R.id.rg_fq)
        maLayout = root.findViewById(R.id.ll_ma)
        sureButton = root.findViewById(R.id.tv_sure)
        cancelButton = root.findViewById(R.id.tv_cancel)
        settingButton = root.findViewById(R.id.tv_setting)
        callAuctionRadioGroup = root.findViewById(R.id.rg_call_auction)
        fqLeftLine = root.findViewById(R.id.line_fq_left)
        fqRightLine = root.findViewById(R.id.line_fq_right)
        priceLeftLine = root.findViewById(R.id.line_price_left)
        priceRightLine = root.findViewById(R.id.line_price_right)
        overlayKlineLayout = root.findViewById(R.id.rl_overlay_kline)
        overlayStockNameView = root.findViewById(R.id.tv_overlay_stock_name)
        bindClickListeners(settingButton, cancelButton, sureButton, overlayKlineLayout, maLayout)
        // 仅在品种支持叠加、竖屏、非avg5d且股票状态不为24时展示叠加按钮
        overlayKlineLayout?.let {
            // Example: an overlay-capable category in portrait with lineType null and stockStatus
            // null shows the button. The same case with stockStatus 24 hides it (GONE). A
            // landscape host, or a context that is not an Activity, also hides it.
            val availableType = OverlayKlineSettings.isOverlayAvailable(category)
            val hostActivity = context as? Activity
            val show = if (availableType && hostActivity != null && hostActivity.isPortrait() && lineType != LineType.avg5d) {
                if (stockStatus != null && stockStatus == 24) {
                    false
                } else {
                    true
                }
            } else {
                false
            }
            it.setVisibleOrGone(show)
        }
    }

    /**
     * Walks only the fq group's children and skips any child that is not a RadioButton; the
     * call-auction group merely has to exist. When disabling, each button is unchecked, gets the
     * unselected background through updateFqButtonStyle and gets grey text that replaces the
     * selector color set just before. When enabling, the selector colors are restored and
     * setChecked(true) is applied to each button.
     */
    @SuppressLint("ResourceType")
    fun setRadioButtonsEnabled(enabled: Boolean) {
        if (fqRadioGroup == null || callAuctionRadioGroup == null) {
            return
        }
        val count: Int = fqRadioGroup!!.childCount
        var i: Int = 0
        while (i < count) {
            val view = fqRadioGroup!!.getChildAt(i)
            if (view is RadioButton) {
                val button = view
                button.setEnabled(enabled)
                button.setClickable(enabled)
                button.setChecked(enabled)
                button.setTextColor(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.drawable.rehabilitation_and_pricecompetition_txtcorlor_selector
                    )
                )
                if (!enabled) {
                    button.setChecked(false)
                    updateFqButtonStyle(button.getId(), false)
                    button.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_999999
                        )
                    )
                }
            }
            i++
        }
    }

    private fun updateCheckedStates() {
        // set fq types
        val fqCheckedIndex = updateFqButtons()
        // updateFqButtons returns the child index for fqType (0, 2 or 4), or -1 for any other
        // type. Example: NFQ, set by setFqTypeIfEnabled without permission, gives -1, so the whole
        // group is greyed and unchecked.
        if (fqCheckedIndex == -1) {
            setRadioButtonsEnabled(false)
        } else {
            setRadioButtonsEnabled(true)
            // The is-RadioButton test skips this step if the computed position holds another kind
            // of view. Otherwise the group is cleared before the target is checked.
            if (fqRadioGroup?.getChildAt(fqCheckedIndex) is RadioButton) {
                fqRadioGroup?.clearCheck()
                (fqRadioGroup?.getChildAt(fqCheckedIndex) as RadioButton?)?.isChecked = true
            }
        }
        // set call auction types
        val priceCompetitionChecked: Int = updatePriceCompetitionButtons()
        // The call-auction group uses the same index scheme: AUTO_START 0, KEEP_START 2,
        // KEEP_CLOSE 4. That when is exhaustive, so there is no -1 case here.
        if (callAuctionRadioGroup?.getChildAt(priceCompetitionChecked) is RadioButton) {
            callAuctionRadioGroup?.clearCheck()
            (callAuctionRadioGroup?.getChildAt(priceCompetitionChecked) as RadioButton?)?.isChecked = true
        }

    }

    private fun updateOverlayName() {
        // Shows the stored overlay instrument name for this category, or empty text when no bean
        // is stored or its name is null.
        val bean = OverlayKlineSettings.loadOverlayKlineBean(category)
        overlayStockNameView?.text = bean?.name.orEmpty()
    }

    private fun bindFqListener() {
        // Each user check stores the new FQType and restyles the three buttons, then redraws the
        // divider lines for the new type.
        fqRadioGroup?.setOnCheckedChangeListener { _: RadioGroup?, checkedId: Int ->
            updateFqType(checkedId)
            updateFqButtons()
        }
    }

    // 根据传递值判断是否拥有复权权限
    fun setFqTypeIfEnabled(fqType: FQType, enable: Boolean) {
        // Without permission the type becomes NFQ, so the fq buttons open disabled and confirming
        // reports NFQ. It only shapes the initial state if called before onViewCreated.
        if (enable) {
            this.fqType = fqType
        } else {
            this.fqType = FQType.NFQ
        }
    }

    fun setLineType(lineType: LineType) {
        this.lineType = lineType
    }

    /**
     * Callbacks fired from onClick. On confirm they run in the order onFqTypeSelected,
     * onPriceCompetitionSelected, onConfirmed, and the sheet is dismissed after them.
     */
    interface Listener {
        fun onFqTypeSelected(fqType: FQType?)
        fun onPriceCompetitionSelected(competitionType: PriceCompetitionType)
        fun onSettingClicked()
        fun onOverlayClicked()
        fun onConfirmed()
        fun onMaClicked()
    }

    /**
     * If no listener is set, every button still closes the sheet but reports nothing.
     */
    private var listener: Listener? = null
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_setting -> {
                // Switches to portrait if shown in landscape, dismisses if still added, and only
                // then notifies the listener.
                if (requireContext() is Activity && ScreenUtils.isLandscape(requireContext() as Activity)) {
                    ScreenUtils.setPortrait(requireContext() as Activity)
                }
                if (isAdded) {
                    dismissAllowingStateLoss()
                }
                listener?.onSettingClicked()
            }

            // Cancel closes the sheet without notifying the listener, so selections changed inside
            // the sheet are not reported.
            R.id.tv_cancel -> dismissAllowingStateLoss()
            R.id.tv_sure -> {
                listener?.onFqTypeSelected(fqType)
                listener?.onPriceCompetitionSelected(priceCompetitionType)
                listener?.onConfirmed()
                dismissAllowingStateLoss()
            }
            R.id.ll_ma -> {
                listener?.onMaClicked()
                dismissAllowingStateLoss()
            }
            R.id.rl_overlay_kline -> {
                // The listener is called at once; the dismissal is posted on the clicked view to
                // run 200 ms later.
                listener?.onOverlayClicked()
                // 延迟关闭弹窗
                v?.postDelayed({ dismissAllowingStateLoss() }, 200)
            }
        }
    }

    /**
     * Registers this fragment as the click handler of each non-null view; views whose lookup
     * returned null are skipped.
     */
    fun bindClickListeners(vararg views: View?) {
        views.forEach { it?.setOnClickListener(this) }
    }

    fun bindCallAuctionListener() {
        // Maps the checked id to a mode. Any other id, including -1 from clearCheck, leaves the
        // mode unchanged, but the divider lines are redrawn either way.
        callAuctionRadioGroup?.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            when (checkedId) {
                R.id.rb_smart_on -> {
                    priceCompetitionType = PriceCompetitionType.AUTO_START
                }
                R.id.rb_open -> {
                    priceCompetitionType = PriceCompetitionType.KEEP_START
                }
                R.id.rb_close -> {
                    priceCompetitionType = PriceCompetitionType.KEEP_CLOSE
                }
            }
            updatePriceCompetitionButtons()
        }

    }

    /**
     * Returns the child index for the current mode and sets the dividers: AUTO_START (0) shows
     * only the right line, KEEP_START (2) shows neither, and KEEP_CLOSE (4) shows only the left
     * line.
     */
    private fun updatePriceCompetitionButtons(): Int {
        return when (priceCompetitionType) {
            PriceCompetitionType.AUTO_START -> {
                setLineVisibility(priceLeftLine, priceRightLine, false, true)
                0
            }
            PriceCompetitionType.KEEP_START -> {
                setLineVisibility(priceLeftLine, priceRightLine, false, false)
                2
            }
            PriceCompetitionType.KEEP_CLOSE -> {
                setLineVisibility(priceLeftLine, priceRightLine, true, false)
                4
            }
        }
    }

    /**
     * Same scheme for adjustment: QFQ is 0 with the right line, HFQ is 2 with no line, and BFQ is
     * 4 with the left line. Any other type shows both lines and returns -1, which
     * updateCheckedStates uses to disable the group.
     */
    private fun updateFqButtons(): Int {
        return when (fqType) {
            FQType.QFQ -> {
                setLineVisibility(fqLeftLine, fqRightLine, false, true)
                0
            }
            FQType.HFQ -> {
                setLineVisibility(fqLeftLine, fqRightLine, false, false)
                2
            }

            FQType.BFQ -> {
                setLineVisibility(fqLeftLine, fqRightLine, true, false)
                4
            }

            else -> {
                setLineVisibility(fqLeftLine, fqRightLine, true, true)
                -1
            }
        }
    }

    /**
     * Maps a checked id to an FQType and gives exactly one of the three buttons the selected
     * style; any other id, such as -1, changes nothing.
     */
    fun updateFqType(fqTypeId: Int) {
        when (fqTypeId) {
            R.id.rb_before_fq -> {
                fqType = FQType.QFQ
                updateFqButtonStyle(R.id.rb_before_fq, true)
                updateFqButtonStyle(R.id.rb_after_fq, false)
                updateFqButtonStyle(R.id.rb_no_fq, false)
            }
            R.id.rb_after_fq -> {
                fqType = FQType.HFQ
                updateFqButtonStyle(R.id.rb_before_fq, false)
                updateFqButtonStyle(R.id.rb_after_fq, true)
                updateFqButtonStyle(R.id.rb_no_fq, false)
            }
            R.id.rb_no_fq -> {
                fqType = FQType.BFQ
                updateFqButtonStyle(R.id.rb_before_fq, false)
                updateFqButtonStyle(R.id.rb_after_fq, false)
                updateFqButtonStyle(R.id.rb_no_fq, true)
            }
        }
    }


    /**
     * Copies the given mode into priceCompetitionType; it only sets the initially checked button
     * if called before onViewCreated.
     */
    fun setPriceCompetitionType(competitionType: PriceCompetitionType) {
        when (competitionType) {
            PriceCompetitionType.AUTO_START -> {
                priceCompetitionType = PriceCompetitionType.AUTO_START
            }
            PriceCompetitionType.KEEP_START -> {
                priceCompetitionType = PriceCompetitionType.KEEP_START
            }
            PriceCompetitionType.KEEP_CLOSE -> {
                priceCompetitionType = PriceCompetitionType.KEEP_CLOSE
            }
        }
    }

    /**
     * Divider views bound in bindViews; they stay null until then, which setLineVisibility
     * tolerates.
     */
    private var fqLeftLine: View? = null
    private var fqRightLine: View? = null

    private var priceLeftLine: View? = null
    private var priceRightLine: View? = null
    /**
     * Hidden lines use GONE, so they take no layout space.
     */
    private fun setLineVisibility(leftLine: View?, rightLine: View?, leftVisible: Boolean, rightVisible: Boolean) {
        leftLine?.visibility = if (leftVisible) View.VISIBLE else View.GONE
        rightLine?.visibility = if (rightVisible) View.VISIBLE else View.GONE
    }

    private fun updateFqButtonStyle(buttonId: Int, isSelected: Boolean) {
        // Looks the button up in the fragment's current view, so nothing happens before
        // onCreateView or after the view is destroyed. Each position has its own left, middle or
        // right shape: red with white text when selected, gray with dark text otherwise.
        val button = view?.findViewById<AppCompatRadioButton>(buttonId)
        button?.let {
            when (buttonId) {
                R.id.rb_before_fq -> {
                    if (isSelected) {
                        applyButtonStyle(
                            it,
                            R.drawable.rehabilitation_and_pricecompetition_bg_red_left,
                            R.color.color_white
                        )
                    } else {
                        applyButtonStyle(
                            it,
                            R.drawable.rehabilitation_and_pricecompetition_bg_gray_left,
                            R.color.color_333333
                        )
                    }
                }
                R.id.rb_after_fq -> {
                    if (isSelected) {
                        applyButtonStyle(
                            it,
                            R.drawable.rehabilitation_and_pricecompetition_bg_red,
                            R.color.color_white
                        )
                    } else {
                        applyButtonStyle(
                            it,
                            R.drawable.rehabilitation_and_pricecompetition_bg_gray,
                            R.color.color_333333
                        )
                    }
                }
                R.id.rb_no_fq -> {
                    if (isSelected) {
                        applyButtonStyle(
                            it,
                            R.drawable.rehabilitation_and_pricecompetition_bg_red_right,
                            R.color.color_white
                        )
                    } else {
                        applyButtonStyle(
                            it,
                            R.drawable.rehabilitation_and_pricecompetition_bg_gray_right,
                            R.color.color_333333
                        )
                    }
                }
            }
        }
    }

    private fun applyButtonStyle(button: AppCompatRadioButton, backgroundResId: Int, textColorResId: Int) {
        // requireContext throws if the fragment is not attached when this runs.
        button.background = ContextCompat.getDrawable(requireContext(), backgroundResId)
        button.setTextColor(requireContext().getColorCompat(textColorResId))
    }

    // 通过commitAllowingStateLoss添加弹窗，反射失败时回退到默认的show
    override fun show(manager: FragmentManager, tag: String?) {
        // Resets DialogFragment's private mDismissed and mShownByMe flags through reflection. It
        // then adds itself in a transaction committed with commitAllowingStateLoss, which does not
        // throw after the host has saved its state. Any exception, such as a field that is not
        // found, falls back to the standard show.
        try {
            val clazz: Class<*> = Class.forName("androidx.fragment.app.DialogFragment")
            val dialogFragment: Any = this
            var field: Field = clazz.getDeclaredField("mDismissed")
            field.isAccessible = true
            field[dialogFragment] = false
            field = clazz.getDeclaredField("mShownByMe")
            field.isAccessible = true
            field[dialogFragment] = false
            val fragmentTransaction = manager.beginTransaction()
            fragmentTransaction.add(this, tag)
            fragmentTransaction.commitAllowingStateLoss()
        } catch (exception: Exception) {
            super.show(manager, tag)
        }
    }
}
