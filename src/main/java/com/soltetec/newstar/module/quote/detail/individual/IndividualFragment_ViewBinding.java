/*
 * Copies views from the fragment's inflated layout into the fragment's fields and routes four
 * views' clicks to fragment handlers; unbind later undoes both steps. The base binding runs first
 * in the constructor and is released last in unbind, so it wraps this class's own work. Required
 * lookups fail at bind time if the layout lacks the id or the view has the wrong type, while
 * optional lookups leave the field null. Each click runs the fragment's handler between
 * NBSActionInstrumentation enter and exit calls. The fragment reference is cleared on unbind, so a
 * second unbind throws instead of touching views again.
 */
package com.soltetec.newstar.module.quote.detail.individual;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.base.widget.FixedNestedScrollView;
import com.soltetec.common.data.R;
import com.soltetec.newstar.module.quote.detail.BaseFdzqQuotationFragment_ViewBinding;
import com.soltetec.newstar.module.quote.detail.widget.IndividualAbnormalBubbleView;
import com.soltetec.user.ui.NineTransPermissionWidget;

public class IndividualFragment_ViewBinding extends BaseFdzqQuotationFragment_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; its being null is how unbind detects that the
   * bindings are already gone.
   */
  public IndividualFragment fragment;

  /**
   * Kept apart from the fragment's own field so unbind can still reach the view and detach its
   * listener after the fragment fields are cleared.
   */
  public View rlStockPortraitView;

  public View financialReportView;

  /**
   * Same handler as riskImageSecondView; the clicked view is passed on so the fragment can tell
   * the two apart.
   */
  public View riskImageFirstView;

  public View riskImageSecondView;

  @UiThread
  public IndividualFragment_ViewBinding(final IndividualFragment fragment, View source) {
    // The base binding must fill its fields first, since the fragment may rely on them as a whole.
    super(fragment, source);

    this.fragment = fragment;

    // Scratch reference reused for each view that gets a click listener before it is stored in a
    // binding field.
    View view;
    // Optional lookup: the field stays null when the layout has no such id, so the fragment must
    // null-check nestedScrollView, viewPageContainerView, nowPrice, changed and changedPercent.
    fragment.nestedScrollView = Utils.findOptionalViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", FixedNestedScrollView.class);
    fragment.viewPageContainerView = Utils.findOptionalViewAsType(source, R.id.clViewPageContainer, "field 'viewPageContainerView'", ConstraintLayout.class);
    // Required lookup: a missing id or a view of another type throws an IllegalStateException
    // naming the field, and binding stops there.
    fragment.loginStub = Utils.findRequiredViewAsType(source, R.id.login_stub, "field 'loginStub'", ViewStub.class);
    fragment.ivPortraitNewTag = Utils.findRequiredViewAsType(source, R.id.iv_portrait_new_tag, "field 'ivPortraitNewTag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_stock_portrait, "field 'rlStockPortrait' and method 'onStockPortraitClick'");
    fragment.rlStockPortrait = view;
    rlStockPortraitView = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables itself, so a
    // quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        fragment.onStockPortraitClick();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    fragment.nowPrice = Utils.findOptionalViewAsType(source, R.id.now_price, "field 'nowPrice'", TextView.class);
    fragment.changed = Utils.findOptionalViewAsType(source, R.id.changed, "field 'changed'", TextView.class);
    fragment.changedPercent = Utils.findOptionalViewAsType(source, R.id.changed_percent, "field 'changedPercent'", TextView.class);
    fragment.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    fragment.rlDialogBg = Utils.findRequiredView(source, R.id.rl_dialog_bg, "field 'rlDialogBg'");
    fragment.rlLanrivanDialogBg = Utils.findRequiredView(source, R.id.rl_lanrivan_dialog_bg, "field 'rlLanrivanDialogBg'");
    view = Utils.findRequiredView(source, R.id.financial_report, "field 'financialReport' and method 'onFinancialReportClick'");
    // The raw view keeps the listener, while the fragment gets the same view checked and cast to
    // TextView.
    fragment.financialReport = Utils.castView(view, R.id.financial_report, "field 'financialReport'", TextView.class);
    financialReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        fragment.onFinancialReportClick();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    fragment.tv_optional_market_percent = Utils.findRequiredViewAsType(source, R.id.tv_optional_market_percent, "field 'tv_optional_market_percent'", TextView.class);
    fragment.tv_optional_market_name = Utils.findRequiredViewAsType(source, R.id.tv_optional_market_name, "field 'tv_optional_market_name'", TextView.class);
    fragment.llPreviewContainer = Utils.findRequiredView(source, R.id.ll_preview_container, "field 'llPreviewContainer'");
    fragment.iv_optional_market_downUp = Utils.findRequiredView(source, R.id.iv_optional_market_downUp, "field 'iv_optional_market_downUp'");
    fragment.spaceTop = Utils.findRequiredView(source, R.id.space_top, "field 'spaceTop'");
    fragment.nineTransLayout = Utils.findRequiredViewAsType(source, R.id.nineTransLayout, "field 'nineTransLayout'", NineTransPermissionWidget.class);
    fragment.mTvDiagnosis = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis, "field 'mTvDiagnosis'", TextView.class);
    fragment.ivNew = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'ivNew'", ImageView.class);
    fragment.tvBubble = Utils.findRequiredViewAsType(source, R.id.tv_bubble, "field 'tvBubble'", IndividualAbnormalBubbleView.class);
    fragment.fcStockDetailPortraitLabels = Utils.findRequiredView(source, R.id.fc_stock_detail_portrait_labels, "field 'fcStockDetailPortraitLabels'");
    fragment.blackDiskWizardWidget = Utils.findRequiredViewAsType(source, R.id.blackDiskWizardWidget, "field 'blackDiskWizardWidget'", BlackDiskWizardWidget.class);
    fragment.shadowIv = Utils.findRequiredViewAsType(source, R.id.shadow_iv, "field 'shadowIv'", ImageView.class);
    // Bound only for its click; the fragment has no field for this view, so nothing here is
    // cleared on the fragment side.
    view = Utils.findRequiredView(source, R.id.iv_risk_image, "method 'onRiskImage'");
    riskImageFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        fragment.onRiskImage(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.fc_img, "method 'onRiskImage'");
    riskImageSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        fragment.onRiskImage(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after the binding's own reference is
    // nulled.
    IndividualFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the clearing work, so any later unbind call hits the check above and throws.
    this.fragment = null;

    fragment.nestedScrollView = null;
    fragment.viewPageContainerView = null;
    fragment.loginStub = null;
    fragment.ivPortraitNewTag = null;
    fragment.rlStockPortrait = null;
    fragment.nowPrice = null;
    fragment.changed = null;
    fragment.changedPercent = null;
    fragment.fragmentContainer = null;
    fragment.rlDialogBg = null;
    fragment.rlLanrivanDialogBg = null;
    fragment.financialReport = null;
    fragment.tv_optional_market_percent = null;
    fragment.tv_optional_market_name = null;
    fragment.llPreviewContainer = null;
    fragment.iv_optional_market_downUp = null;
    fragment.spaceTop = null;
    fragment.nineTransLayout = null;
    fragment.mTvDiagnosis = null;
    fragment.ivNew = null;
    fragment.tvBubble = null;
    fragment.fcStockDetailPortraitLabels = null;
    fragment.blackDiskWizardWidget = null;
    fragment.shadowIv = null;

    // Each listener captures the fragment, so it must be detached or the view would keep the
    // fragment alive after unbind.
    rlStockPortraitView.setOnClickListener(null);
    rlStockPortraitView = null;
    financialReportView.setOnClickListener(null);
    financialReportView = null;
    riskImageFirstView.setOnClickListener(null);
    riskImageFirstView = null;
    riskImageSecondView.setOnClickListener(null);
    riskImageSecondView = null;

    // The base binding is released last, reversing the order used in the constructor.
    super.unbind();
  }
}
