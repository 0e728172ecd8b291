/*
 * Binds the item_latest_research row and exposes its child views under two sets of names. bind
 * resolves fourteen ids under the ConstraintLayout root and passes them to the constructor. The
 * constructor stores the text views and assigns five of them to second fields as well, so pairs
 * such as tvEps and thirdValueText refer to one view. It then looks up seven more fields with
 * findViewById, and bind does not check any of them. Both inflate overloads end in bind.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.belromex.text.FontTextView;
import com.belromex.view.text.MediumBoldTextView;

public final class ItemLatestResearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvDayChange;

  @NonNull
  public final AppCompatTextView tvDayChangeRange;

  @NonNull
  public final FontTextView tvEps;

  @NonNull
  public final MediumBoldTextView tvEps2;

  @NonNull
  public final FontTextView tvHsgtNorthbound;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final AppCompatTextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final FontTextView tvPeBand;

  @NonNull
  public final FontTextView tvPercent;

  /** The same view as tvPeBand (id tvStockPercent), under the name the caller reads. */
  @NonNull
  public final FontTextView tvStockPercent;

  /** The same view as tvNum2 (id tvStockName), under the name the caller reads for the stock name. */
  @NonNull
  public final TextView eighthValueText;

  /** The same view as tvNum (id tvIndustry), under the name the caller reads for the industry line. */
  @NonNull
  public final TextView sixthValueText;

  /** The same view as tvEps (id value_text_4, the publish-date id of layout_latest_report too), under the name the caller reads for the date. */
  @NonNull
  public final FontTextView thirdValueText;

  /** The same view as tvHsgtNorthbound (id extra_value_text, the target-price label id of layout_latest_report too), under the name the caller reads. */
  @NonNull
  public final FontTextView textTargetPriceLabel;

  /**
   * This field and the six after it are filled in the constructor by findViewById on rootView,
   * which returns null when no view has the id. The generic assignment casts, so a matching view
   * that is not a TextView throws ClassCastException; ll_author, for example, must be a TextView.
   */
  @NonNull
  public final TextView boldText;

  @NonNull
  public final TextView fourthValueText;

  @NonNull
  public final TextView textAdviceLabel;

  @NonNull
  public final TextView firstValueText;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TextView llAuthor;

  @NonNull
  public final TextView tvStockPrice;

  /**
   * Parameter names follow the fields they fill, not the layout ids they came from; bind does the
   * mapping, so the view with id footer_text arrives here as tvLabel.
   */
  public ItemLatestResearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull LinearLayoutCompat llRight1,
      @NonNull TextView tvDate, @NonNull LinearLayout tvDate2, @NonNull AppCompatTextView tvDayChange,
      @NonNull AppCompatTextView tvDayChangeRange, @NonNull FontTextView tvEps,
      @NonNull MediumBoldTextView tvEps2, @NonNull FontTextView tvHsgtNorthbound,
      @NonNull AppCompatTextView tvLabel,
      @NonNull TextView tvNum, @NonNull AppCompatTextView tvNum1, @NonNull TextView tvNum2,
      @NonNull FontTextView tvPeBand, @NonNull FontTextView tvPercent) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDayChange = tvDayChange;
    this.tvDayChangeRange = tvDayChangeRange;
    this.tvEps = tvEps;
    this.tvEps2 = tvEps2;
    this.tvHsgtNorthbound = tvHsgtNorthbound;
    this.tvLabel = tvLabel;
    this.tvNum = tvNum;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvPeBand = tvPeBand;
    this.tvPercent = tvPercent;
    // These five assignments reuse parameters instead of doing new lookups, so each alias is the
    // same object as its source, and text set through either name appears in one view.
    this.tvStockPercent = tvPeBand;
    this.eighthValueText = tvNum2;
    this.sixthValueText = tvNum;
    this.thirdValueText = tvEps;
    this.textTargetPriceLabel = tvHsgtNorthbound;
    // These lookups start at rootView itself, whereas ViewBindings.findChildViewById in bind
    // searches only beneath the root's children. A missing id leaves the field null instead of
    // throwing.
    this.boldText = rootView.findViewById(R.id.bold_text);
    this.fourthValueText = rootView.findViewById(R.id.fourth_value_text);
    this.textAdviceLabel = rootView.findViewById(R.id.text_advice_label);
    this.firstValueText = rootView.findViewById(R.id.first_value_text);
    this.tvOrg = rootView.findViewById(R.id.tv_org);
    this.llAuthor = rootView.findViewById(R.id.ll_author);
    this.tvStockPrice = rootView.findViewById(R.id.tv_stock_price);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLatestResearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLatestResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row itself for bind; attaching would
    // return parent instead.
    View root = inflater.inflate(R.layout.item_latest_research, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLatestResearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // clBottom is the root view itself, not a child. This cast runs first, so a root that is not
      // a ConstraintLayout throws ClassCastException before any missing id can be reported.
      ConstraintLayout clBottom = (ConstraintLayout) rootView;

      id = R.id.ll_right_1;
      LinearLayoutCompat llRight1 = ViewBindings.findChildViewById(rootView, id);
      if (llRight1 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // tvDate2 is looked up as a LinearLayout, not a text view, so the layout must keep a
      // LinearLayout under this id for bind to succeed.
      id = R.id.tvDate2;
      LinearLayout tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tvDayChange;
      AppCompatTextView tvDayChange = ViewBindings.findChildViewById(rootView, id);
      if (tvDayChange == null) {
        break missingId;
      }

      id = R.id.tvDayChangeRange;
      AppCompatTextView tvDayChangeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDayChangeRange == null) {
        break missingId;
      }

      // The id value_text_4 fills tvEps, and later thirdValueText. Field names in this binding
      // differ from the ids, so follow the ids when editing the layout.
      id = R.id.value_text_4;
      FontTextView tvEps = ViewBindings.findChildViewById(rootView, id);
      if (tvEps == null) {
        break missingId;
      }

      id = R.id.tvEps2;
      MediumBoldTextView tvEps2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEps2 == null) {
        break missingId;
      }

      // In the same way, extra_value_text fills tvHsgtNorthbound, footer_text fills tvLabel,
      // tvIndustry fills tvNum and tvStockName fills tvNum2. Renaming any of these ids in the
      // layout makes bind throw the missing-view error.
      id = R.id.extra_value_text;
      FontTextView tvHsgtNorthbound = ViewBindings.findChildViewById(rootView, id);
      if (tvHsgtNorthbound == null) {
        break missingId;
      }

      id = R.id.footer_text;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvIndustry;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      AppCompatTextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tvStockName;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      // tvStockPercent and tvPercent are separate ids. The first feeds both tvPeBand and
      // tvStockPercent; the second feeds only tvPercent.
      id = R.id.tvStockPercent;
      FontTextView tvPeBand = ViewBindings.findChildViewById(rootView, id);
      if (tvPeBand == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      FontTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      return new ItemLatestResearchBinding((ConstraintLayout) rootView, clBottom, llRight1, tvDate,
          tvDate2, tvDayChange, tvDayChangeRange, tvEps, tvEps2, tvHsgtNorthbound, tvLabel,
          tvNum, tvNum1, tvNum2, tvPeBand, tvPercent);
    }
    // id holds the first absent id in the sequence above, and getResourceName renders it as
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
