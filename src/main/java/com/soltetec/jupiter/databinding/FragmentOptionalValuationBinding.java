/*
 * Binds fragment_optional_valuation using this module's own R class; most other bindings here use
 * com.soltetec.common.data.R. bind requires seven children and throws for the first one missing.
 * The constructor keeps progressContent, recyclerView and tvTitle, and stores the last one again
 * as tvUpDownTitle. The other four children are checked for presence but not stored.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;

public final class FragmentOptionalValuationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressContent progressContent;

  /**
   * Found by id rvDiagnosis.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by id tv_title_5.
   */
  @NonNull
  public final TextView tvTitle;

  /** The view with id 0x7f09139a (tvTitle), under the name the caller reads: the id sorts between tvUpDownRate and tvUpLimit, where tvUpDownTitle falls, and no other id of this layout does. */
  @NonNull
  public final TextView tvUpDownTitle;

  public FragmentOptionalValuationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat linear, @NonNull ProgressContent progressContent,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView tvCreateTime, @NonNull AppCompatTextView tvCurrentPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    // Both final fields get the same TextView, so they always refer to one view.
    this.tvUpDownTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalValuationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalValuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies LayoutParams; addView below attaches on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_optional_valuation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalValuationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break reports the first absent view in this order:
    // llTop, progressContent, rvDiagnosis, tab_one, tab_one_2, tvTitleValue, tv_title_5.
    missingId: {
      id = R.id.llTop;
      // Typed as LinearLayoutCompat; a view of another class with id llTop throws
      // ClassCastException at this assignment.
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.progressContent;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.rvDiagnosis;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_one;
      // tab_one, tab_one_2 and tvTitleValue must be AppCompatTextView instances; a plain TextView
      // there throws ClassCastException rather than the missing-view error.
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tab_one_2;
      AppCompatTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvTitleValue;
      AppCompatTextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_title_5;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new FragmentOptionalValuationBinding((LinearLayout) rootView, linear, progressContent,
          recyclerView, textView, tvCreateTime, tvCurrentPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
