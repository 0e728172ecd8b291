/*
 * Binds meta_activity_money_infuence, a LinearLayout screen with a title bar, a header, date-time
 * and start/end date rows, up/down counts, sentiment and reset-time texts, a ProgressContent, a
 * SmartRefreshLayout and a RecyclerView. inflate passes the tree to bind, which checks fifteen
 * child ids in turn and throws naming the first one missing. The constructor stores six views
 * under two names each, so both names reach the same object. The header layout must exist for bind
 * to succeed but is not stored.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MetaActivityMoneyInfuenceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The view with id rlDateEnd.
   */
  @NonNull
  public final RelativeLayout dateEndLayout;

  /**
   * The view with id rlDateStart.
   */
  @NonNull
  public final RelativeLayout dateStartLayout;

  /**
   * The view with id tvDateEnd.
   */
  @NonNull
  public final FontTextView dateEndText;

  /**
   * The view with id tvDateStart.
   */
  @NonNull
  public final FontTextView dateStartText;

  @NonNull
  public final AppCompatTextView dateTimeText;

  @NonNull
  public final RelativeLayout dateTimeLayout;

  @NonNull
  public final AppCompatTextView downNumberText;

  /**
   * The view with id pcContent.
   */
  @NonNull
  public final ProgressContent progressContent;

  /**
   * The view with id rvContent.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view with id srlSmart.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MediumBoldTextView resetTimeText;

  @NonNull
  public final AppCompatTextView sentimentText;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView upNumberText;


  /** Same views under the names their fragment uses (same ids). */
  @NonNull
  public final RelativeLayout layoutDateTime;

  /**
   * Same object as dateTimeText.
   */
  @NonNull
  public final AppCompatTextView tvDateTime;

  /**
   * Same object as downNumberText.
   */
  @NonNull
  public final AppCompatTextView tvDownNumber;

  /**
   * Same object as resetTimeText.
   */
  @NonNull
  public final MediumBoldTextView tvResetTime;

  /**
   * Same object as sentimentText.
   */
  @NonNull
  public final AppCompatTextView tvSentiment;

  /**
   * Same object as upNumberText.
   */
  @NonNull
  public final AppCompatTextView tvUpNumber;

  /**
   * Parameter order follows bind's call rather than the field order. The second argument is the
   * date-time row and the fourth is the root again. headerLayout and rootView2 are not stored.
   */
  public MetaActivityMoneyInfuenceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dateTimeLayout, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout rootView2, @NonNull ProgressContent progressContent,
      @NonNull RelativeLayout dateEndLayout, @NonNull RelativeLayout dateStartLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar, @NonNull FontTextView dateEndText,
      @NonNull FontTextView dateStartText, @NonNull AppCompatTextView dateTimeText,
      @NonNull AppCompatTextView downNumberText, @NonNull MediumBoldTextView resetTimeText,
      @NonNull AppCompatTextView sentimentText, @NonNull AppCompatTextView upNumberText) {
    this.rootView = rootView;
    this.dateEndLayout = dateEndLayout;
    this.dateStartLayout = dateStartLayout;
    this.dateEndText = dateEndText;
    this.dateStartText = dateStartText;
    this.dateTimeText = dateTimeText;
    this.dateTimeLayout = dateTimeLayout;
    this.downNumberText = downNumberText;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.resetTimeText = resetTimeText;
    this.sentimentText = sentimentText;
    this.titleBar = titleBar;
    this.upNumberText = upNumberText;
    // These six assignments reuse objects already stored above. Because every field is final, each
    // alias and its descriptive field stay the same view for the binding's lifetime.
    this.layoutDateTime = dateTimeLayout;
    this.tvDateTime = dateTimeText;
    this.tvDownNumber = downNumberText;
    this.tvResetTime = resetTimeText;
    this.tvSentiment = sentimentText;
    this.tvUpNumber = upNumberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaActivityMoneyInfuenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaActivityMoneyInfuenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching waits for the explicit addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.meta_activity_money_infuence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaActivityMoneyInfuenceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. The first null result breaks out, and that id is the
    // one reported; for example, with both tvDateEnd and tvUpNumber absent, tvDateEnd is named.
    missingId: {
      id = R.id.layoutDateTime;
      RelativeLayout layoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTime == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // The root cast comes after layoutDateTime and layoutHeader are found. A wrongly typed root
      // with those two present therefore fails here with ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;
      id = R.id.pcContent;
      ProgressContent pcContent = ViewBindings.findChildViewById(rootView, id);
      if (pcContent == null) {
        break missingId;
      }

      id = R.id.rlDateEnd;
      RelativeLayout rlDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (rlDateEnd == null) {
        break missingId;
      }

      id = R.id.rlDateStart;
      RelativeLayout rlDateStart = ViewBindings.findChildViewById(rootView, id);
      if (rlDateStart == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srlSmart;
      SmartRefreshLayout srlSmart = ViewBindings.findChildViewById(rootView, id);
      if (srlSmart == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDateEnd;
      FontTextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tvDateStart;
      FontTextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDownNumber;
      AppCompatTextView tvDownNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDownNumber == null) {
        break missingId;
      }

      id = R.id.tvResetTime;
      MediumBoldTextView tvResetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvResetTime == null) {
        break missingId;
      }

      id = R.id.tvSentiment;
      AppCompatTextView tvSentiment = ViewBindings.findChildViewById(rootView, id);
      if (tvSentiment == null) {
        break missingId;
      }

      id = R.id.tvUpNumber;
      AppCompatTextView tvUpNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUpNumber == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameter list by position. Several
      // parameters share a type (three RelativeLayouts, four AppCompatTextViews), so a swapped
      // pair would still compile but bind the wrong view.
      return new MetaActivityMoneyInfuenceBinding((LinearLayout) rootView, layoutDateTime,
          layoutHeader, rootLayout, pcContent, rlDateEnd, rlDateStart, rvContent, srlSmart, titleBar,
          tvDateEnd, tvDateStart, tvDateTime, tvDownNumber, tvResetTime, tvSentiment, tvUpNumber);
    }
    // The message carries the resource name of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
