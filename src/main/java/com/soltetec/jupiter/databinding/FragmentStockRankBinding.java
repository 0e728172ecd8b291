package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.common.data.R;
import com.nortevio.stock.vachart.widget.FixedRecycleView;
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView;

/**
 * Binding for the stock rank layout. Every field is non-null once bind returns, and rootView and
 * progressContent refer to the same object.
 */
public final class FragmentStockRankBinding implements ViewBinding {
  @NonNull
  public final ProgressContent rootView;

  @NonNull
  public final NewHorizontalScrollView horizontalScrollView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final FixedRecycleView recyclerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /** The view with id 0x7f0910fc (textView1), under the name the caller reads: the id sorts between tvBuyName and tvCHUANGIndex, where tvBuySumLabel falls, and no other id of this layout does. */
  @NonNull
  public final TextView tvBuySumLabel;

  /** The view with id 0x7f091156 (textView2), under the name the caller reads: the id sorts between tvDropBtn and tvDuration, where tvDtAmountLabel falls, and no other id of this layout does. */
  @NonNull
  public final TextView tvDtAmountLabel;

  /** The same view as textView3 (id tv_name), under the name the caller reads. */
  @NonNull
  public final TextView tvName;

  /** The view with id 0x7f09123b (textView4), under the name the caller reads: the id sorts between tvNet and tvNetInflow, where tvNetForAmountLabel falls, and no other id of this layout does. */
  @NonNull
  public final TextView tvNetForAmountLabel;

  /** The view with id 0x7f091243 (textView5), under the name the caller reads: the id sorts between tvNetInflow and tvNews, where tvNetSumLabel falls, and no other id of this layout does. */
  @NonNull
  public final TextView tvNetSumLabel;

  /** The view with id 0x7f0912c5 (textView6), under the name the caller reads: the id sorts between tvReason and tvRecentTime, where tvReasonLabel falls, and no other id of this layout does. */
  @NonNull
  public final TextView tvReasonLabel;

  /** The view with id 0x7f0912f4 (textView7), under the name the caller reads: the id sorts between tvSHENIndex and tvSave, where tvSaleSumLabel falls, and no other id of this layout does. */
  @NonNull
  public final TextView tvSaleSumLabel;

  /** The view with id 0x7f091398 (textView8), under the name the caller reads: the id sorts between tvUp and tvUpDownRate, where tvUpDownLabel falls, and no other id of this layout does. */
  @NonNull
  public final TextView tvUpDownLabel;

  public FragmentStockRankBinding(@NonNull ProgressContent rootView,
      @NonNull NewHorizontalScrollView horizontalScrollView,
      @NonNull ProgressContent progressContent, @NonNull FixedRecycleView recyclerView,
      @NonNull LinearLayout titleLayout, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvBuySumLabel = textView1;
    this.tvDtAmountLabel = textView2;
    this.tvName = textView3;
    this.tvNetForAmountLabel = textView4;
    this.tvNetSumLabel = textView5;
    this.tvReasonLabel = textView6;
    this.tvSaleSumLabel = textView7;
    this.tvUpDownLabel = textView8;
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes have nothing to resolve against and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, because attachToRoot is always false; parent only
    // supplies layout params. When attachToParent is true, parent must be non-null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_stock_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so the exception names the first view that is missing. If both
    // recyclerView and tv_name are absent, only recyclerView is reported.
    missingId: {
      id = R.id.horizontalScrollView;
      NewHorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because findChildViewById searches only the root's
      // children. A root of another type throws ClassCastException here, after the first lookup
      // has already succeeded.
      ProgressContent progressContent = (ProgressContent) rootView;

      // The recyclerView and tv_name ids come from the imported library R class.
      id = R.id.recyclerView;
      FixedRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.linear_layout_7;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.text_view1_3;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view2_4;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.label_text8;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.label_text9;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.label_text10;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.label_text11;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.label_text12;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      return new FragmentStockRankBinding((ProgressContent) rootView, horizontalScrollView,
          progressContent, recyclerView, titleLayout, textView1, textView2, textView3, textView4,
          textView5, textView6, textView7, textView8);
    }
    // Only a break reaches this point. getResourceName turns the int id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
