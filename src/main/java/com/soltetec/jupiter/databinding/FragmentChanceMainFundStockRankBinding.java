/*
 * Binds the fragment_chance_main_fund_stock_rank layout to typed fields: a horizontal scroll view,
 * a ProgressContent, a FixedRecycleView2 list and seven text views. inflate builds the view tree
 * and passes its root to bind. bind looks up eleven required IDs in a fixed order and constructs
 * the binding only after all of them are found. At the first missing ID, bind stops and throws a
 * NullPointerException naming that resource. Layout and IDs are read from
 * com.soltetec.common.data.R.
 */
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
import com.soltetec.newstarmeta.base.support.widget.FixedRecycleView2;
import com.soltetec.widget.OptiHorizontalScrollView;

public final class FragmentChanceMainFundStockRankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The text views take their names from position, not from their IDs. First to seventh come from
   * text_view_first, text_view_third, tvIndustry, tvName, tvNetInflow, sixth_text_view and
   * label_text12. So secondTextView is the view with ID text_view_third.
   */
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final OptiHorizontalScrollView horizontalScrollView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final FixedRecycleView2 recyclerView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final TextView thirdTextView;

  public FragmentChanceMainFundStockRankBinding(@NonNull LinearLayout rootView,
      @NonNull OptiHorizontalScrollView horizontalScrollView,
      @NonNull ProgressContent progressContent, @NonNull FixedRecycleView2 recyclerView,
      @NonNull LinearLayout linearLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull TextView fourthTextView, @NonNull TextView fifthTextView,
      @NonNull TextView sixthTextView, @NonNull TextView seventhTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.seventhTextView = seventhTextView;
    this.fifthTextView = fifthTextView;
    this.fourthTextView = fourthTextView;
    this.horizontalScrollView = horizontalScrollView;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
    this.secondTextView = secondTextView;
    this.sixthTextView = sixthTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChanceMainFundStockRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChanceMainFundStockRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with false returns the inflated root, not parent, which is what bind needs. parent
    // is used only for layout parameters until the manual addView below.
    View root = inflater.inflate(R.layout.fragment_chance_main_fund_stock_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChanceMainFundStockRankBinding bind(@NonNull View rootView) {
    // Each step records the ID it looks up, so a missing view can be named in the exception.
    int id;
    // On any break, control reaches the throw with id set to the lookup that failed. For example,
    // if tvNetInflow is missing, seven lookups pass first, the message names tvNetInflow, and
    // sixth_text_view and label_text12 go unchecked.
    missingId: {
      id = R.id.horizontalScrollView;
      OptiHorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.pc;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      // The list is found via com.soltetec.common.data.R but must be a FixedRecycleView2 here, not a
      // plain RecyclerView.
      id = R.id.recyclerView;
      // findChildViewById is generic, so the cast to FixedRecycleView2 happens at this assignment.
      // A view of another class under this ID throws ClassCastException instead of taking the
      // missing-ID path.
      FixedRecycleView2 recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // linear_layout_7 has to exist for bind to return. If it is absent, the call throws before
      // any text view is examined.
      id = R.id.linear_layout_7;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.text_view_first;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.text_view_third;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tvIndustry;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.tvNetInflow;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.sixth_text_view;
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = R.id.label_text12;
      TextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. Any other root fails with
      // ClassCastException after all eleven lookups.
      return new FragmentChanceMainFundStockRankBinding((LinearLayout) rootView,
          horizontalScrollView, progressContent, recyclerView, linearLayout, firstTextView,
          secondTextView, thirdTextView, fourthTextView, fifthTextView, sixthTextView,
          seventhTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
